// Stand-in for Minecraft's World: the entities it ticks in order, block states and tile entities in
// maps keyed by position (air where none is set), time of day, difficulty, and the particles it
// was asked to show (recorded, as nothing is drawn here); sounds are not heard.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean isRemote;
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<EntityPlayer> playerEntities = new ArrayList<>();
    public final List<EnumParticleTypes> particles = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private long worldTime;
    private int nextId;

    public World(boolean isRemote) {
        this.isRemote = isRemote;
    }

    // Entities

    public boolean spawnEntity(Entity entity) {
        entity.world = this;
        // Ids come from a per-world counter at spawn here; Minecraft numbers entities from one
        // global counter as they are constructed.
        entity.setEntityId(++nextId);
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer)
            playerEntities.add((EntityPlayer) entity);
        return true;
    }

    public Entity getEntityByID(int id) {
        for (Entity e : loadedEntityList)
            if (e.getEntityId() == id)
                return e;
        return null;
    }

    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> clazz, AxisAlignedBB box) {
        return getEntitiesWithinAABB(clazz, box, e -> true);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : loadedEntityList)
            if (!e.isDead && clazz.isInstance(e) && e.getEntityBoundingBox().intersects(box) && filter.test((T) e))
                found.add((T) e);
        return found;
    }

    public List<Entity> getEntitiesWithinAABBExcludingEntity(Entity except, AxisAlignedBB box) {
        return getEntitiesWithinAABB(Entity.class, box, e -> e != except);
    }

    public EntityPlayer getClosestPlayerToEntity(Entity entity, double distance) {
        return getClosestPlayer(entity.posX, entity.posY, entity.posZ, distance);
    }

    public EntityPlayer getClosestPlayer(double x, double y, double z, double distance) {
        EntityPlayer closest = null;
        double best = -1;
        for (EntityPlayer p : playerEntities) {
            double d = p.getDistanceSq(x, y, z);
            if ((distance < 0 || d < distance * distance) && (best == -1 || d < best)) {
                best = d;
                closest = p;
            }
        }
        return closest;
    }

    public EntityPlayer getPlayerEntityByUUID(UUID id) {
        for (EntityPlayer p : playerEntities)
            if (p.getUniqueID().equals(id))
                return p;
        return null;
    }

    /** Sends an entity event; here the world's one copy of the entity handles it. */
    public void setEntityState(Entity entity, byte state) {
        entity.handleStatusUpdate(state);
    }

    // Blocks

    @Override
    public IBlockState getBlockState(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.AIR.getDefaultState() : state;
    }

    public boolean setBlockState(BlockPos pos, IBlockState state) {
        return setBlockState(pos, state, 3);
    }

    public boolean setBlockState(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = getBlockState(pos);
        if (state.getBlock() == Blocks.AIR)
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        if (old.getBlock() != state.getBlock()) {
            old.getBlock().breakBlock(this, pos, old);
            if (state.getBlock().hasTileEntity(state))
                setTileEntity(pos, state.getBlock().createTileEntity(this, state));
        }
        // Only bit 1 of flags acts here, and the result is always true; Minecraft also calls
        // onBlockAdded on the new block and returns false when nothing changed.
        if ((flags & 1) != 0)
            notifyNeighborsOfStateChange(pos, state.getBlock(), true);
        return true;
    }

    public boolean setBlockToAir(BlockPos pos) {
        return setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
    }

    @Override
    public boolean isAirBlock(BlockPos pos) {
        return getBlockState(pos).getBlock() == Blocks.AIR;
    }

    public boolean isBlockModifiable(EntityPlayer player, BlockPos pos) {
        // Always true here; Minecraft's server world refuses spawn-protected positions and those
        // outside the world border.
        return true;
    }

    @Override
    public TileEntity getTileEntity(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void setTileEntity(BlockPos pos, TileEntity te) {
        if (te == null) {
            tileEntities.remove(pos);
            return;
        }
        te.setWorld(this);
        te.setPos(pos);
        tileEntities.put(pos, te);
    }

    public void removeTileEntity(BlockPos pos) {
        tileEntities.remove(pos);
    }

    // Time, difficulty, effects

    public void setWorldTime(long time) {
        worldTime = time;
    }

    public boolean isDaytime() {
        long t = worldTime % 24000L;
        // A fixed window of the clock here; Minecraft tests sky light, which rain and thunder also
        // lower.
        return t < 12300L || t > 23850L;
    }

    public EnumDifficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(EnumDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    public DifficultyInstance getDifficultyForLocation(BlockPos pos) {
        // pos is ignored here; Minecraft also weighs the chunk's inhabited time and the moon
        // phase.
        return new DifficultyInstance(difficulty);
    }

    public void spawnParticle(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        particles.add(type);
    }

    public void playSound(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    /** Populates a chunk as the game does after making its terrain: every registered generator runs. */
    public void populateChunk(int chunkX, int chunkZ) {
        // Generators receive a null chunk generator and provider here.
        net.minecraftforge.fml.common.registry.GameRegistry.generateWorld(chunkX, chunkZ, this, null, null);
    }

    /** One game tick: the clock advances, tile entities that tick update, then every entity in
     * spawn order, each rider right after its mount; dead ones leave. */
    public void tick() {
        worldTime++;
        for (TileEntity te : new ArrayList<>(tileEntities.values()))
            if (te instanceof net.minecraft.util.ITickable)
                ((net.minecraft.util.ITickable) te).update();
        for (Entity e : new ArrayList<>(loadedEntityList)) {
            if (!e.isDead && !e.isRiding()) {
                e.onUpdate();
                for (Entity rider : new ArrayList<>(e.getPassengers()))
                    if (!rider.isDead)
                        rider.updateRidden();
            }
            if (e.isDead) {
                e.dismountRidingEntity();
                e.removePassengers();
                loadedEntityList.remove(e);
                playerEntities.remove(e);
            }
        }
    }

    /** Tells the six neighbours of pos that the block there changed. */
    public void notifyNeighborsOfStateChange(BlockPos pos, net.minecraft.block.Block blockType, boolean updateObservers) {
        // updateObservers is ignored here; Minecraft then also updates observer blocks.
        for (net.minecraft.util.EnumFacing f : net.minecraft.util.EnumFacing.values())
            neighborChanged(pos.offset(f), blockType, pos);
    }

    public void neighborChanged(BlockPos pos, net.minecraft.block.Block blockIn, BlockPos fromPos) {
        getBlockState(pos).neighborChanged(this, pos, blockIn, fromPos);
    }

    /** The first non-air block on the segment (water only when stopOnLiquid), in steps of 0.05. */
    public net.minecraft.util.math.RayTraceResult rayTraceBlocks(net.minecraft.util.math.Vec3d start, net.minecraft.util.math.Vec3d end,
            boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        // The last two flags are ignored, and any sample point inside a block counts as a hit;
        // Minecraft tests the ray against each block's own shape.
        net.minecraft.util.math.Vec3d dir = end.subtract(start), prev = start;
        int steps = Math.max(1, (int) Math.ceil(dir.lengthVector() / 0.05D));
        for (int i = 0; i <= steps; i++) {
            net.minecraft.util.math.Vec3d p = start.add(dir.scale((double) i / steps));
            BlockPos pos = new BlockPos(p);
            IBlockState state = getBlockState(pos);
            if (!isAirBlock(pos) && (stopOnLiquid || state.getMaterial() != net.minecraft.block.material.Material.WATER)) {
                net.minecraft.util.EnumFacing side = prev.y < pos.getY() ? net.minecraft.util.EnumFacing.DOWN
                        : prev.y >= pos.getY() + 1 ? net.minecraft.util.EnumFacing.UP
                        : prev.x < pos.getX() ? net.minecraft.util.EnumFacing.WEST
                        : prev.x >= pos.getX() + 1 ? net.minecraft.util.EnumFacing.EAST
                        : prev.z < pos.getZ() ? net.minecraft.util.EnumFacing.NORTH : net.minecraft.util.EnumFacing.SOUTH;
                return new net.minecraft.util.math.RayTraceResult(p, side, pos);
            }
            prev = p;
        }
        return null;
    }
}
