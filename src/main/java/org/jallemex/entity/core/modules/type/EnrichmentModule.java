/*
 * Tracks enrichment and enrichment saturation for tamed animals in synced data that is also saved
 * to NBT. Each stat pass first drains saturation, and once saturation is gone it lowers
 * enrichment. At or below a configured threshold, the animal takes periodic damage and enrichment
 * is pinned at zero. Enrichment rises in three ways: a player uses an enrichment item (guarded by
 * a cooldown), a nearby usable entity is chosen as attack target while enrichment is low, or
 * another animal of the same class is near once a social counter reaches 200. The counters live in
 * the entity's int map and are seeded in entityConstructed.
 */
package org.jallemex.entity.core.modules.type;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

import org.jallemex.ZAWAMain;
import org.jallemex.configuration.ZAWAConfig;
import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.UsableHandler;
import org.jallemex.entity.core.UsableObject;
import org.jallemex.entity.core.modules.AnimalModule;

public class EnrichmentModule extends AnimalModule<AbstractZawaLand> {

    private ZAWAModuleConfig.ModuleOption<Boolean> enabled = new ZAWAModuleConfig.ModuleOption<>(".Enabled", "Enrichment", true).register();
    private ZAWAModuleConfig.ModuleOption<Integer> enrichmentCooldown = new ZAWAModuleConfig.ModuleOption<>("Enrichment Cool-down", "Enrichment",40).register();
    /**
     * Enrichment defaults to a maximum of 20. Damage starts at or below 0 and deals 0.1 per hit.
     */
    private ZAWAModuleConfig.ModuleOption<Float> maxEnrichment = new ZAWAModuleConfig.ModuleOption<>("Max Enrichment", "Enrichment",20F).register();
    private ZAWAModuleConfig.ModuleOption<Float> lowEnrichmentDamageStart = new ZAWAModuleConfig.ModuleOption<>("How low enrichment has to be for damage", "Enrichment",0F).register();
    private ZAWAModuleConfig.ModuleOption<Float> depressionDamage = new ZAWAModuleConfig.ModuleOption<>("Enrichment damage per tick", "Enrichment",0.1F).register();

    /**
     * These are keys into the entity's int map, shared by every method that reads or writes the
     * counters.
     */
    public static final String ENRICHMENT_COOLDOWN = "enrichmentCooldown";
    public static final String SEARCH_COOLDOWN = "searchCooldownEnrichment";
    public static final String SOCIAL_COUNT = "socialCount";
    public static final String NEXT_GAIN = "nextGain";

