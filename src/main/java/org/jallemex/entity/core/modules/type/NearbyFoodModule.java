/*
 * Lets a tamed, hungry animal seek out dropped food: on each stat update it picks the nearest food
 * item entity in range, looks at it, paths toward it and eats once close enough. Eating goes
 * through HungerModule.onFed with no player, and this module takes the item off the ground stack
 * itself. The module is disabled by default.
 */
package org.jallemex.entity.core.modules.type;

import java.util.List;

import net.minecraft.entity.item.EntityItem;

import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.AnimalModule;
import org.jallemex.entity.core.modules.ModuleManager;

public class NearbyFoodModule extends AnimalModule<AbstractZawaLand> {

    private ZAWAModuleConfig.ModuleOption<Boolean> enabled = new ZAWAModuleConfig.ModuleOption<Boolean>(".Enabled", "NearbyFood", false).register();
    private ZAWAModuleConfig.ModuleOption<Double> searchDistance = new ZAWAModuleConfig.ModuleOption<Double>("Search Distance", "NearbyFood", 8.0D).register();
    private ZAWAModuleConfig.ModuleOption<Double> eatDistance = new ZAWAModuleConfig.ModuleOption<Double>("Eat Distance", "NearbyFood", 9.0D).register();

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return enabled;
    }

    @Override
    public void onLivingStatHandle(AbstractZawaLand entity) {
        super.onLivingStatHandle(entity);
        if (entity.isTamed() && ModuleManager.HUNGER.isHungry(entity)) {
            EntityItem targetFood = getNearbyFood(entity);
            if(targetFood != null) {
                entity.getLookHelper().setLookPositionWithEntity(targetFood, 10.0F, entity.getVerticalFaceSpeed());
                entity.getNavigator().tryMoveToEntityLiving(targetFood, 1.0D);
                // eatDistance is compared with the squared distance, so the default 9.0 means
                // within 3 blocks.
                if (entity.getDistanceSq(targetFood) < eatDistance.getValue()) {
                    // onFed skips shrinking when the player is null, so the shrink on the next
                    // line is what removes one item from the ground stack.
                    ModuleManager.HUNGER.onFed(entity, null, targetFood.getItem());
                    targetFood.getItem().shrink(1);
                }
            }
        }
    }

    public final EntityItem getNearbyFood(AbstractZawaLand entity) {
        // The entity's bounding box is grown by searchDistance on every side, 8 blocks by default.
        List<EntityItem> list = entity.world.getEntitiesWithinAABB(EntityItem.class, entity.getEntityBoundingBox().grow(searchDistance.getValue()));
        double closestDistance = Double.MAX_VALUE;
        EntityItem closest = null;
        // Keeps the food item with the smallest squared distance; items that are not food are
        // ignored, and null comes back when nothing qualifies.
        for (EntityItem itemEntity : list) {
            if (entity.isFoodItem(itemEntity.getItem())) {
                if (entity.getDistanceSq(itemEntity) < closestDistance) {
                    closest = itemEntity;
                    closestDistance = entity.getDistanceSq(itemEntity);
                }
            }
        }
        return closest;
    }
}
