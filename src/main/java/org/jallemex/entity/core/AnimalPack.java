package org.jallemex.entity.core;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.jallemex.util.ItemStackAdapter;

/**
 * The data of one species, read by gson from the pack file (see AnimalPackManager). A key left out
 * of the file keeps the value set here. A value of -1 in jumpUpwardsMotion, maxFallHeight or
 * fleeSpeed means the entity's own value is used, and a damage of -1 marks a harmless species.
 */
public class AnimalPack {
    /** Number of variants; variants are numbered 0 to variants - 1. */
    private int variants = 1;
    /** The variants a wild animal or a normal birth can have. Empty means all of them. */
    private List<Integer> variantsNoSpecial = new ArrayList<>();
    /** Rare variants that only breeding gives. */
    private List<Integer> breedVariants = new ArrayList<>();
    /** A breed variant is picked when a roll of 0..1 is at least this value. */
    private float breedVariantChance = 0.9F;
    /** A child copies its parent's variant when a roll of 0..1 is at least this value. */
    private float inheritanceChance = 0.3F;
    /** An animal is male when a roll of 0..1 is below this value. */
    private float maleChance = 0.5F;
    /** How near (in blocks) a player may come before a protective animal attacks. */
    private double distanceTolerance = 4.0D;
    private float damage = 2.0F;
    private float maxHealth = 10.0F;
    /** The speed factor given to the AI tasks. */
    private float speed = 1.0F;
    /** The movement speed attribute, in the game's units (a player walks at 0.1). */
    private float mcSpeed = 0.25F;
    private float fleeSpeed = -1.0F;
    private AnimalData.Activity activity = AnimalData.Activity.NORMAL;
    private AnimalData.EnumNature nature = AnimalData.EnumNature.NEUTRAL;
    private boolean transportable = true;
    private boolean controllable = false;
    /** The item that tames the animal. */
    @JsonAdapter(ItemStackAdapter.class)
    private ItemStack kibble = ItemStack.EMPTY;
    /** The item that breeds the animal. */
    @JsonAdapter(ItemStackAdapter.class)
    private ItemStack vial = ItemStack.EMPTY;
    private List<EntityDrop> drops = new ArrayList<>();
    /** Registry names of the entities the animal hunts. */
    private List<ResourceLocation> targets = new ArrayList<>();
    private float stepHeight = 0.6F;
    private boolean waterBreathing = false;
    private float jumpUpwardsMotion = -1.0F;
    private int maxFallHeight = -1;
    private boolean canSwim = true;

    public int getVariants() {
        return variants;
    }

    public List<Integer> getVariantsNoSpecial() {
        if (variantsNoSpecial.isEmpty()) {
            List<Integer> all = new ArrayList<>();
            for (int i = 0; i < Math.max(1, variants); i++)
                all.add(i);
            return all;
        }
        return variantsNoSpecial;
    }

    public List<Integer> getBreedVariants() {
        return breedVariants;
    }

    public float getBreedVariantChance() {
        return breedVariantChance;
    }

    public float getInheritanceChance() {
        return inheritanceChance;
    }

    public float getMaleChance() {
        return maleChance;
    }

    public double getDistanceTolerance() {
        return distanceTolerance;
    }

    public float getDamage() {
        return damage;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public float getSpeed() {
        return speed;
    }

    public float getMCSpeed() {
        return mcSpeed;
    }

    public float getFleeSpeed() {
        return fleeSpeed;
    }

    public AnimalData.Activity getActivity() {
        return activity;
    }

    public AnimalData.EnumNature getNature() {
        return nature;
    }

    public boolean isTransportable() {
        return transportable;
    }

    /**
     * Nocturnal animals sleep in daytime.
     */
    public boolean sleepingFlipped() {
        return activity == AnimalData.Activity.NOCTURNAL;
    }

    public boolean isControllable() {
        return controllable;
    }

    public ItemStack getKibble() {
        return kibble;
    }

    public ItemStack getVial() {
        return vial;
    }

    public List<EntityDrop> getDrops() {
        return drops;
    }

    public List<ResourceLocation> getTargets() {
        return targets;
    }

    public float getStepHeight() {
        return stepHeight;
    }

    public boolean isWaterBreathing() {
        return waterBreathing;
    }

    public float getJumpUpwardsMotion() {
        return jumpUpwardsMotion;
    }

    public int getMaxFallHeight() {
        return maxFallHeight;
    }

    public boolean isCanSwim() {
        return canSwim;
    }
}
