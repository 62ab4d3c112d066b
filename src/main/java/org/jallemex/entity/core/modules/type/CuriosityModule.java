/*
 * Makes young animals walk toward and look at the nearest dropped item within a configurable
 * radius. They stop once they are within three blocks of it, then wait a configurable number of
 * updates before looking again. The state lives on the entity as a "look" flag and a "lastLook"
 * counter, seeded in entityConstructed and advanced on each living update.
 */
package org.jallemex.entity.core.modules.type;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;

import org.jetbrains.annotations.NotNull;
import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.AnimalModule;

public class CuriosityModule extends AnimalModule<AbstractZawaLand> {

    /**
     * The module is disabled by default. The search radius defaults to 8 blocks, and the wait
     * between looks defaults to 170 updates.
     */
    private ZAWAModuleConfig.ModuleOption<Boolean> enabled = new ZAWAModuleConfig.ModuleOption<>(".Enabled", "Curiosity", false).register();
    private ZAWAModuleConfig.ModuleOption<Double> searchDistance = new ZAWAModuleConfig.ModuleOption<>("Search Distance", "Curiosity", 8D).register();
    private ZAWAModuleConfig.ModuleOption<Integer> nextLookTime = new ZAWAModuleConfig.ModuleOption<>("Next Look", "Curiosity",170).register();
    /**
     * A class with no entry here is drawn to any item. A class with an entry is drawn only to the
     * items in its list.
     */
    public static final Map<Class<? extends AbstractZawaLand>, List<Item>> ITEMS = new HashMap<>();

    public CuriosityModule() {
    }

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return this.enabled;
    }

    @Override
    public void entityConstructed(@NotNull AbstractZawaLand entity) {
        super.entityConstructed(entity);
        // onLivingUpdate reads both keys on every call, so they must be set here first. Animals
        // start ready to look, with the counter at zero.
        entity.getAnimalBool().put("look", true);
        entity.getAnimalInt().put("lastLook", 0);
    }

    @Override
    public void onLivingUpdate(@NotNull AbstractZawaLand entity) {
        super.onLivingUpdate(entity);
        // Only children search. Adults skip straight to the counter logic below.
        if (entity.isChild() && entity.getAnimalBool().get("look")) {
            EntityItem targetFood = getNearbyItemToLook(entity);
            if (targetFood != null) {
                entity.getLookHelper().setLookPositionWithEntity(targetFood, 10.0F, entity.getVerticalFaceSpeed());
                entity.getNavigator().tryMoveToEntityLiving(targetFood, 1.0D);
                // A squared distance under 9 means closer than 3 blocks, which ends the current
                // look.
                if (entity.getDistanceSq(targetFood) < 9.0) {
                    entity.getAnimalBool().put("look", false);
                }
            }
        }
        // The counter grows only while not looking. With the default of 170, the animal looks
        // again 170 updates after it reached an item, and the counter resets to 0 at that point.
        if (!entity.getAnimalBool().get("look")) {
            entity.getAnimalInt().put("lastLook", entity.getAnimalInt().get("lastLook") + 1);
        }
        if (entity.getAnimalInt().get("lastLook") >= nextLookTime.getValue()) {
            entity.getAnimalBool().put("look", true);
            entity.getAnimalInt().put("lastLook", 0);
        }
    }

    /**
     * This is a linear scan for the closest permitted item inside the bounding box grown by
     * searchDistance. It returns null when the box holds no permitted item.
     */
    public EntityItem getNearbyItemToLook(AbstractZawaLand entity) {
        List<EntityItem> list = entity.world.getEntitiesWithinAABB(EntityItem.class, entity.getEntityBoundingBox().grow(searchDistance.getValue()));
        double minDistance = Double.MAX_VALUE;
        EntityItem item = null;
        for (EntityItem itemEntity : list) {
            if (!ITEMS.containsKey(entity.getClass()) || ITEMS.get(entity.getClass()).contains(itemEntity.getItem().getItem())) {
                if (entity.getDistanceSq(itemEntity) < minDistance) {
                    item = itemEntity;
                    minDistance = entity.getDistanceSq(itemEntity);
                }
            }
        }
        return item;
    }

}
