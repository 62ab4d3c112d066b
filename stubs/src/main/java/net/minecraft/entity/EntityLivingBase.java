// Stand-in for Minecraft's EntityLivingBase: health, attributes, effects, held items, hurting,
// dying and walking physics.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.createKey(EntityLivingBase.class, DataSerializers.FLOAT);
    private final AbstractAttributeMap attributeMap = new AbstractAttributeMap();
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
    private final Map<EnumHand, ItemStack> heldItems = new EnumMap<>(EnumHand.class);
    public float rotationYawHead, prevRotationYawHead, renderYawOffset, prevRenderYawOffset;
    public float limbSwing, limbSwingAmount, prevLimbSwingAmount, swingProgress;
    public float moveStrafing, moveVertical, moveForward, jumpMovementFactor = 0.02F;
    public int hurtTime, maxHurtTime, deathTime;
    public float attackedAtYaw;
    protected boolean isJumping, dead;
    private float landMovementFactor, lastDamage;
    private EntityLivingBase revengeTarget;
    private int revengeTimer, air = 300, hurtResistantTime, maxHurtResistantTime = 20;

    public EntityLivingBase(World world) {
        super(world);
        applyEntityAttributes();
        setHealth(getMaxHealth());
        rotationYaw = (float) (Math.random() * Math.PI * 2.0D);
        rotationYawHead = rotationYaw;
        stepHeight = 0.6F;
    }

    @Override
    protected void entityInit() {
        dataManager.register(HEALTH, 1.0F);
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound compound) {
        // Only these three are saved; the game also saves attributes, active effects, absorption
        // and more.
        compound.setFloat("Health", getHealth());
        compound.setShort("HurtTime", (short) hurtTime);
        compound.setShort("DeathTime", (short) deathTime);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound compound) {
        if (compound.hasKey("Health"))
            setHealth(compound.getFloat("Health"));
        hurtTime = compound.getShort("HurtTime");
        deathTime = compound.getShort("DeathTime");
    }

    protected void applyEntityAttributes() {
        attributeMap.registerAttribute(SharedMonsterAttributes.MAX_HEALTH);
        attributeMap.registerAttribute(SharedMonsterAttributes.KNOCKBACK_RESISTANCE);
        attributeMap.registerAttribute(SharedMonsterAttributes.MOVEMENT_SPEED);
        attributeMap.registerAttribute(SharedMonsterAttributes.ARMOR);
    }

    public AbstractAttributeMap getAttributeMap() {
        return attributeMap;
    }

    public IAttributeInstance getEntityAttribute(IAttribute attribute) {
        return attributeMap.getAttributeInstance(attribute);
    }

    public float getHealth() {
        return dataManager.get(HEALTH);
    }

    public void setHealth(float health) {
        dataManager.set(HEALTH, MathHelper.clamp(health, 0.0F, getMaxHealth()));
    }

    public final float getMaxHealth() {
        return (float) getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).getAttributeValue();
    }

    @Override
    public boolean isEntityAlive() {
        return !isDead && getHealth() > 0.0F;
    }

    @Override
    public boolean canBeCollidedWith() {
        return !isDead;
    }

    @Override
    public boolean canBePushed() {
        return isEntityAlive();
    }

    public boolean isChild() {
        return false;
    }

    public boolean isServerWorld() {
        return !world.isRemote;
    }

    public int getAir() {
        return air;
    }

    public void setAir(int air) {
        this.air = air;
    }

    public boolean canBreatheUnderwater() {
        return false;
    }

    public boolean isOnLadder() {
        BlockPos pos = new BlockPos(this);
        return world.getBlockState(pos).getBlock().isLadder(world.getBlockState(pos), world, pos, this);
    }

    protected boolean isMovementBlocked() {
        return getHealth() <= 0.0F;
    }

    // Effects

    public void addPotionEffect(PotionEffect effect) {
        // The game first checks the effect can apply and merges it with one already running; here
        // it simply replaces it.
        activePotions.put(effect.getPotion(), effect);
    }

    public boolean isPotionActive(Potion potion) {
        return activePotions.containsKey(potion);
    }

    // Held items

    public ItemStack getHeldItem(EnumHand hand) {
        return heldItems.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setHeldItem(EnumHand hand, ItemStack stack) {
        heldItems.put(hand, stack);
    }

    public ItemStack getHeldItemMainhand() {
        return getHeldItem(EnumHand.MAIN_HAND);
    }

    public ItemStack getActiveItemStack() {
        return ItemStack.EMPTY;
    }

    public void swingArm(EnumHand hand) {
        // Only resets progress; the game also starts the swing animation and tells watching
        // clients.
        swingProgress = 0.0F;
    }

    // Combat

    public EntityLivingBase getRevengeTarget() {
        return revengeTarget;
    }

    public void setRevengeTarget(EntityLivingBase target) {
        revengeTarget = target;
        revengeTimer = ticksExisted;
    }

    public int getRevengeTimer() {
        return revengeTimer;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (isEntityInvulnerable(source) || world.isRemote || getHealth() <= 0.0F)
            return false;
        // Health loses the raw amount; the game first applies armor, resistance and absorption,
        // and also handles shields, totems and knockback.
        float dealt = amount;
        if (hurtResistantTime > maxHurtResistantTime / 2) {
            if (amount <= lastDamage)
                return false;
            dealt = amount - lastDamage;
        } else {
            hurtResistantTime = maxHurtResistantTime;
            hurtTime = maxHurtTime = 10;
        }
        lastDamage = amount;
        if (source.getTrueSource() instanceof EntityLivingBase)
            setRevengeTarget((EntityLivingBase) source.getTrueSource());
        setHealth(getHealth() - dealt);
        if (getHealth() <= 0.0F)
            onDeath(source);
        else
            playSound(getHurtSound(source), getSoundVolume(), getSoundPitch());
        return true;
    }

    /** The hurt flash and tilt, as when damage arrives from the server. */
    public void performHurtAnimation() {
        maxHurtTime = 10;
        hurtTime = maxHurtTime;
        attackedAtYaw = 0.0F;
    }

    public void onDeath(DamageSource cause) {
        if (dead)
            return;
        dead = true;
        playSound(getDeathSound(), getSoundVolume(), getSoundPitch());
        if (!world.isRemote)
            dropFewItems(cause.getTrueSource() instanceof net.minecraft.entity.player.EntityPlayer, 0);
        world.setEntityState(this, (byte) 3);
    }

    protected void dropFewItems(boolean wasRecentlyHit, int lootingModifier) {
    }

    public void knockBack(Entity attacker, float strength, double xRatio, double zRatio) {
        // Knockback resistance is ignored; the game skips the push with a chance equal to that
        // attribute.
        float f = MathHelper.sqrt(xRatio * xRatio + zRatio * zRatio);
        if (f <= 0)
            return;
        motionX = motionX / 2.0D - xRatio / f * strength;
        motionZ = motionZ / 2.0D - zRatio / f * strength;
        if (onGround)
            motionY = Math.min(0.4D, motionY / 2.0D + strength);
    }

    @Override
    public void fall(float distance, float damageMultiplier) {
        // Jump boost does not shorten the fall here as in the game, and no landing sound plays.
        int damage = MathHelper.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0)
            attackEntityFrom(DamageSource.FALL, damage);
    }

    public boolean canEntityBeSeen(Entity e) {
        double dx = e.posX - posX, dy = e.posY + e.getEyeHeight() - (posY + getEyeHeight()), dz = e.posZ - posZ;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 2);
        for (int i = 1; i < steps; i++) {
            double t = i / (double) steps;
            if (world.getBlockState(new BlockPos(posX + dx * t, posY + getEyeHeight() + dy * t, posZ + dz * t)).getMaterial().isSolid())
                return false;
        }
        return true;
    }

    // Sounds

    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    protected SoundEvent getDeathSound() {
        return null;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    protected float getSoundPitch() {
        return isChild() ? (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.5F : (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F;
    }

    // Ticking

    @Override
    public void onUpdate() {
        super.onUpdate();
        onLivingUpdate();
        prevRenderYawOffset = renderYawOffset;
        prevRotationYawHead = rotationYawHead;
    }

    @Override
    public void onEntityUpdate() {
        super.onEntityUpdate();
        prevLimbSwingAmount = limbSwingAmount;
        if (hurtTime > 0)
            hurtTime--;
        if (hurtResistantTime > 0)
            hurtResistantTime--;
        // A water breathing effect does not save air here, unlike the game.
        if (isEntityAlive() && isInsideOfMaterial(Material.WATER) && !canBreatheUnderwater()) {
            air--;
            if (air <= -20) {
                air = 0;
                attackEntityFrom(DamageSource.DROWN, 2.0F);
            }
        } else {
            air = 300;
        }
        for (PotionEffect effect : new java.util.ArrayList<>(activePotions.values()))
            if (!effect.onUpdate(this))
                activePotions.remove(effect.getPotion());
        if (getHealth() <= 0.0F && ++deathTime >= 20)
            setDead();
    }

    public void onLivingUpdate() {
        if (isMovementBlocked()) {
            isJumping = false;
            moveStrafing = moveForward = 0.0F;
        } else if (isServerWorld()) {
            updateEntityActionState();
        }
        // The game waits 10 ticks between land jumps and in water only adds a small lift each
        // tick; here both jump at once.
        if (isJumping && (onGround || isInWater()))
            jump();
        moveStrafing *= 0.98F;
        moveForward *= 0.98F;
        travel(moveStrafing, moveVertical, moveForward);
    }

    protected void updateEntityActionState() {
    }

    public void setJumping(boolean jumping) {
        isJumping = jumping;
    }

    protected float getJumpUpwardsMotion() {
        return 0.42F;
    }

    protected void jump() {
        motionY = getJumpUpwardsMotion();
        isAirBorne = true;
    }

    public float getAIMoveSpeed() {
        return landMovementFactor;
    }

    public void setAIMoveSpeed(float speed) {
        landMovementFactor = speed;
    }

    /** Walking and swimming physics, as in the game without block slipperiness. */
    public void travel(float strafe, float vertical, float forward) {
        if (isInWater()) {
            moveRelative(strafe, vertical, forward, 0.02F);
            move(MoverType.SELF, motionX, motionY, motionZ);
            motionX *= 0.8D;
            motionY *= 0.8D;
            motionZ *= 0.8D;
            if (!hasNoGravity())
                motionY -= 0.02D;
        } else {
            // 0.546 is the game's usual 0.6 slipperiness times 0.91; unlike the game, ladders here
            // do not cap fall or sideways speed.
            float friction = onGround ? 0.546F : 0.91F;
            float speed = onGround ? getAIMoveSpeed() * (0.16277136F / (friction * friction * friction)) : jumpMovementFactor;
            moveRelative(strafe, vertical, forward, speed);
            move(MoverType.SELF, motionX, motionY, motionZ);
            // Something on a ladder (or that says it is) climbs up the wall it walks into.
            if (collidedHorizontally && isOnLadder())
                motionY = 0.2D;
            if (!hasNoGravity())
                motionY -= 0.08D;
            motionY *= 0.98D;
            motionX *= friction;
            motionZ *= friction;
        }
        prevLimbSwingAmount = limbSwingAmount;
        double dx = posX - prevPosX, dz = posZ - prevPosZ;
        float f = Math.min(1.0F, MathHelper.sqrt(dx * dx + dz * dz) * 4.0F);
        limbSwingAmount += (f - limbSwingAmount) * 0.4F;
        limbSwing += limbSwingAmount;
    }
}
