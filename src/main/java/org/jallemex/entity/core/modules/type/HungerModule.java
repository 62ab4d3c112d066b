/*
 * Tracks hunger and saturation for animals in synced entity data, saves both to NBT, and lets
 * players or other modules feed the animal through onFed. onLivingStatHandle drains saturation
 * first, drains hunger only once saturation is gone, and applies starvation damage at the floor.
 * onFed refills both, clamped to configured maxima, or heals instead when the animal is not
 * hungry. An eating cooldown kept in the animal's int map is armed by onFed and counted down by
 * onUpdate, which limits how often food is taken.
 */
package org.jallemex.entity.core.modules.type;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;

import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.AnimalModule;
import org.jallemex.entity.core.modules.ModuleManager;

public class HungerModule extends AnimalModule<AbstractZawaLand> {

    private ZAWAModuleConfig.ModuleOption<Boolean> enabled = new ZAWAModuleConfig.ModuleOption<Boolean>(".Enabled", "Hunger", true).register();
    private ZAWAModuleConfig.ModuleOption<Integer> eatingCooldown = new ZAWAModuleConfig.ModuleOption<Integer>("Eating Cool-down", "Hunger", 40).register();
    private ZAWAModuleConfig.ModuleOption<Float> maxFood = new ZAWAModuleConfig.ModuleOption<Float>("Max Hunger", "Hunger", 20.0F).register();
    private ZAWAModuleConfig.ModuleOption<Float> hungerDepreciation = new ZAWAModuleConfig.ModuleOption<Float>("Hunger Depreciation per tick", "Hunger", 0.0003F).register();
    private ZAWAModuleConfig.ModuleOption<Float> healthGain = new ZAWAModuleConfig.ModuleOption<Float>("Health gain from feeding when full", "Hunger", 1.0F).register();
    /**
     * Hungry means hunger below max minus this value; with the defaults that is below 20 - 0.3 =
     * 19.7.
     */
    private ZAWAModuleConfig.ModuleOption<Float> isHungryThreshold = new ZAWAModuleConfig.ModuleOption<Float>("Animal hungry when hunger < max - n", "Hunger", 0.3F).register();
    private ZAWAModuleConfig.ModuleOption<Float> lowHungerDamageStart = new ZAWAModuleConfig.ModuleOption<Float>("How low hunger has to be for damage", "Hunger", 0.0F).register();
    private ZAWAModuleConfig.ModuleOption<Float> starvationDamage = new ZAWAModuleConfig.ModuleOption<Float>("Starvation damage per tick", "Hunger", 0.1F).register();
    private ZAWAModuleConfig.ModuleOption<Float> defaultHungerGain = new ZAWAModuleConfig.ModuleOption<Float>("Hunger gain if item is not player edible", "Hunger", 1.0F).register();
    private ZAWAModuleConfig.ModuleOption<Float> defaultSaturationGain = new ZAWAModuleConfig.ModuleOption<Float>("Saturation gain if item is not player edible", "Hunger", 0.2F).register();
    private ZAWAModuleConfig.ModuleOption<Float> maxSaturation = new ZAWAModuleConfig.ModuleOption<Float>("Max hunger saturation", "Hunger", 8.0F).register();

