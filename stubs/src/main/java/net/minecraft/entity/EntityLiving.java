// Stand-in for Minecraft's EntityLiving: AI tasks, navigation, the move/look/jump/body helpers, an
// attack target, spawning hooks and ambient sounds.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks tasks;
    public final EntityAITasks targetTasks;
    protected EntityLookHelper lookHelper;
    protected EntityMoveHelper moveHelper;
    protected EntityJumpHelper jumpHelper;
    private final EntityBodyHelper bodyHelper;
    protected PathNavigate navigator;
    public int livingSoundTime;
    private EntityLivingBase attackTarget;
    private boolean persistenceRequired;
    private Entity lastAttackedEntity;

    public EntityLiving(World world) {
        super(world);
        tasks = new EntityAITasks();
        targetTasks = new EntityAITasks();
        lookHelper = new EntityLookHelper(this);
        moveHelper = new EntityMoveHelper(this);
        jumpHelper = new EntityJumpHelper(this);
        bodyHelper = createBodyHelper();
        navigator = createNavigator(world);
        if (!world.isRemote)
            initEntityAI();
    }

    protected void initEntityAI() {
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        getAttributeMap().registerAttribute(SharedMonsterAttributes.FOLLOW_RANGE).setBaseValue(16.0D);
    }

    protected PathNavigate createNavigator(World world) {
        return new PathNavigateGround(this, world);
    }

    protected EntityBodyHelper createBodyHelper() {
        return new EntityBodyHelper(this);
    }

    public PathNavigate getNavigator() {
        return navigator;
    }

    public EntityMoveHelper getMoveHelper() {
        return moveHelper;
    }

    public EntityLookHelper getLookHelper() {
        return lookHelper;
    }

    public EntityJumpHelper getJumpHelper() {
        return jumpHelper;
    }

    public EntityLivingBase getAttackTarget() {
        return attackTarget;
    }

    public void setAttackTarget(EntityLivingBase target) {
        attackTarget = target;
    }

    public void setMoveForward(float amount) {
        moveForward = amount;
    }

    public void setMoveStrafing(float amount) {
        moveStrafing = amount;
    }

    public int getVerticalFaceSpeed() {
        return 40;
    }

    public int getHorizontalFaceSpeed() {
        return 10;
    }

    public int getMaxFallHeight() {
        // With a target the game allows 3 plus health less a third of max health and 4 per
        // difficulty step below hard, at least 3; here, 3 plus health minus 1.
        return getAttackTarget() == null ? 3 : 3 + (int) (getHealth() - 1.0F);
    }

    public IEntityLivingData onInitialSpawn(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        return livingdata;
    }

    public boolean getCanSpawnHere() {
        // Always true; the game asks the block below if this entity may spawn on it.
        return true;
    }

    protected boolean canDespawn() {
        return true;
    }

    public void enablePersistence() {
        persistenceRequired = true;
    }

    @Override
    public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
        return processInteract(player, hand);
    }

    protected boolean processInteract(EntityPlayer player, EnumHand hand) {
        return false;
    }

    public boolean attackEntityAsMob(Entity entity) {
        // Unlike the game, no damage is dealt and false always returns; the target is only
        // recorded.
        lastAttackedEntity = entity;
        return false;
    }

    public int getTalkInterval() {
        return 80;
    }

    protected SoundEvent getAmbientSound() {
        return null;
    }

    public void playLivingSound() {
        SoundEvent sound = getAmbientSound();
        if (sound != null)
            playSound(sound, getSoundVolume(), getSoundPitch());
    }

    @Override
    public void onEntityUpdate() {
        super.onEntityUpdate();
        if (isEntityAlive() && rand.nextInt(1000) < livingSoundTime++) {
            livingSoundTime = -getTalkInterval();
            playLivingSound();
        }
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        bodyHelper.updateRenderAngles();
    }

    /** The AI's turn in a tick, as in the game: targets, tasks, path, move, look, jump. */
    @Override
    protected final void updateEntityActionState() {
        // The game first counts idle time, checks despawning and clears its sight cache here.
        targetTasks.onUpdateTasks();
        tasks.onUpdateTasks();
        navigator.onUpdateNavigation();
        updateAITasks();
        moveHelper.onUpdateMoveHelper();
        lookHelper.onUpdateLook();
        jumpHelper.doJump();
    }

    protected void updateAITasks() {
    }
}
