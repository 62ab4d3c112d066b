// Stand-in for Minecraft's Entity: position, motion, size, riding, synced data and NBT.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
    public World world;
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public double lastTickPosX, lastTickPosY, lastTickPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
    public boolean onGround, collidedHorizontally, collidedVertically, isAirBorne, isDead, noClip;
    public float width = 0.6F, height = 1.8F, stepHeight, fallDistance;
    public int ticksExisted, dimension;
    public boolean inWater, ignoreFrustumCheck;
    protected Random rand = new Random();
    protected EntityDataManager dataManager;
    protected UUID entityUniqueID = UUID.randomUUID();
    private int entityId;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private Entity ridingEntity;
    private final List<Entity> riddenByEntities = new ArrayList<>();
    private String customName = "";
    private final NBTTagCompound customEntityData = new NBTTagCompound();
    private boolean sneaking;

    public Entity(World world) {
        this.world = world;
        this.dataManager = new EntityDataManager(this);
        entityInit();
    }

    protected abstract void entityInit();

    protected abstract void readEntityFromNBT(NBTTagCompound compound);

    protected abstract void writeEntityToNBT(NBTTagCompound compound);

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int id) {
        entityId = id;
    }

    public UUID getUniqueID() {
        return entityUniqueID;
    }

    public EntityDataManager getDataManager() {
        return dataManager;
    }

    public void notifyDataManagerChange(DataParameter<?> key) {
    }

    public net.minecraft.server.MinecraftServer getServer() {
        return world.isRemote ? null : net.minecraft.server.MinecraftServer.INSTANCE;
    }

    public Random getRNG() {
        return rand;
    }

    /** Forge's per-entity data that is saved with the entity. */
    public NBTTagCompound getEntityData() {
        return customEntityData;
    }

    public void onUpdate() {
        onEntityUpdate();
    }

    public void onEntityUpdate() {
        // Minecraft advances lastTickPos and ticksExisted in the world's entity loop, not in this
        // method; it also handles fire, portals and water push here, which this stub skips.
        prevPosX = lastTickPosX = posX;
        prevPosY = lastTickPosY = posY;
        prevPosZ = lastTickPosZ = posZ;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        // Water is judged by the single block at the feet; Minecraft tests the whole bounding box.
        inWater = world.getBlockState(new BlockPos(this)).getMaterial() == Material.WATER;
        if (inWater)
            fallDistance = 0.0F;
        ticksExisted++;
    }

    public void setDead() {
        isDead = true;
    }

    public boolean isEntityAlive() {
        return !isDead;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        setPosition(posX, posY, posZ);
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
        float w = width / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + height, z + w);
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        prevPosX = lastTickPosX = x;
        prevPosY = lastTickPosY = y;
        prevPosZ = lastTickPosZ = z;
        rotationYaw = prevRotationYaw = yaw;
        rotationPitch = prevRotationPitch = pitch;
        setPosition(x, y, z);
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        setLocationAndAngles(x, y, z, yaw, pitch);
    }

    public void copyLocationAndAnglesFrom(Entity e) {
        setLocationAndAngles(e.posX, e.posY, e.posZ, e.rotationYaw, e.rotationPitch);
    }

    protected void setRotation(float yaw, float pitch) {
        rotationYaw = yaw % 360.0F;
        rotationPitch = pitch % 360.0F;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return boundingBox;
    }

    public void setEntityBoundingBox(AxisAlignedBB box) {
        boundingBox = box;
    }

    /** Moves by the given amount; the ground is the top of the highest solid block below. */
    public void move(MoverType type, double x, double y, double z) {
        if (noClip) {
            setPosition(posX + x, posY + y, posZ + z);
            return;
        }
        // Only the block ahead at foot level and the block below are tested; Minecraft sweeps the
        // bounding box against every block it would cross.
        double ny = posY + y;
        BlockPos ahead = new BlockPos(posX + x, posY, posZ + z);
        collidedHorizontally = world.getBlockState(ahead).getMaterial().isSolid()
                && !(stepHeight >= 1.0F && !world.getBlockState(ahead.up()).getMaterial().isSolid());
        double nx = collidedHorizontally ? posX : posX + x;
        double nz = collidedHorizontally ? posZ : posZ + z;
        if (!collidedHorizontally && world.getBlockState(ahead).getMaterial().isSolid()) {
            nx = posX + x;
            nz = posZ + z;
            ny = Math.max(ny, ahead.getY() + 1);
        }
        BlockPos below = new BlockPos(nx, ny - 1.0E-3, nz);
        onGround = false;
        if (y <= 0 && world.getBlockState(below).getMaterial().isSolid()) {
            ny = below.getY() + 1;
            onGround = true;
            motionY = 0;
        }
        collidedVertically = onGround;
        if (!onGround && y < 0) {
            fallDistance -= (float) y;
        } else if (onGround && fallDistance > 0) {
            fall(fallDistance, 1.0F);
            fallDistance = 0;
        }
        setPosition(nx, ny, nz);
        doBlockCollisions();
    }

    /** Lets each block the entity's box touches act on it. */
    protected void doBlockCollisions() {
        AxisAlignedBB b = getEntityBoundingBox();
        for (BlockPos pos : BlockPos.getAllInBox(new BlockPos(b.minX + 0.001D, b.minY + 0.001D, b.minZ + 0.001D), new BlockPos(b.maxX - 0.001D, b.maxY - 0.001D, b.maxZ - 0.001D))) {
            net.minecraft.block.state.IBlockState state = world.getBlockState(pos);
            state.getBlock().onEntityCollidedWithBlock(world, pos, state, this);
        }
    }

    public void moveRelative(float strafe, float up, float forward, float friction) {
        float f = strafe * strafe + up * up + forward * forward;
        if (f >= 1.0E-4F) {
            f = Math.max(MathHelper.sqrt(f), 1.0F);
            f = friction / f;
            strafe *= f;
            up *= f;
            forward *= f;
            float sin = MathHelper.sin(rotationYaw * 0.017453292F);
            float cos = MathHelper.cos(rotationYaw * 0.017453292F);
            motionX += strafe * cos - forward * sin;
            motionY += up;
            motionZ += forward * cos + strafe * sin;
        }
    }

    /** The parts of a multi-part entity, or null. */
    public Entity[] getParts() {
        return null;
    }

    public void fall(float distance, float damageMultiplier) {
    }

    /** The dust a running entity kicks up from the block under it. */
    public void createRunningParticles() {
        if (!world.isAirBlock(new BlockPos(posX, posY - 0.2D, posZ)))
            world.spawnParticle(net.minecraft.util.EnumParticleTypes.BLOCK_CRACK, posX, posY + 0.1D, posZ, -motionX * 4.0D, 1.5D, -motionZ * 4.0D);
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getDistanceSq(Entity e) {
        return getDistanceSq(e.posX, e.posY, e.posZ);
    }

    public float getDistance(Entity e) {
        return (float) Math.sqrt(getDistanceSq(e));
    }

    public BlockPos getPosition() {
        return new BlockPos(posX, posY + 0.5D, posZ);
    }

    public Vec3d getPositionVector() {
        return new Vec3d(posX, posY, posZ);
    }

    public Vec3d getLookVec() {
        float yaw = rotationYaw * 0.017453292F, pitch = rotationPitch * 0.017453292F;
        return new Vec3d(-MathHelper.sin(yaw) * MathHelper.cos(pitch), -MathHelper.sin(pitch), MathHelper.cos(yaw) * MathHelper.cos(pitch));
    }

    public EnumFacing getHorizontalFacing() {
        return EnumFacing.getHorizontal(MathHelper.floor(rotationYaw * 4.0F / 360.0F + 0.5D) & 3);
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public double getYOffset() {
        return 0.0D;
    }

    public double getMountedYOffset() {
        return height * 0.75D;
    }

    public boolean isInWater() {
        return inWater;
    }

    public boolean isInsideOfMaterial(Material material) {
        return world.getBlockState(new BlockPos(posX, posY + getEyeHeight(), posZ)).getMaterial() == material;
    }

    /** Nothing here sets an entity on fire. */
    public boolean isBurning() {
        return false;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean hasNoGravity() {
        // This is always false here; Minecraft reads the NoGravity flag from synced data.
        return false;
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public boolean canBePushed() {
        return false;
    }

    protected boolean canTriggerWalking() {
        return true;
    }

    public boolean attackEntityFrom(DamageSource source, float amount) {
        return false;
    }

    public boolean isEntityInvulnerable(DamageSource source) {
        return false;
    }

    public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
        return false;
    }

    public void handleStatusUpdate(byte id) {
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        // The sound category is null and silence is not checked; Minecraft passes the entity's
        // category and plays nothing for a silent entity.
        world.playSound(null, posX, posY, posZ, sound, null, volume, pitch);
    }

    public EntityItem entityDropItem(ItemStack stack, float offsetY) {
        // This returns null on the client; Minecraft also drops there and sets a pickup delay on
        // the item.
        if (stack.isEmpty() || world.isRemote)
            return null;
        EntityItem item = new EntityItem(world, posX, posY + offsetY, posZ, stack);
        world.spawnEntity(item);
        return item;
    }

    public EntityItem dropItem(Item item, int size) {
        return entityDropItem(new ItemStack(item, size), 0.0F);
    }

    public ItemStack getPickedResult(net.minecraft.util.math.RayTraceResult target) {
        return ItemStack.EMPTY;
    }

    public String getName() {
        // The key comes back untranslated and is built from the simple class name; Minecraft uses
        // the registered entity name and translates it.
        return hasCustomName() ? customName : "entity." + getClass().getSimpleName() + ".name";
    }

    public void setCustomNameTag(String name) {
        customName = name;
    }

    public boolean hasCustomName() {
        return !customName.isEmpty();
    }

    // Riding

    public boolean startRiding(Entity entity) {
        return startRiding(entity, false);
    }

    public boolean startRiding(Entity entity, boolean force) {
        if (isRiding())
            dismountRidingEntity();
        // Minecraft also refuses a mount that already rides this entity, directly or further down
        // the chain; this stub does not check for that.
        if (!force && !entity.canFitPassenger(this))
            return false;
        ridingEntity = entity;
        entity.addPassenger(this);
        return true;
    }

    public void dismountRidingEntity() {
        if (ridingEntity != null) {
            Entity e = ridingEntity;
            ridingEntity = null;
            e.removePassenger(this);
        }
    }

    public void removePassengers() {
        for (Entity e : new ArrayList<>(riddenByEntities))
            e.dismountRidingEntity();
    }

    protected void addPassenger(Entity passenger) {
        riddenByEntities.add(passenger);
    }

    protected void removePassenger(Entity passenger) {
        riddenByEntities.remove(passenger);
    }

    protected boolean canFitPassenger(Entity passenger) {
        return riddenByEntities.isEmpty();
    }

    public List<Entity> getPassengers() {
        return riddenByEntities;
    }

    public boolean isBeingRidden() {
        return !riddenByEntities.isEmpty();
    }

    public boolean isRiding() {
        return ridingEntity != null;
    }

    public Entity getRidingEntity() {
        return ridingEntity;
    }

    public Entity getControllingPassenger() {
        return riddenByEntities.isEmpty() ? null : riddenByEntities.get(0);
    }

    public boolean canPassengerSteer() {
        Entity e = getControllingPassenger();
        // Here any player passenger counts; Minecraft requires that player to be the local user.
        return e instanceof EntityPlayer || !world.isRemote;
    }

    public boolean canBeSteered() {
        return false;
    }

    public void updatePassenger(Entity passenger) {
        if (isPassenger(passenger))
            passenger.setPosition(posX, posY + getMountedYOffset() + passenger.getYOffset(), posZ);
    }

    public boolean isPassenger(Entity e) {
        return riddenByEntities.contains(e);
    }

    /** Keeps a rider on its mount each tick, as the world does. */
    public void updateRidden() {
        // Minecraft first dismounts from a dead mount; this stub keeps riding it.
        motionX = motionY = motionZ = 0;
        onUpdate();
        if (ridingEntity != null)
            ridingEntity.updatePassenger(this);
    }

    // NBT

    public NBTTagCompound writeToNBT(NBTTagCompound compound) {
        // The keys differ from Minecraft, which stores position and angles as Pos and Rotation
        // lists and also saves motion, fall distance and air.
        compound.setDouble("PosX", posX);
        compound.setDouble("PosY", posY);
        compound.setDouble("PosZ", posZ);
        compound.setFloat("Yaw", rotationYaw);
        compound.setFloat("Pitch", rotationPitch);
        compound.setUniqueId("UUID", entityUniqueID);
        compound.setString("CustomName", customName);
        compound.setTag("ForgeData", customEntityData.copy());
        writeEntityToNBT(compound);
        return compound;
    }

    public void readFromNBT(NBTTagCompound compound) {
        setLocationAndAngles(compound.getDouble("PosX"), compound.getDouble("PosY"), compound.getDouble("PosZ"),
                compound.getFloat("Yaw"), compound.getFloat("Pitch"));
        if (compound.hasUniqueId("UUID"))
            entityUniqueID = compound.getUniqueId("UUID");
        customName = compound.getString("CustomName");
        // The loaded tag is merged into the existing data; Forge replaces the data with it.
        customEntityData.merge(compound.getCompoundTag("ForgeData"));
        readEntityFromNBT(compound);
    }

    // Renderers skip the model of an invisible entity.
    private boolean invisible;

    public boolean isInvisible() {
        return invisible;
    }

    protected boolean shouldSetPosAfterLoading() {
        return true;
    }
}
