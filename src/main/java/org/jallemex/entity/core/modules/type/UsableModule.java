package org.jallemex.entity.core.modules.type;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.UsableHandler;
import org.jallemex.entity.core.UsableObject;
import org.jallemex.entity.core.modules.AnimalModule;
import org.jallemex.entity.core.modules.ModuleManager;

/**
 * Lets tamed animals use what UsableHandler lists: a player can give water from a bucket or a
 * bottle, and an animal that needs water, enrichment or food looks for a usable block nearby,
 * walks to it and uses it. Found blocks are kept in the entity's searchablePositions until the
 * next search.
 */
public class UsableModule extends AnimalModule<AbstractZawaLand> {

    private ZAWAModuleConfig.ModuleOption<Boolean> enabled = new ZAWAModuleConfig.ModuleOption<>(".Enabled", "Usables", true).register();

    public static final String SEARCH_COOLDOWN = "searchCooldownUsable";
    private static final int SEARCH_COOLDOWN_TICKS = 100;
    private static final int POSITIONS_KEPT = 8;

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return enabled;
    }

    @Override
    public void entityConstructed(AbstractZawaLand entity) {
        super.entityConstructed(entity);
        entity.getAnimalInt().put(SEARCH_COOLDOWN, 0);
    }

    @Override
    public Boolean playerInteract(AbstractZawaLand entity, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.getHeldItem(hand);
        UsableObject<?> usable = UsableHandler.USABLES.get(stack.getItem());
        // Enrichment items are handled by EnrichmentModule; water is given here.
        if (usable != null && usable.STYLE == UsableObject.Style.ITEM && usable.TYPE == UsableObject.Type.WATER && usable.directInteraction
                && usable.shouldUse.apply(entity) && usable.canUseStack.apply(entity, player)) {
            if (ModuleManager.THIRST.onDrink(entity, usable, player))
                return true;
        }
        return super.playerInteract(entity, player, hand);
    }

    @Override
    public void onLivingStatHandle(AbstractZawaLand entity) {
        super.onLivingStatHandle(entity);
        if (entity.isAsleep() || entity.getAttackTarget() != null || entity.isBeingRidden())
            return;
        if (!ModuleManager.THIRST.isThirsty(entity) && !ModuleManager.ENRICHMENT.lowEnrichment(entity) && !ModuleManager.HUNGER.isHungry(entity))
            return;
        int cooldown = entity.getAnimalInt().get(SEARCH_COOLDOWN);
        if (cooldown > 0) {
            entity.getAnimalInt().put(SEARCH_COOLDOWN, cooldown - 1);
        } else {
            search(entity);
            entity.getAnimalInt().put(SEARCH_COOLDOWN, SEARCH_COOLDOWN_TICKS);
        }

        // The first needed block in reach that serves is used (one on cool-down gives way to the
        // next); else the nearest is walked to.
        UsableObject<Block> best = null;
        BlockPos bestPos = null;
        double bestDistance = Double.MAX_VALUE;
        for (Map.Entry<UsableObject<Block>, List<BlockPos>> entry : entity.getSearchablePositions().entrySet()) {
            UsableObject<Block> usable = entry.getKey();
            if (!usable.shouldUse.apply(entity))
                continue;
            for (BlockPos pos : new ArrayList<>(entry.getValue())) {
                if (inReach(entity, usable, pos)) {
                    if (use(entity, usable, pos))
                        return;
                    continue;
                }
                double distance = distanceSq(entity, pos);
                if (distance < bestDistance) {
                    best = usable;
                    bestPos = pos;
                    bestDistance = distance;
                }
            }
        }
        if (best != null && !entity.isSitting() && entity.getNavigator().noPath()) {
            entity.getNavigator().tryMoveToXYZ(bestPos.getX() + 0.5D, bestPos.getY(), bestPos.getZ() + 0.5D, 1.0D);
        }
    }

    /**
     * Scans the blocks around the animal for usable blocks it may use, and keeps the nearest few
     * positions of each. A block that serves within blockUseDistance is found within that reach;
     * the feeder is left to animals with the hunger module.
     */
    @SuppressWarnings("unchecked")
    public void search(AbstractZawaLand entity) {
        Map<UsableObject<Block>, List<BlockPos>> found = entity.getSearchablePositions();
        found.clear();
        int radius = 0;
        for (UsableObject<?> usable : UsableHandler.USABLES.values()) {
            if (usable.STYLE == UsableObject.Style.BLOCK && usable.isValid(entity))
                radius = Math.max(radius, (int) Math.ceil(Math.max(usable.detectionDistanceBlock, usable.blockUseDistance)));
        }
        BlockPos origin = new BlockPos(entity);
        for (BlockPos pos : BlockPos.getAllInBox(origin.add(-radius, -radius, -radius), origin.add(radius, radius, radius))) {
            Block block = entity.world.getBlockState(pos).getBlock();
            UsableObject<?> usable = UsableHandler.USABLES.get(block);
            if (usable == null || usable.STYLE != UsableObject.Style.BLOCK || !usable.isValid(entity)
                    || usable.TYPE == UsableObject.Type.OTHER && !ModuleManager.HUNGER.entityHasModule(entity))
                continue;
            double range = Math.max(usable.detectionDistanceBlock, usable.blockUseDistance);
            if (usable.blockUseDistance >= 0 ? !inReach(entity, (UsableObject<Block>) usable, pos) : distanceSq(entity, pos) > range * range)
                continue;
            found.computeIfAbsent((UsableObject<Block>) usable, u -> new ArrayList<>()).add(pos);
        }
        for (List<BlockPos> positions : found.values()) {
            positions.sort(Comparator.comparingDouble(pos -> distanceSq(entity, pos)));
            if (positions.size() > POSITIONS_KEPT)
                positions.subList(POSITIONS_KEPT, positions.size()).clear();
        }
    }

    public boolean inReach(AbstractZawaLand entity, UsableObject<Block> usable, BlockPos pos) {
        if (usable.blockUseDistance >= 0) {
            BlockPos at = new BlockPos(entity);
            return Math.abs(at.getX() - pos.getX()) <= usable.blockUseDistance
                    && Math.abs(at.getY() - pos.getY()) <= usable.blockUseDistance
                    && Math.abs(at.getZ() - pos.getZ()) <= usable.blockUseDistance;
        }
        double reach = usable.useDistanceBlock + entity.width / 2.0D;
        return distanceSq(entity, pos) <= reach * reach;
    }

    /**
     * Uses the block at pos: water is drunk, enrichment is taken, and the usable's own action
     * runs afterwards. A position whose block is gone or unusable is forgotten.
     */
    public boolean use(AbstractZawaLand entity, UsableObject<Block> usable, BlockPos pos) {
        if (entity.world.getBlockState(pos).getBlock() != usable.OBJECT || !usable.canUsePos.apply(entity, pos)) {
            List<BlockPos> positions = entity.getSearchablePositions().get(usable);
            if (positions != null)
                positions.remove(pos);
            return false;
        }
        boolean used;
        switch (usable.TYPE) {
            case WATER:
                used = ModuleManager.THIRST.onDrink(entity, usable);
                break;
            case ENRICHMENT:
                used = ModuleManager.ENRICHMENT.onEnrich(entity, usable);
                break;
            default:
                // The feeder feeds through onUsePos, and only off the eating cool-down.
                used = entity.getAnimalInt().get(HungerModule.EATING_COOLDOWN) == 0;
        }
        if (used) {
            usable.onUsePos.accept(entity, pos);
            entity.getNavigator().clearPath();
        }
        return used;
    }

    private static double distanceSq(AbstractZawaLand entity, BlockPos pos) {
        return entity.getDistanceSq(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
    }
}