    public EnrichmentModule() {
    }

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return this.enabled;
    }

    @Override
    public void entityConstructed(AbstractZawaLand entity) {
        super.entityConstructed(entity);
        // Later methods unbox these values directly, so every key must exist before the first
        // update.
        entity.getAnimalInt().put(ENRICHMENT_COOLDOWN, 0);
        entity.getAnimalInt().put(SEARCH_COOLDOWN, 0);
        entity.getAnimalInt().put(SOCIAL_COUNT, 0);
        entity.getAnimalInt().put(NEXT_GAIN, 0);

    }

    @Override
    public void writeData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.writeData(entity, tag);
        tag.setDouble("Enrichment", getEnrichment(entity));
        tag.setDouble("ESaturation", getEnrichmentSaturation(entity));
    }

    @Override
    public void readData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.readData(entity, tag);
        setEnrichment(entity, tag.getFloat("Enrichment"));
        setEnrichmentSaturation(entity, tag.getFloat("ESaturation"));
    }

    @Override
    public void registerData(AbstractZawaLand entity) {
        super.registerData(entity);
        // New animals start at the configured maximum enrichment with zero saturation.
        entity.getDataManager().register(AbstractZawaLand.ENRICHMENT, getMaxEnrichment());
        entity.getDataManager().register(AbstractZawaLand.ESATURATION, 0.0F);
    }

    /**
     * Untamed animals never count as low. With a maximum of 20, enrichment must be below 19.7.
     */
    public boolean lowEnrichment(AbstractZawaLand entity) {
        return entity.isTamed() && getEnrichment(entity) < (getMaxEnrichment() - 0.3F);
    }

    @Override
    public void onUpdate(AbstractZawaLand entity) {
        super.onUpdate(entity);
        // This counts down once per update and stops at 0. onEnrich refuses while the count is
        // above 0.
        int value = entity.getAnimalInt().get(ENRICHMENT_COOLDOWN);
        if (value > 0) {
            entity.getAnimalInt().put(ENRICHMENT_COOLDOWN, value - 1);
        }
    }

    @Override
    public Boolean playerInteract(AbstractZawaLand entity, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.getHeldItem(hand);
        // The held item is looked up in USABLES and must be an ENRICHMENT usable that passes both
        // predicates. Once these checks pass, the method returns true whatever onEnrich returns.
        if (lowEnrichment(entity) && UsableHandler.USABLES.containsKey(stack.getItem())) {
            UsableObject<?> usable = UsableHandler.USABLES.get(stack.getItem());
            if (usable.TYPE == UsableObject.Type.ENRICHMENT && usable.shouldUse.apply(entity) && usable.canUseStack.apply(entity, player)) {
                onEnrich(entity, usable);
                return true;
            }
        }
        return super.playerInteract(entity, player, hand);
    }

    @Override
    public void onLivingStatHandle(AbstractZawaLand entity) {
        super.onLivingStatHandle(entity);
        // Saturation falls by 0.0025 per pass, so 1.0 saturation lasts 400 passes. After that,
        // enrichment drops by the server's enrichmentDeprecation each pass, and saturation is held
        // at 0 so it cannot go negative.
        if (entity.isEntityAlive()) {
            if (getEnrichmentSaturation(entity) <= 0.0F) {
                setEnrichment(entity, (float) (getEnrichment(entity) - ZAWAConfig.serverOptions.enrichmentDeprecation));
                setEnrichmentSaturation(entity, 0.0F);
            } else {
                setEnrichmentSaturation(entity, getEnrichmentSaturation(entity) - 0.0025F);
            }
        }
        // The sick effect plays client side, every 15 ticks, while enrichment is at 3 or below.
        if ((getEnrichment(entity) <= 3.0D) && (entity.world.isRemote) && (entity.ticksExisted % 15 == 0))
            entity.playSickEffect();
        // Damage lands on ticks that are multiples of 20. Setting enrichment to 0 stops it from
        // sinking further below the threshold.
        if (getEnrichment(entity) <= lowEnrichmentDamageStart.getValue()) {
            if (entity.ticksExisted % 20 == 0)
                entity.attackEntityFrom(ZAWAMain.depression, depressionDamage.getValue());
            setEnrichment(entity, 0.0F);
        }
    }

    public float getMaxEnrichment() {
        return maxEnrichment.getValue();
    }

    public void setEnrichment(AbstractZawaLand entity, float amount) {
        // Like the other accessors here, this does nothing, or returns 0, for entities without
        // this module.
        if (!entityHasModule(entity))
            return;
        entity.getDataManager().set(AbstractZawaLand.ENRICHMENT, amount);
    }

    public float getEnrichment(AbstractZawaLand ent) {
        return entityHasModule(ent) ? ent.getDataManager().get(AbstractZawaLand.ENRICHMENT) : 0;
    }

    public void setEnrichmentSaturation(AbstractZawaLand ent, float amount) {
        if (!entityHasModule(ent))
            return;
        ent.getDataManager().set(AbstractZawaLand.ESATURATION, amount);
    }

    public float getEnrichmentSaturation(AbstractZawaLand ent) {
        return entityHasModule(ent) ? ent.getDataManager().get(AbstractZawaLand.ESATURATION) : 0;
    }

    @Override
    public void onTame(AbstractZawaLand entity, EntityPlayer player) {
        super.onTame(entity, player);
        setEnrichment(entity, getMaxEnrichment());
    }

    public boolean onEnrich(AbstractZawaLand ent, UsableObject<?> usable) {
        if (!entityHasModule(ent))
            return false;
        // Success resets the cooldown (default 40 updates) and adds the usable's amounts.
        // Enrichment is then capped but saturation is not. For example, enrichment 18 plus 5 gives
        // 23, which the cap lowers to 20.
        if ((ent.getAnimalInt().get(ENRICHMENT_COOLDOWN)) > 0)
            return false;
        ent.getAnimalInt().put(ENRICHMENT_COOLDOWN, enrichmentCooldown.getValue());
        setEnrichment(ent, usable.enrichmentAmount + getEnrichment(ent));
        setEnrichmentSaturation(ent, usable.saturation + getEnrichmentSaturation(ent));
        if (getEnrichment(ent) > getMaxEnrichment())
            setEnrichment(ent, getMaxEnrichment());
        // ENRICH is sent only when the usable raised enrichment.
        if (usable.enrichmentAmount > 0)
            ent.world.setEntityState(ent, AbstractZawaLand.ENRICH);
        return true;
    }

    @Override
    public void postLivingStatHandle(AbstractZawaLand entity) {
        super.postLivingStatHandle(entity);
        // The search box is grown by 15 blocks on each side.
        float search = 10;
        // USABLES is also keyed by entity class, so this picks the nearest entity whose class is
        // registered. The target must then pass shouldUse and canUseEntity and be an
        // EntityLivingBase, since setAttackTarget only accepts that type.
        if (lowEnrichment(entity) && entity.isTamed() && entity.getAttackTarget() == null) {
            List<Entity> list = entity.world.getEntitiesWithinAABB(
                    Entity.class,
                    entity.getEntityBoundingBox().grow(search + 5.0D));
            double minDistance = Double.MAX_VALUE;
            Entity target = null;
            for (Entity e : list) {
                if (entity.getDistanceSq(e) < minDistance && UsableHandler.USABLES.containsKey(e.getClass())) {
                    target = e;
                    minDistance = entity.getDistanceSq(e);
                }
            }
            if (target != null) {
                UsableObject<?> usableObject = UsableHandler.USABLES.get(target.getClass());
                if (UsableHandler.USABLES.containsKey(target.getClass()) && usableObject.shouldUse.apply(entity) && usableObject.canUseEntity.apply(entity, target) && target instanceof EntityLivingBase)
                    entity.setAttackTarget((EntityLivingBase) target);
            }
        } else if (entity.getAttackTarget() != null && !lowEnrichment(entity) && UsableHandler.USABLES.containsKey(entity.getAttackTarget().getClass())) {
            // A toy is let go once enrichment is restored; other targets stay.
            entity.setAttackTarget(null);
        }
        // NEXT_GAIN counts down to 0 only on tamed animals.
        if (entity.isTamed() && (entity.getAnimalInt().get(NEXT_GAIN)) > 0)
            entity.getAnimalInt().put(NEXT_GAIN, (entity.getAnimalInt().get(NEXT_GAIN)) - 1);
        // SOCIAL_COUNT rises by one per pass on tamed animals (see the end of this method). At 200
        // or more, with enrichment under the maximum minus 1 (for example, under 19), every loaded
        // entity is scanned for the nearest one of exactly the same class within 6 blocks.
        // Subclasses do not match. A closestDistance of -1 means none has been found yet.
        if (((entity.getAnimalInt().get(SOCIAL_COUNT)) >= 200) && (getEnrichment(entity) < getMaxEnrichment() - 1) && entity.isTamed()) {
            Entity entityFound = null;
            double distance = 6.0D;
            double closestDistance = -1;
            // find the nearest other animal of the same kind within range
            for (int i = 0; i < entity.world.loadedEntityList.size(); i++) {
                Entity currentEntity = entity.world.loadedEntityList.get(i);
                if ((currentEntity.getClass() == entity.getClass()) && (currentEntity != entity)) {
                    double distanceSq = currentEntity.getDistanceSq(entity.posX, entity.posY, entity.posZ);
                    // The comparison uses squared distance, so 36 stands for 6 blocks.
                    if (distanceSq < distance * distance && (closestDistance == -1 || distanceSq < closestDistance)) {
                        closestDistance = distanceSq;
                        entityFound = currentEntity;
                    }
                }
            }
            if (entityFound != null) {
                if (entity.world.isRemote)
                    entity.playEnrichmentEffect();
                // Each meeting adds 0.03 and resets the counter. If no partner is found, the
                // counter keeps growing and the scan repeats on every pass.
                setEnrichment(entity, getEnrichment(entity) + 0.03F);
                entity.getAnimalInt().put(SOCIAL_COUNT, 0);
            }
        }
        if (entity.isTamed())
            entity.getAnimalInt().put(SOCIAL_COUNT, (entity.getAnimalInt().get(SOCIAL_COUNT)) + 1);
    }
}
