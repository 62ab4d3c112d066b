package org.jallemex.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAIBase;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.general.EntityZAWAEgg;

/**
 * Breeding for zoo animals. An animal in love walks to the nearest mate within 8 blocks that it
 * can mate with (canMateWith), and of the other gender unless countGenderForBreeding is false.
 * After 60 ticks close together they make their child (a baby, or an egg for egg layers), which
 * gets a trait, a variant and parent ids from them; both parents then wait 6000 ticks.
 */
public class EntityAIComplexBreeding extends EntityAIBase {
    private final AbstractZawaLand animal;
    private final double moveSpeed;
    private AbstractZawaLand targetMate;
    private int spawnBabyDelay;

    public EntityAIComplexBreeding(AbstractZawaLand animal, double speedIn) {
        this.animal = animal;
        this.moveSpeed = speedIn;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        if (!animal.isInLove()) {
            return false;
        }
        targetMate = getNearbyMate();
        return targetMate != null;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return targetMate.isEntityAlive() && targetMate.isInLove() && spawnBabyDelay < 60;
    }

    @Override
    public void resetTask() {
        targetMate = null;
        spawnBabyDelay = 0;
    }

    @Override
    public void updateTask() {
        animal.getLookHelper().setLookPositionWithEntity(targetMate, 10.0F, animal.getVerticalFaceSpeed());
        animal.getNavigator().tryMoveToEntityLiving(targetMate, moveSpeed);
        spawnBabyDelay++;
        // Three blocks apart, compared squared.
        if (spawnBabyDelay >= 60 && animal.getDistanceSq(targetMate) < 9.0D) {
            spawnBaby();
        }
    }

    private boolean isOppositeGender(AbstractZawaLand other) {
        return !animal.countGenderForBreeding()
                || ModuleManager.GENDER.getGender(animal) != ModuleManager.GENDER.getGender(other);
    }

    private AbstractZawaLand getNearbyMate() {
        List<AbstractZawaLand> list = animal.world.getEntitiesWithinAABB(animal.getClass(), animal.getEntityBoundingBox().grow(8.0D));
        double best = Double.MAX_VALUE;
        AbstractZawaLand mate = null;
        for (AbstractZawaLand other : list) {
            if (other != animal && isOppositeGender(other) && animal.canMateWith(other) && animal.getDistanceSq(other) < best) {
                mate = other;
                best = animal.getDistanceSq(other);
            }
        }
        return mate;
    }

    private void spawnBaby() {
        EntityAgeable child = animal.createChild(targetMate);
        if (child == null) {
            return;
        }
        animal.setGrowingAge(6000);
        targetMate.setGrowingAge(6000);
        animal.resetInLove();
        targetMate.resetInLove();
        child.setGrowingAge(-24000);
        child.setLocationAndAngles(animal.posX, animal.posY, animal.posZ, 0.0F, 0.0F);
        AnimalPack pack = animal.getPack();
        // There is a 4 in 5 chance the child copies this parent's trait.
        boolean copyTrait = animal.getRNG().nextInt(5) != 1;
        int variant = pickVariant(pack);
        // The child's ids come one from each parent, so siblings and parent and child share one.
        if (child instanceof AbstractZawaLand) {
            AbstractZawaLand baby = (AbstractZawaLand) child;
            if (copyTrait) {
                baby.setTrait(animal.getTrait());
            }
            ModuleManager.VARIANT.setVariant(baby, variant);
            baby.setParentA(animal.getParentA());
            baby.setParentB(targetMate.getParentB());
        }
        if (child instanceof EntityZAWAEgg) {
            EntityZAWAEgg egg = (EntityZAWAEgg) child;
            if (copyTrait) {
                egg.setAnimalTrait(animal.getTrait());
            }
            egg.setVariant(variant);
            egg.setParentA(animal.getParentA());
            egg.setParentB(targetMate.getParentB());
        }
        animal.world.spawnEntity(child);
    }

    /**
     * The parent's variant is kept when a roll is at least inheritanceChance. Otherwise a breed
     * variant is picked when the pack lists any and a roll is at least breedVariantChance, else one
     * of the ordinary variants.
     */
    private int pickVariant(AnimalPack pack) {
        if (pack.getInheritanceChance() <= animal.getRNG().nextFloat()) {
            return ModuleManager.VARIANT.getVariant(animal);
        }
        List<Integer> breedVariants = pack.getBreedVariants();
        if (!breedVariants.isEmpty() && pack.getBreedVariantChance() <= animal.getRNG().nextFloat()) {
            return breedVariants.get(animal.getRNG().nextInt(breedVariants.size()));
        }
        List<Integer> variants = pack.getVariantsNoSpecial();
        return variants.get(animal.getRNG().nextInt(variants.size()));
    }
}