    public static final String EATING_COOLDOWN = "eatingCooldown";

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return enabled;
    }

    @Override
    public void registerData(AbstractZawaLand entity) {
        super.registerData(entity);
        // A new animal starts at full hunger with no saturation buffer.
        entity.getDataManager().register(AbstractZawaLand.HUNGER, getMaxFood());
        entity.getDataManager().register(AbstractZawaLand.SATURATION, 0.0F);
    }

    @Override
    public void readData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.readData(entity, tag);
        setHunger(entity, tag.getFloat("Hunger"));
        setSaturation(entity, tag.getFloat("Saturation"));
    }

    @Override
    public void writeData(AbstractZawaLand entity, NBTTagCompound tag) {
        super.writeData(entity, tag);
        tag.setFloat("Hunger", getHunger(entity));
        tag.setDouble("Saturation", getSaturation(entity));
    }

    @Override
    public void entityConstructed(AbstractZawaLand entity) {
        super.entityConstructed(entity);
        // Seeds the cooldown at zero so onUpdate and onFed find a value before any feeding has
        // happened.
        entity.getAnimalInt().put(EATING_COOLDOWN, 0);
    }

    @Override
    public Boolean playerInteract(AbstractZawaLand entity, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.getHeldItem(hand);
        // Hungry tamed animals eat through onFed, and this branch returns false, unlike the heal
        // branch below.
        if (isHungry(entity) && entity.isFoodItem(stack) && entity.isTamed()) {
            onFed(entity, player, stack);
            return false;
        } else if(!isHungry(entity) && entity.isTamed() && entity.isFoodItem(stack) && entity.getHealth() < entity.getMaxHealth()) {
            entity.setHealth(entity.getHealth() + healthGain.getValue());
            if (!player.capabilities.isCreativeMode) {
                stack.shrink(1);
            }
            entity.world.setEntityState(entity, (byte) 31);
            return true;
        }
        return super.playerInteract(entity, player, hand);
    }

    public float getHunger(AbstractZawaLand entity) {
        return (entityHasModule(entity)) ? entity.getDataManager().get(AbstractZawaLand.HUNGER) : 0.0F;
    }

    public void setHunger(AbstractZawaLand entity, float value) {
        if(!entityHasModule(entity))
            return;
        entity.getDataManager().set(AbstractZawaLand.HUNGER, value);
    }

    public void setSaturation(AbstractZawaLand entity, float saturation) {
        if(!entityHasModule(entity))
            return;
        entity.getDataManager().set(AbstractZawaLand.SATURATION, saturation);
    }

    public float getSaturation(AbstractZawaLand entity) {
        return (entityHasModule(entity)) ? entity.getDataManager().get(AbstractZawaLand.SATURATION) : 0.0F;
    }

    public boolean isHungry(AbstractZawaLand entity) {
        // Untamed animals are never hungry, which also keeps playerInteract's feeding branch and
        // NearbyFoodModule from acting on them.
        return entity.isTamed() && this.getHunger(entity) < (this.getMaxFood() - this.isHungryThreshold.getValue());
    }

    public float getMaxFood() {
        return maxFood.getValue();
    }

    @Override
    public void onLivingStatHandle(AbstractZawaLand entity) {
        super.onLivingStatHandle(entity);
        if(entity.isEntityAlive()) {
            // Saturation acts as a buffer: each call removes 0.0025 from it, and only once it is
            // at or below zero does hunger fall by hungerDepreciation, with saturation reset to
            // exactly 0. Saturation 0.5 lasts 200 calls; with the defaults, full hunger then takes
            // 1000 more calls to drop below 19.7 and about 66,667 to reach 0.
            if (this.getSaturation(entity) <= 0.0F) {
                this.setHunger(entity, this.getHunger(entity) - hungerDepreciation.getValue());
                this.setSaturation(entity, 0.0F);
            } else {
                this.setSaturation(entity, this.getSaturation(entity) - 0.0025F);
            }
        }

        // Client side only, on every fifteenth tick once hunger is 3 or less.
        if(this.getHunger(entity) <= 3.0 && entity.world.isRemote && entity.ticksExisted % 15 == 0) {
            entity.playStarvingEffect();
        }

        // At or below the threshold (default 0) hunger is set to 0, not to the threshold, and
        // starvationDamage (default 0.1) lands only on ticks divisible by 20.
        if(this.getHunger(entity) <= lowHungerDamageStart.getValue()) {
            if(entity.ticksExisted % 20 == 0) {
                entity.attackEntityFrom(DamageSource.STARVE, starvationDamage.getValue());
            }
            this.setHunger(entity, 0);
        }
    }

    @Override
    public void onUpdate(AbstractZawaLand entity) {
        super.onUpdate(entity);
        // Counts the cooldown down by one per update until it reaches 0; the default 40 blocks
        // feeding for 40 updates after a meal.
        int value = entity.getAnimalInt().get(EATING_COOLDOWN);
        if(value > 0) {
            entity.getAnimalInt().put(EATING_COOLDOWN, value - 1);
        }
    }

    public boolean onFed(AbstractZawaLand entity, @Nullable EntityPlayer player, ItemStack stack) {
        // The cooldown is armed before the stack is checked, so an empty stack still starts it and
        // then returns false.
        if (entity.getAnimalInt().get(EATING_COOLDOWN) > 0) {
            return false;
        } else {
            entity.getAnimalInt().put(EATING_COOLDOWN, eatingCooldown.getValue());
        }
        if (stack.isEmpty()) {
            return false;
        }
        // With a null player nothing is consumed here; callers such as NearbyFoodModule shrink the
        // stack themselves.
        if(player != null && !player.capabilities.isCreativeMode) {
            stack.shrink(1);
        }

        if (this.isHungry(entity)) {
            // An ItemFood supplies its own heal amount and saturation modifier; any other accepted
            // food uses the configured defaults, 1.0 and 0.2.
            float nutrition = stack.getItem() instanceof ItemFood ? ((ItemFood) stack.getItem()).getHealAmount(stack) : defaultHungerGain.getValue();
            float saturation = stack.getItem() instanceof ItemFood ? ((ItemFood) stack.getItem()).getSaturationModifier(stack) : defaultSaturationGain.getValue();
            // Low enrichment trims a meal: heal 4 with modifier 0.6 becomes 3 and 0.5, the default
            // 1.0 stays 1.0 because it is below 1.1, and 0.2 becomes 0.1.
            if(ModuleManager.ENRICHMENT.lowEnrichment(entity)) {
                if(nutrition >= 1.1F)
                    nutrition -= 1.0F;
                if(saturation >= 0.2F)
                    saturation -= 0.1F;
            }
            // Gains are added first and then clamped to maxFood (20) and maxSaturation (8), so
            // hunger 18 plus 4 ends at 20.
            this.setHunger(entity, this.getHunger(entity) + nutrition);
            this.setSaturation(entity, this.getSaturation(entity) + saturation);
            if(getHunger(entity) > this.getMaxFood()) {
                this.setHunger(entity, this.getMaxFood());
            }
            if(getSaturation(entity) > maxSaturation.getValue()) {
                this.setSaturation(entity, maxSaturation.getValue());
            }
            entity.world.setEntityState(entity, AbstractZawaLand.EAT);
            entity.setJustAte(true);
        } else if (stack.getItem() instanceof ItemFood) {
            ItemFood food = (ItemFood) stack.getItem();
            entity.setHealth(entity.getHealth() + food.getHealAmount(stack));
            EnumParticleTypes particle = EnumParticleTypes.HEART;
            for(int i = 0; i < 7; ++i) {
                double f = entity.getRNG().nextGaussian() * 0.02D;
                double f1 = entity.getRNG().nextGaussian() * 0.02D;
                double f2 = entity.getRNG().nextGaussian() * 0.02D;
                entity.world.spawnParticle(particle, entity.posX + (double)(entity.getRNG().nextFloat() * entity.width * 2.0F) - (double)entity.width, entity.posY + 0.5D + (double)(entity.getRNG().nextFloat() * entity.height), entity.posZ + (double)(entity.getRNG().nextFloat() * entity.width * 2.0F) - (double)entity.width, f, f1, f2);
            }
        } else {
            // Other accepted food heals by healthGain, with the tame effect played only on the
            // client.
            entity.setHealth(entity.getHealth() + healthGain.getValue());
            if(entity.world.isRemote) {
                entity.playTameEffect();
            }
            EnumParticleTypes particle = EnumParticleTypes.HEART;
            for(int i = 0; i < 7; ++i) {
                double f = entity.getRNG().nextGaussian() * 0.02D;
                double f1 = entity.getRNG().nextGaussian() * 0.02D;
                double f2 = entity.getRNG().nextGaussian() * 0.02D;
                entity.world.spawnParticle(particle, entity.posX + (double)(entity.getRNG().nextFloat() * entity.width * 2.0F) - (double)entity.width, entity.posY + 0.5D + (double)(entity.getRNG().nextFloat() * entity.height), entity.posZ + (double)(entity.getRNG().nextFloat() * entity.width * 2.0F) - (double)entity.width, f, f1, f2);
            }
        }
        // True means the item was accepted, whether it fed the animal or healed it.
        return true;
    }

    @Override
    public void onTame(AbstractZawaLand entity, EntityPlayer player) {
        super.onTame(entity, player);
        // Taming refills hunger to the maximum.
        this.setHunger(entity, this.getMaxFood());
    }
}
