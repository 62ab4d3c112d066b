package org.jallemex.entity.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;

/**
 * Something an animal can use: a block it walks to, an item a player gives it, or a toy entity it
 * plays with. UsableHandler registers one per block, item or entity class (OBJECT). What it gives
 * depends on its type: WATER restores thirst, ENRICHMENT restores enrichment, and OTHER (the
 * feeder) serves hunger through its onUsePos.
 */
public class UsableObject<T> {

    public enum Style {
        BLOCK, ITEM, ENTITY
    }

    public enum Type {
        WATER, ENRICHMENT, OTHER
    }

    public final Style STYLE;
    public final Type TYPE;
    public final T OBJECT;

    public float thirstAmount = 0;
    public float enrichmentAmount = 0;
    public float saturation = 0;
    /** The usable is used from a player's hand by clicking the animal. */
    public boolean directInteraction = false;
    /** The animal classes that use it. Empty means every animal. */
    public final List<Class<?>> validityList = new ArrayList<>();
    /** How far (in blocks) an animal notices this block. */
    public float detectionDistanceBlock = 8;
    /** How near (in blocks) an animal must come to use this block. */
    public float useDistanceBlock = 1.5F;
    /**
     * When 0 or more, the block serves every animal within this many blocks in each direction,
     * and the animal does not walk to it.
     */
    public int blockUseDistance = -1;

    /** The animal needs this usable now. */
    public Function<AbstractZawaLand, Boolean> shouldUse = this::needs;
    public BiFunction<AbstractZawaLand, EntityPlayer, Boolean> canUseStack = (entity, player) -> true;
    public BiFunction<AbstractZawaLand, BlockPos, Boolean> canUsePos = (entity, pos) -> true;
    public BiFunction<AbstractZawaLand, Entity, Boolean> canUseEntity = (entity, target) -> isValid(entity);
    /** Runs after a player's stack was used (for example to hand back an empty bucket). */
    public BiConsumer<AbstractZawaLand, EntityPlayer> onUseStack = (entity, player) -> {
    };
    /** Runs after the block at the position was used (for example to lower a cauldron). */
    public BiConsumer<AbstractZawaLand, BlockPos> onUsePos = (entity, pos) -> {
    };
    /** Runs when the animal hits the toy entity. */
    public BiConsumer<AbstractZawaLand, Entity> onUseEntity = (entity, target) -> ModuleManager.ENRICHMENT.onEnrich(entity, this);

    public UsableObject(Style style, Type type, T object) {
        this.STYLE = style;
        this.TYPE = type;
        this.OBJECT = object;
    }

    public boolean isValid(AbstractZawaLand entity) {
        return validityList.isEmpty() || validityList.contains(entity.getClass());
    }

    private boolean needs(AbstractZawaLand entity) {
        if (!isValid(entity))
            return false;
        switch (TYPE) {
            case WATER:
                return ModuleManager.THIRST.isThirsty(entity);
            case ENRICHMENT:
                return ModuleManager.ENRICHMENT.lowEnrichment(entity);
            default:
                return ModuleManager.HUNGER.isHungry(entity);
        }
    }
}
