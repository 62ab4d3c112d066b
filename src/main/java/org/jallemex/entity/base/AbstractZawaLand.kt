package org.jallemex.entity.base

import com.google.common.collect.Lists
import java.util.ArrayList
import java.util.Optional
import java.util.UUID
import java.util.function.Predicate
import kotlin.ReplaceWith
import kotlin.jvm.JvmField
import net.minecraft.block.Block
import net.minecraft.client.Minecraft
import net.minecraft.entity.Entity
import net.minecraft.entity.EntityAgeable
import net.minecraft.entity.EntityList
import net.minecraft.entity.EntityLiving
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.IEntityLivingData
import net.minecraft.entity.SharedMonsterAttributes
import net.minecraft.entity.ai.EntityAIAttackMelee
import net.minecraft.entity.ai.EntityAIAvoidEntity
import net.minecraft.entity.ai.EntityAIBase
import net.minecraft.entity.ai.EntityAIFollowParent
import net.minecraft.entity.ai.EntityAIHurtByTarget
import net.minecraft.entity.ai.EntityAILookIdle
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction
import net.minecraft.entity.ai.EntityAIMoveTowardsTarget
import net.minecraft.entity.ai.EntityAINearestAttackableTarget
import net.minecraft.entity.ai.EntityAIWatchClosest
import net.minecraft.entity.ai.RandomPositionGenerator
import net.minecraft.entity.passive.EntityAnimal
import net.minecraft.entity.passive.EntityTameable
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.network.datasync.DataParameter
import net.minecraft.network.datasync.DataSerializers
import net.minecraft.network.datasync.EntityDataManager
import net.minecraft.pathfinding.PathNavigate
import net.minecraft.pathfinding.PathNavigateGround
import net.minecraft.server.management.PreYggdrasilConverter
import net.minecraft.util.DamageSource
import net.minecraft.util.EnumHand
import net.minecraft.util.EnumParticleTypes
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.MathHelper
import net.minecraft.util.math.RayTraceResult
import net.minecraft.util.math.Vec3d
import net.minecraft.util.text.TextComponentString
import net.minecraft.util.text.TextFormatting
import net.minecraft.world.DifficultyInstance
import net.minecraft.world.EnumDifficulty
import net.minecraft.world.World
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly
import net.soggymustache.bookworm.client.animation.lerp.Animation
import net.soggymustache.bookworm.client.animation.lerp.AnimationHandler
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase
import net.soggymustache.bookworm.common.entity.data.Gender
import net.soggymustache.bookworm.util.BookwormRandom
import org.jallemex.ZAWAMain
import org.jallemex.configuration.ZAWAConfig
import org.jallemex.entity.ai.EntityAIAdvancedWander
import org.jallemex.entity.ai.EntityAIAttackAnimalsZawa
import org.jallemex.entity.ai.EntityAIAttackMeleeZAWA
import org.jallemex.entity.ai.EntityAIAttackPlayerZawa
import org.jallemex.entity.ai.EntityAIAvoidEntityZAWA
import org.jallemex.entity.ai.EntityAIComplexBreeding
import org.jallemex.entity.ai.EntityAIFightBack
import org.jallemex.entity.ai.EntityAIZAWAFollow
import org.jallemex.entity.base.move.ZAWABodyHelper
import org.jallemex.entity.core.AnimalData.Activity.NORMAL
import org.jallemex.entity.core.AnimalData.EnumNature
import org.jallemex.entity.core.AnimalData.EnumNature.AGGRESSIVE
import org.jallemex.entity.core.AnimalData.EnumNature.PROTECTIVE
import org.jallemex.entity.core.AnimalData.EnumNature.SKITTISH
import org.jallemex.entity.core.AnimalData.Traits
import org.jallemex.entity.core.AnimalData.Traits.CAREFUL
import org.jallemex.entity.core.AnimalData.Traits.LONELY
import org.jallemex.entity.core.AnimalData.Traits.NAIVE
import org.jallemex.entity.core.AnimalPack
import org.jallemex.entity.core.DietHandler
import org.jallemex.entity.core.EntityDrop
import org.jallemex.entity.core.IMultiSpeciesEntity
import org.jallemex.entity.core.IResting
import org.jallemex.entity.core.UsableHandler
import org.jallemex.entity.core.UsableObject
import org.jallemex.entity.core.modules.AnimalModule
import org.jallemex.entity.core.modules.IModuleHolder
import org.jallemex.entity.core.modules.ModuleManager
import org.jallemex.entity.general.EntityZAWAEgg
import org.jallemex.entity.particle.EnrichmentParticle
import org.jallemex.entity.particle.KibbleParticle
import org.jallemex.entity.particle.SickParticle
import org.jallemex.entity.particle.StarvingParticle
import org.jallemex.entity.vehicle.ZAWABaseVehicle
import org.jallemex.init.ZAWAItems
import org.jallemex.network.ZAWAPacketHandler
import org.jallemex.network.packets.MessageRunning
import org.jallemex.network.packets.MessageSyncSleep
import org.jallemex.util.DataItem
import org.jallemex.util.RenderInfo
import org.jallemex.util.ZAWAUtils

abstract class AbstractZawaLand(w: World) : EntityTameable(w), IModuleHolder<AbstractZawaLand> {
    /**
     * Client-side animators: sleepAnimator holds the SLEEPING, AWAKE, SLEEPING_CHILD and
     * AWAKE_CHILD animations added in the init block, and onUpdate advances both only when the
     * world is remote.
     */
    open val sleepAnimator = AnimationHandler()
    open val animator = AnimationHandler()

    var wanderPredicate: (AbstractZawaLand) -> Boolean = { true }

    /**
     * Filled by registerModules, possibly first from entityInit during the superclass constructor;
     * every hook loop in this class reads it, so it must be set before any tick, interaction or
     * NBT call.
     */
    private lateinit var moduleList: MutableList<AnimalModule<AbstractZawaLand>>

    /**
     * Task fields are assigned in initEntityAI. onTame removes tasks by the references held in
     * aiTargetFightBack and aiAvoidEntity, so replacing those after initEntityAI leaves the
     * registered instances in the task lists.
     */
    var aiMoveTowardsRestriction: EntityAIMoveTowardsRestriction? = null
        private set
    /**
     * Left unassigned for ZAWABaseWater subclasses, where initEntityAI skips the follow task, so
     * reading it there throws.
     */
    lateinit var aiFollowOwner: EntityAIBase
    lateinit var aiWander: EntityAIBase
    var aiWatchClosest: EntityAIWatchClosest? = null
        private set
    var aiLookIdle: EntityAILookIdle? = null
        private set
    var aiFollowParent: EntityAIFollowParent? = null
    var aiMoveToTarget: EntityAIMoveTowardsTarget? = null
    var aiComplexBreeding: EntityAIComplexBreeding? = null
    var aiAvoidEntity: EntityAIAvoidEntity<EntityPlayer>? = null
    var aiTargetFightBack: EntityAIHurtByTarget? = null
    var aiAttackPlayer: EntityAINearestAttackableTarget<EntityPlayer>? = null
    var aiAttackTargets: EntityAINearestAttackableTarget<EntityLiving>? = null
    var aiAttackMelee: EntityAIAttackMelee? = null

    /**
     * When true, isMovementBlocked reports the animal as unable to move.
     */
    var blockMovement = false
    /**
     * Extra height added to the controlling passenger's position in updatePassenger, on top of
     * mountedYOffset.
     */
    var yPosOffset = 0.0
    /**
     * Computed once at construction from the pack's nature: true for PROTECTIVE and AGGRESSIVE
     * animals, and it does not follow later changes to the pack.
     */
    val isTranquilizeCatch: Boolean = nature == EnumNature.PROTECTIVE || nature == EnumNature.AGGRESSIVE

    /**
     * Enables the land-finding block in onUpdate: drop a path once close to its end point and,
     * when in water with no path, head for a random land position.
     */
    protected var enableFindNavLand = false
    /**
     * Still false while the superclass constructor calls initEntityAI, which then returns early;
     * the init block sets it and calls initEntityAI again, when this class's fields exist.
     */
    private var AISetup = false

    /**
     * Ticks since the last hit landed by attackEntityAsMob, counted only while a target is set;
     * onUpdate uses it to give up on targets.
     */
    protected var lastAttackTime = 0
    /**
     * Ticks the animal has stood still, counted in onUpdate and reset by movement or, for IResting
     * animals, by a random roll or a disturbance.
     */
    protected var stillTicks = 0

    /**
     * Blink state advanced in onLivingUpdate: nextBlink counts up to blinkSec, then blink stays
     * true for three ticks counted by blinkTime; areEyesClosed exposes it.
     */
    protected var blink = false
    private var nextBlink: Byte = 0
    private var blinkTime: Byte = 0
    private var blinkSec = (SHARED_RANDOM.nextByte(23) + 16).toByte()
    var activity = NORMAL
    /**
     * Set while sleep comes from tranquilizing; an attack target or damage then does not wake the
     * animal, and updateSleepingStatus clears it on waking.
     */
    var isTranquilized = false

    /**
     * Per-instance random source used for parent marks, while SHARED_RANDOM is shared by all
     * animals and drives blink timing.
     */
    val random = BookwormRandom()
    /**
     * Base speed for pathing: fleeSpeed adds 0.3 when the pack has no flee speed, land-finding
     * adds 0.2 and the melee task adds 0.5.
     */
    open var speed = 1.0f
    /**
     * Server-side record of whether the animal has an attack target, kept so MessageRunning is
     * sent only when that changes.
     */
    var isRunning = false
    /**
     * Counted in onUpdate once any attack target has been set; past 160 it allows the random
     * target drop.
     */
    open var attackAttemptTime = 0
    /**
     * Sleep length in ticks: sleep ends once sleepTime exceeds it, and waking schedules the next
     * sleep from half of it.
     */
    open var neededSleep = 1000
        protected set

    /**
     * Cycles from 0 to maxTime - 1 in onUpdate and, scaled by timeMultiplier, sets how strongly
     * pitch eases each tick.
     */
    private var time = 0
    /**
     * Body pitch in degrees while airborne, derived from vertical motion and clamped to plus or
     * minus 70; reset to 0 on the ground.
     */
    var pitchRotation = 0.0f
    protected var timeMultiplier = 0.1f
    protected var maxTime = 10
    /**
     * Record whether the init block loaded adult and child sleep animations on the client.
     */
    private var hasSleepAnimation = false
    private var hasSleepChildAnimation = false

    /**
     * justAte is cleared by onLivingUpdate once eatTimer reaches 2.0, about 20 ticks at 0.1 a
     * tick.
     */
    open var nextAttack = 120
    open var justAte = false
    var handlePlayerAttackSelf = false
    private var eatTimer = 0.0f

    /**
     * Test used by the animal-targeting task; initEntityAI sets it to accept entities whose
     * registry key is listed in the pack's targets.
     */
    open var attackPredicate: Predicate<EntityLiving>? = null
    /**
     * Entity this animal flees from: the hunter's setAttackTarget sets it, and onUpdate clears it
     * once the hunter dies or, as a mob, targets something else.
     */
    open var predator: Entity? = null

    /**
     * Turns true on the first setAttackTarget call and enables the attempt counter and random
     * target drop in onUpdate.
     */
    private var canRemove = false
    /**
     * When true, onUpdate drops a player target with a 1 in 120 chance each tick.
     */
    open var canRemovePlayer = false

    /**
     * Client-only rest poses, taken from renderInfo or from the last frame of the sleep
     * animations.
     */
    @SideOnly(Side.CLIENT)
    var sleepingPose: BookwormModelBase? = null
        private set
    @SideOnly(Side.CLIENT)
    var sleepingChildPose: BookwormModelBase? = null
        private set

    /**
     * String-keyed stores for per-animal values by type; searchablePositions maps usable block
     * objects to lists of found positions.
     */
    open val variables: MutableMap<String, Any> = hashMapOf()
    open val animalBool: MutableMap<String, Boolean> = hashMapOf()
    open val animalInt: MutableMap<String, Int> = hashMapOf()
    open val animalFloat: MutableMap<String, Float> = hashMapOf()
    private var modulesReady = false
    open val searchablePositions: MutableMap<UsableObject<Block>, MutableList<BlockPos>> = hashMapOf()

    /**
     * Runs after the superclass constructor. The modulesReady initializer runs just before this
     * block and sets it back to false, so a list built by entityInit is rebuilt here.
     */
    init {
        // Subclass hook that runs before modules, AI or animations exist, so overrides must not
        // rely on them.
        firstHand()

        if (!modulesReady) {
            registerModules()
            modulesReady = true
        }

        blinkSec = (SHARED_RANDOM.nextByte(23) + 16).toByte()

        // A newly constructed entity has an empty entityData, so the Spawn flag is false and this
        // block seeds modules, control, parent marks, age and trait; for loaded animals
        // readEntityFromNBT later overwrites these values.
        if (!isFirstSpawn) {
            onInitialSpawn()
            // These properties are declared below this block, so a plain assignment here would not
            // compile: they are set through also.
            also { it.control = WANDER }
            also { it.parentA = random.nextByte(127) }
            also { it.parentB = random.nextByte(127) }
            // A 1 in 20 roll starts the animal as a child: a negative growingAge marks a child,
            // and -24000 is a full childhood of 24000 ticks.
            if (random.nextByte(20).toInt() == 0) {
                growingAge = -24000
            }
            // Uniform pick among all Traits values.
            also { it.trait = Traits.values().random() }
        }

        setHasSpawned(true)
        AISetup = true
        // Builds the AI tasks skipped during the superclass constructor, now that fields are
        // initialized.
        initEntityAI()
        // Sleep animations load only on the client. A renderInfo supplies named sleep, wake and
        // child animations plus poses; otherwise the getSleepAnimation and getChildSleepAnimation
        // getters are used.
        if (world.isRemote && isSleepEnabled) {
            if (renderInfo != null) {
                hasSleepAnimation = true
                hasSleepChildAnimation = true
                sleepAnimator.abruptStopping = false
                val renderInfo = renderInfo!!
                sleepAnimator.addAnimation(SLEEPING, renderInfo.animations["sleep"])
                sleepAnimator.addAnimation(AWAKE, renderInfo.animations["wake"])
                sleepAnimator.addAnimation(SLEEPING_CHILD, renderInfo.animations["sleepb"])
                sleepAnimator.addAnimation(AWAKE_CHILD, renderInfo.animations["wakeb"])
                sleepingPose = renderInfo.sleepModel
                sleepingChildPose = renderInfo.babySleepModel
            } else {
                // Fallback path: each sleep animation loops at speed 0.1, and its wake animation
                // plays the same frames reversed; for frames [a, b, c] the wake runs [c, b, a] and
                // the rest pose is c.
                val sleepAnimation = getSleepAnimation()
                val sleepChildAnimation = getChildSleepAnimation()
                sleepAnimator.abruptStopping = false
                if (sleepAnimation != null) {
                    sleepAnimation.speed = 0.1f
                    sleepAnimation.hasLoop = true
                    sleepAnimator.addAnimation(SLEEPING, sleepAnimation)

                    // Copied first so the wake animation reads its own list; Lists.reverse returns
                    // a reversed view over this copy rather than over the sleep animation's
                    // models.
                    val models = Lists.newArrayList(sleepAnimation.models)
                    val awakeAnimation = Animation(Lists.reverse(models))
                    awakeAnimation.speed = sleepAnimation.speed

                    sleepAnimator.addAnimation(AWAKE, awakeAnimation)

                    // Guards the index: an empty frame list leaves the pose null.
                    if (!sleepAnimation.models.isEmpty()) {
                        sleepingPose = awakeAnimation.models[0]
                    }

                    hasSleepAnimation = true
                }
                if (sleepChildAnimation != null) {
                    sleepChildAnimation.speed = 0.1f
                    sleepChildAnimation.hasLoop = true
                    sleepAnimator.addAnimation(SLEEPING_CHILD, sleepChildAnimation)

                    val models = Lists.newArrayList(sleepChildAnimation.models)
                    val awakeAnimation = Animation(Lists.reverse(models))
                    awakeAnimation.speed = sleepChildAnimation.speed
                    sleepAnimator.addAnimation(AWAKE_CHILD, awakeAnimation)
                    if (!sleepChildAnimation.models.isEmpty()) {
                        sleepingChildPose = awakeAnimation.models[0]
                    }

                    hasSleepChildAnimation = true
                }
            }
        }

        // Step height comes from the pack; travel sets it to 1 once a rider steers.
        stepHeight = pack.stepHeight.toFloat()
        // Modules get their construction hook last, after data, AI and animations exist.
        moduleList.forEach { it.entityConstructed(this) }
    }

    /**
     * Controllable packs can be steered whenever the controlling passenger is a living entity;
     * other packs use the base rule.
     */
    override fun canBeSteered(): Boolean {
        return if (pack.isControllable) controllingPassenger is EntityLivingBase
        else super.canBeSteered()
    }

    /**
     * Pick-block returns the stack registered for this exact class, or the base result when there
     * is none.
     */
    override fun getPickedResult(target: RayTraceResult): ItemStack? {
        return if (ZAWAItems.SPAWN_EGG_DATA.containsKey(this.javaClass)) {
            ZAWAItems.SPAWN_EGG_DATA[this.javaClass]
        } else {
            super.getPickedResult(target)
        }
    }

    /**
     * Variant choice for multi-species animals in a spawn group: the first member rolls a variant
     * and returns it in GroupData, which the spawner passes to later members. Each member keeps
     * that variant unless a 1 in 5 roll picks a fresh one, so with maxVariants 4 and a group
     * variant of 2, most members get 2.
     */
    override fun onInitialSpawn(difficulty: DifficultyInstance, livingdata: IEntityLivingData?): IEntityLivingData? {
        if (this !is IMultiSpeciesEntity) return super.onInitialSpawn(difficulty, livingdata)

        var livingData = super.onInitialSpawn(difficulty, livingdata)
        var i: Int

        if (livingData is GroupData) {
            i = livingData.variant
        } else {
            i = rng.nextInt(maxVariants)
            livingData = GroupData(i)
        }

        ModuleManager.VARIANT.setVariant(this, if (rng.nextInt(5) == 0) rng.nextInt(maxVariants) else i)
        onVariantSet()

        return livingData
    }

    /**
     * Animals stay loaded however far players are.
     */
    override fun canDespawn(): Boolean {
        return false
    }

    override fun canBreatheUnderwater(): Boolean {
        return pack.isWaterBreathing
    }

    /**
     * Also blocked while asleep when sleep is enabled.
     */
    override fun isMovementBlocked(): Boolean {
        return blockMovement || super.isMovementBlocked() || (isSleepEnabled && isAsleep)
    }

    /**
     * Client handling of states sent with setEntityState: ENRICH shows hearts, DRINK the
     * enrichment particles and EAT the kibble particles; other ids, including the 6 and 7 sent
     * during taming, go to the base class.
     */
    override fun handleStatusUpdate(id: Byte) {
        when (id) {
            ENRICH -> playEffect(EnumParticleTypes.HEART)
            DRINK -> playEnrichmentEffect()
            EAT -> playFeedEffect()
            else -> super.handleStatusUpdate(id)
        }
    }

    /**
     * -1 in the pack means use the base value; the same sentinel appears for maxFallHeight,
     * fleeSpeed and damage.
     */
    override fun getJumpUpwardsMotion(): Float {
        return if (pack.jumpUpwardsMotion == -1f) {
            super.getJumpUpwardsMotion()
        } else {
            pack.jumpUpwardsMotion
        }
    }

    override fun getMaxFallHeight(): Int {
        return if (pack.maxFallHeight == -1) {
            super.getMaxFallHeight()
        } else {
            pack.maxFallHeight
        }
    }

    /**
     * Rider steering for controllable packs: the animal copies the rider's yaw and half its pitch,
     * strafes at 40% of the rider's input and reverses at a quarter, so moveForward -1 becomes
     * -0.25.
     */
    override fun travel(strafe: Float, vertical: Float, forward: Float) {
        if (canBeControlled()) {
            if (controllingPassenger != null) {
                val entitylivingbase = controllingPassenger as EntityLivingBase

                rotationYaw = entitylivingbase.rotationYaw
                prevRotationYaw = rotationYaw
                rotationPitch = entitylivingbase.rotationPitch * 0.5f
                this.setRotation(rotationYaw, rotationPitch)
                rotationYawHead = rotationYaw
                renderYawOffset = rotationYaw
                val stra = entitylivingbase.moveStrafing * 0.4f
                var forw = entitylivingbase.moveForward

                if (forw <= 0.0f) {
                    forw *= 0.25f
                }

                // Lets the ridden animal step up full blocks.
                this.jumpMovementFactor = 0.02f
                stepHeight = 1f

                // When this side drives movement, move at the speed attribute; otherwise a
                // player's mount is held still so that only the steering side moves it.
                if (canPassengerSteer()) {
                    aiMoveSpeed = getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).attributeValue.toFloat()
                    super.travel(stra, vertical, forw)
                } else if (entitylivingbase is EntityPlayer) {
                    motionX = 0.0
                    motionY = 0.0
                    motionZ = 0.0
                }

                // Leg swing from distance moved: four times the horizontal distance, capped at 1,
                // eased 40% toward it each tick. Moving 0.1 blocks gives 0.4, so a swing amount of
                // 0 becomes 0.16.
                prevLimbSwingAmount = limbSwingAmount
                val d1 = this.posX - this.prevPosX
                val d0 = this.posZ - this.prevPosZ
                var f2 = MathHelper.sqrt(d1 * d1 + d0 * d0) * 4.0f

                if (f2 > 1.0f) {
                    f2 = 1.0f
                }

                limbSwingAmount += (f2 - limbSwingAmount) * 0.4f
                limbSwing += limbSwingAmount
            } else {
                this.jumpMovementFactor = 0.02f
                super.travel(strafe, vertical, forward)
            }
        } else {
            super.travel(strafe, vertical, forward)
        }
    }

    /**
     * Ground navigator whose swimming follows the pack flag.
     */
    override fun createNavigator(worldIn: World): PathNavigate {
        return PathNavigateGround(this, worldIn).also {
            it.setCanSwim(pack.isCanSwim)
        }
    }

    override fun createBodyHelper(): ZAWABodyHelper {
        return ZAWABodyHelper(this)
    }

    /**
     * Turns the body with a mob passenger and keeps the controlling passenger at mountedYOffset
     * plus yPosOffset above the animal.
     */
    override fun updatePassenger(passenger: Entity) {
        super.updatePassenger(passenger)
        if (passenger is EntityLiving) {
            renderYawOffset = passenger.renderYawOffset
        }
        if (controllingPassenger != null) {
            controllingPassenger!!.setPosition(posX, posY + mountedYOffset.toDouble() + yPosOffset, posZ)
        }
    }

    /**
     * With a controllable pack, the first passenger controls, or null when there are no
     * passengers.
     */
    override fun getControllingPassenger(): Entity? {
        return if (canBeControlled()) {
            passengers.firstOrNull()
        } else {
            super.getControllingPassenger()
        }
    }

    /**
     * Mating rules live in isDTF.
     */
    override fun canMateWith(otherAnimal: EntityAnimal): Boolean {
        return isDTF(otherAnimal)
    }

    /**
     * Damage is the pack's damage divided by mod: 1 for an adult on a difficulty other than
     * NORMAL, otherwise 2. With damage 6, an adult hits for 6 on HARD and 3 on NORMAL, and a child
     * hits for 3 on any difficulty. A matching UsableObject for the target's class may act first,
     * and the base attack runs only if this hit lands.
     */
    override fun attackEntityAsMob(entityIn: Entity): Boolean {
        var mod = if (world.difficulty != EnumDifficulty.NORMAL && !isChild) 1f else 2f
        if (UsableHandler.USABLES.containsKey(entityIn.javaClass)) {
            val usableObject = UsableHandler.USABLES[entityIn.javaClass] as UsableObject<Entity>
            if (usableObject.canUseEntity.apply(this, entityIn)) {
                (UsableHandler.USABLES[entityIn.javaClass] as UsableObject<Entity>).onUseEntity.accept(this, entityIn)
            }
        }
        // Resets the counter that onUpdate uses to give up on targets.
        lastAttackTime = 0
        return entityIn.attackEntityFrom(DamageSource.causeMobDamage(this), pack.damage / mod) && super.attackEntityAsMob(entityIn)
    }

    /**
     * Marks this animal as the predator of a target that can flee, so the target's onUpdate runs
     * from it; also enables target timeouts and notifies modules, including when the target is
     * null.
     */
    override fun setAttackTarget(ent: EntityLivingBase?) {
        super.setAttackTarget(ent)
        if (ent != null && ent is AbstractZawaLand && ent.canFleeFrom(this)) {
            ent.predator = this
        }
        canRemove = true
        moduleList.forEach { it.onSetAttackTarget(this, ent) }
    }

    /**
     * Config-gated extra drops on the server: each EntityDrop rolls on its own and drops its item
     * in a looting-scaled amount; a null dropHandlers adds nothing.
     */
    override fun dropFewItems(wasRecentlyHit: Boolean, lootingModifier: Int) {
        super.dropFewItems(wasRecentlyHit, lootingModifier)
        if (ZAWAConfig.serverOptions.drops && !world.isRemote) {
            val drops = dropHandlers ?: return
            for (drop in drops) {
                if (drop.shouldDrop(rng)) {
                    val stack = drop.getItem(this)
                    this.dropItem(stack.item, drop.getRandomAmount(lootingModifier, rng))
                }
            }
        }
    }

    /**
     * Any hit wakes a naturally sleeping animal by pushing sleepTime past neededSleep, which
     * onLivingUpdate turns into a wake-up; tranquilized sleep is kept.
     */
    override fun attackEntityFrom(source: DamageSource, amount: Float): Boolean {
        if (isAsleep && !isTranquilized) {
            sleepTime = neededSleep + 1
        }
        // Children of species with a damage value call for help on any difficulty but PEACEFUL,
        // and creative players bypass this.
        if (isChild && pack.damage != -1f) {
            if (world.difficulty != EnumDifficulty.PEACEFUL) {
                if (source.trueSource is EntityPlayer && (source.trueSource as EntityPlayer).capabilities.isCreativeMode) {
                    return super.attackEntityFrom(source, amount)
                }
                // Finds the nearest adult of the same exact class within 8 blocks of the child's
                // box, by squared distance.
                val list = world.getEntitiesWithinAABB(this.javaClass, entityBoundingBox.grow(8.0))
                var d0 = Double.MAX_VALUE
                var parent: AbstractZawaLand? = null
                for (itm in list) {
                    if (!itm.isChild && itm !== this) {
                        if (getDistanceSq(itm) < d0) {
                            parent = itm
                            d0 = getDistanceSq(itm)
                        }
                    }
                }
                // The adult wakes and, if the damage came from a living entity, targets it.
                if (parent != null) {
                    if (parent.isAsleep) {
                        parent.isAsleep = false
                    }
                    // The nearest adult turns on whoever hurt the child
                    Optional.ofNullable(source.trueSource)
                            .filter { it is EntityLivingBase }
                            .map { it as EntityLivingBase? }
                            .ifPresent { parent!!.attackTarget = it }
                }
            }
        }
        return super.attackEntityFrom(source, amount)
    }

    /**
     * Sleeping animals make no ambient sounds.
     */
    override fun playLivingSound() {
        if (!isAsleep) {
            super.playLivingSound()
        }
    }

    /**
     * Only tamed, awake animals accept the breed item, compared by Item alone, so metadata, count
     * and NBT are ignored.
     */
    override fun isBreedingItem(stack: ItemStack): Boolean {
        return if (isAsleep) {
            false
        } else isTamed && stack.getItem() == this.breedItem.getItem()
    }

    /**
     * With overworldOnly set, natural spawns are allowed only in dimension 0, the overworld.
     */
    override fun getCanSpawnHere(): Boolean {
        return if (ZAWAConfig.serverOptions.overworldOnly) {
            if (dimension == 0) {
                super.getCanSpawnHere()
            } else {
                false
            }
        } else {
            super.getCanSpawnHere()
        }
    }

    /**
     * Interaction order: the first module returning non-null decides; then an empty hand does
     * nothing; then a spawn egg of this class makes a baby; then the tame item may tame; otherwise
     * the base handling runs.
     */
    override fun processInteract(player: EntityPlayer, hand: EnumHand): Boolean {
        val stack = player.getHeldItem(hand)
        for (module in moduleList) {
            val b = module.playerInteract(this, player, hand)
            if (b != null) {
                return b
            }
        }
        if (stack.isEmpty) {
            return false
        }
        if (ZAWAItems.SPAWN_EGG_DATA.containsKey(this.javaClass)) {
            val o = ZAWAItems.SPAWN_EGG_DATA[this.javaClass]!!
            if (o.isItemEqual(stack)) {
                // A baby from the spawn egg gets a full childhood and this animal's position, and
                // copies the trait unless a 1 in 5 roll hits.
                val anim: EntityAgeable? = createChild(this)
                if (anim != null) {
                    anim.growingAge = -24000
                    anim.setLocationAndAngles(posX, posY, posZ, 0f, 0f)
                    if (anim is AbstractZawaLand) {
                        if (rng.nextInt(5) != 1) {
                            anim.trait = trait
                        }
                        // The parent's variant is copied when a uniform roll is at least
                        // inheritanceChance, so a chance of 0.7 copies on rolls from 0.7 up, about
                        // 30% of the time. Otherwise a breed variant is chosen when there are any
                        // and a second roll reaches breedVariantChance, else a uniform pick from
                        // variantsNoSpecial.
                        if (anim.pack.inheritanceChance <= anim.rng.nextFloat()) {
                            ModuleManager.VARIANT.setVariant(anim, ModuleManager.VARIANT.getVariant(this))
                        } else {
                            if (anim.pack.breedVariants.size > 0 && anim.pack.breedVariantChance <= anim.rng.nextFloat()) {
                                ModuleManager.VARIANT.setVariant(anim,
                                        anim.pack.breedVariants.toTypedArray()[anim.rng.nextInt(anim.pack.breedVariants.size)])
                            } else {
                                ModuleManager.VARIANT.setVariant(anim, anim.pack.variantsNoSpecial[anim.rng.nextInt(anim.pack.variantsNoSpecial.size)])
                            }
                        }
                        // ParentA is inherited while ParentB is fresh, so siblings share ParentA;
                        // isDTF compares both marks.
                        anim.parentA = parentA
                        anim.parentB = random.nextByte(127)
                    }
                    // Egg-laying species follow the same trait, variant and parent rules, with the
                    // results stored on the egg.
                    if (anim is EntityZAWAEgg) {
                        if (rng.nextInt(5) != 1) {
                            anim.setAnimalTrait(trait)
                        }
                        if (this.pack.inheritanceChance <= rng.nextFloat()) {
                            anim.variant = ModuleManager.VARIANT.getVariant(this)
                        } else {
                            if (this.pack.breedVariants.size > 0 && this.pack.breedVariantChance <= rng.nextFloat()) {
                                anim.variant = this.pack.breedVariants.toTypedArray()[rng.nextInt(this.pack.breedVariants.size)]
                            } else {
                                anim.variant = this.pack.variantsNoSpecial[rng.nextInt(this.pack.variantsNoSpecial.size)]
                            }
                        }
                        anim.setParentA(parentA)
                        anim.setParentB(random.nextByte(127))
                    }
                    // Spawned only on the server, but the interaction is reported as handled on
                    // both sides.
                    if (!world.isRemote) {
                        world.spawnEntity(anim)
                    }
                    return true
                }
            }
        }
        // Taming rolls 1 in chance on the server: NAIVE 1 in 2, LONELY 1 in 5, CAREFUL 1 in 6,
        // others 1 in 4. A failed roll still uses up the item and then falls through to the base
        // handling.
        if (!world.isRemote && stack.getItem() == tameItem.getItem() && !isTamed) {
            val chance = when (trait) {
                NAIVE -> 2
                LONELY -> 5
                CAREFUL -> 6
                else -> 4
            }
            if (rng.nextInt(chance) == 0) {
                onTame(player, stack)
                return true
            }
            failTame(player, stack)
        }
        return super.processInteract(player, hand)
    }

    /**
     * Per-tick living logic in order: modules, eating, sleep and blink timers, stats, the base
     * update, server target and running sync, then module post hooks.
     */
    override fun onLivingUpdate() {
        for (module in moduleList) {
            module.onLivingUpdate(this)
        }
        if (justAte) {
            eatTimer += 0.1f
            if (eatTimer >= 2.0f) {
                justAte = false
                eatTimer = 0f
            }
        }
        if (isSleepEnabled) {
            // Sleep starts only once nextSleep has counted down and the animal is dry, grounded
            // and unridden, in the phase where isSleepFlipped equals isDaytime, so an unflipped
            // animal sleeps at night; each eligible tick has a 1 in 80 chance.
            if (!isAsleep && nextSleep <= 0 && !isInWater && onGround && !isBeingRidden) {
                if (isSleepFlipped == world.isDaytime && rand.nextInt(80) == 0) {
                    isAsleep = true
                    updateSleepingStatus(isAsleep)
                }
            }
            if (isAsleep) {
                sleepTime++
                if (isInWater || attackTarget != null && !isTranquilized || isBeingRidden) {
                    sleepTime = neededSleep + 1
                }
            }
            // Waking resets sleepTime and schedules the next sleep: with neededSleep 1000,
            // nextSleep becomes 600 to 649 ticks.
            if (this.sleepTime > this.neededSleep) {
                sleepTime = 0
                isAsleep = false
                updateSleepingStatus(isAsleep)
                nextSleep = rand.nextInt(50) + 100 + neededSleep / 2
            }
            if (nextSleep > 0) {
                nextSleep--
            }
            // Keeps the sleep animation stopped while awake.
            if (!isAsleep) {
                sleepAnimator.stopAnimation()
            }
        }
        // Each tick, a 1 in 5 roll redraws the blink interval from SHARED_RANDOM.
        if (rand.nextInt(5) == 3) {
            blinkSec = (SHARED_RANDOM.nextByte(40) + 30).toByte()
        }
        // nextBlink counts only while the eyes are open; after blinkSec ticks the eyes close for
        // three ticks.
        if (!blink) {
            nextBlink++
        }
        if (nextBlink >= blinkSec) {
            blink = true
            nextBlink = 0
        }
        if (blink) {
            blinkTime++
        }
        if (blinkTime >= 3) {
            blink = false
            blinkTime = 0
        }

        // Stat handling is config-gated: upkeep runs only for tamed animals on the server, while
        // post-stat hooks run for every animal on both sides.
        if (ZAWAConfig.serverOptions.handleStats) {
            if (isServerWorld && isTamed) {
                for (module in moduleList) {
                    module.onLivingStatHandle(this)
                }
            }
            for (module in moduleList) {
                module.postLivingStatHandle(this)
            }
        }
        super.onLivingUpdate()
        // Server only: drops targets more than 17 blocks away, and sends MessageRunning to
        // tracking clients only when the has-target state flips.
        if (isServerWorld) {
            if (attackTarget != null && getDistance(attackTarget!!) > 17) {
                attackTarget = null
            }
            if (attackTarget != null && !isRunning) {
                isRunning = true
                ZAWAPacketHandler.net.sendToAllTracking(MessageRunning(entityId, true), this)
            }
            if (attackTarget == null && isRunning) {
                isRunning = false
                ZAWAPacketHandler.net.sendToAllTracking(MessageRunning(entityId, false), this)
            }
        }
        for (module in moduleList) {
            module.postLivingUpdate(this)
        }
    }

    /**
     * Per-tick update in order: NoAge keeps the animal a child, modules update, targets may be
     * dropped, land-finding and fleeing set paths, still ticks are counted, then the base update,
     * client animation, airborne pitch and module post hooks.
     */
    public override fun onUpdate() {
        if (entityData.getBoolean("NoAge")) {
            growingAge = -24000
        }
        for (module in moduleList) {
            module.onUpdate(this)
        }
        // Gives up on the target at random, 1 in 20 per tick, once the attempt counter passes 160
        // and more than 100 ticks have passed since the last landed hit.
        if (canRemove) {
            attackAttemptTime++
            if (attackAttemptTime > 160 && lastAttackTime > 100 && rng.nextInt(20) == 0) {
                attackTarget = null
            }
        }
        if (attackTarget != null) {
            lastAttackTime++
        }
        if (canRemovePlayer && attackTarget is EntityPlayer && rng.nextInt(120) == 0) {
            this.attackTarget = null
        }
        // Ends a path once within distance √2 of its final point (squared distance below 2), and
        // sends a pathless swimmer to a land position found within 20 blocks horizontally and 7
        // vertically.
        if (enableFindNavLand) {
            if (!navigator.noPath() && isServerWorld) {
                if (navigator.path != null) {
                    if (navigator.path!!.finalPathPoint != null) {
                        if (getDistanceSq(navigator.path!!.finalPathPoint!!.x.toDouble(), navigator.path!!.finalPathPoint!!.y.toDouble(),
                                        navigator.path!!.finalPathPoint!!.z.toDouble()) < 2) {
                            navigator.clearPath()
                        }
                    }
                }
            }
            if (isInWater && navigator.noPath() && isServerWorld) {
                val vec3d = RandomPositionGenerator.getLandPos(this, 20, 7)
                if (vec3d != null) {
                    navigator.tryMoveToXYZ(vec3d.x, vec3d.y, vec3d.z, speed + 0.2f.toDouble())
                }
            }
        }
        // Forgets a predator that is dead or, if it is a mob, no longer targets this animal.
        if (predator != null) {
            if (predator!!.isDead) {
                predator = null
            } else if (predator is EntityLiving) {
                if ((predator as EntityLiving).attackTarget !== this) {
                    predator = null
                }
            }
        }
        // Each tick with a predator, picks a spot up to 16 blocks away from it and paths there at
        // fleeSpeed.
        if (predator != null) {
            val vec3d = RandomPositionGenerator.findRandomTargetBlockAwayFrom(this, 16, 7, Vec3d(predator!!.posX,
                    predator!!.posY, predator!!.posZ))
            if (vec3d != null) {
                navigator.tryMoveToXYZ(vec3d.x, vec3d.y, vec3d.z, fleeSpeed)
            }
        }
        if (world.isRemote) {
            sleepAnimator.onEntityUpdate(this)
        }
        // Stops the sleep animator once sleepTime passes 5.
        if (sleepTime > 5) {
            sleepAnimator.stopAnimation()
        }
        // For IResting animals, still ticks reset on a 1 in 200 roll, or when the rest can be
        // broken by players and the animal moves or, if untamed, has a player within 2 blocks;
        // they count only while not lying. Other animals count still ticks and reset them on
        // movement.
        if (this is IResting) {
            val rest = this as IResting
            if (rng.nextInt(200) == 4) {
                stillTicks = 0
            }
            if (rest.playerAwoken() && (ZAWAUtils.isEntityMoving(this) || world.getClosestPlayerToEntity(this, 2.0) != null && !isTamed)) {
                stillTicks = 0
            }
            if (!ZAWAUtils.isEntityMoving(this) && !rest.lying) {
                stillTicks++
            }
        } else {
            if (!ZAWAUtils.isEntityMoving(this)) {
                stillTicks++
            } else {
                stillTicks = 0
            }
        }
        super.onUpdate()
        if (world.isRemote) {
            animator.onEntityUpdate(this)
        }
        // time cycles through 0 to maxTime - 1, so the lerp factor time * timeMultiplier runs from
        // 0 to 0.9 with the defaults.
        if (++time >= maxTime) time = 0
        // Airborne pitch eases toward -motionY * 180 degrees; falling at motionY -0.5 aims at 90,
        // which the clamp below limits to 70.
        pitchRotation = if (!onGround) {
            MathHelper.clampedLerp(pitchRotation.toDouble(), -(motionY * 180), time * timeMultiplier.toDouble()).toFloat()
        } else {
            0f
        }
        if (pitchRotation > 70) {
            pitchRotation = 70f
        } else if (pitchRotation < -70) {
            pitchRotation = -70f
        }

        for (module in moduleList) {
            module.postUpdate(this)
        }
    }

    /**
     * Called from the superclass constructor, so the module list is built here if needed before
     * modules register their data. Every key must be registered before its first get or set, so
     * the trait, parent, sleep and owner name keys are registered here with their defaults.
     */
    override fun entityInit() {
        if (!modulesReady) {
            registerModules()
            modulesReady = true
        }

        super.entityInit()
        for (module in moduleList) {
            module.registerData(this)
        }
        dataManager.register(TRAIT, 0.toByte())
        dataManager.register(PARENT_A, 0.toByte())
        dataManager.register(PARENT_B, 0.toByte())
        dataManager.register(NEXT_SLEEP, 0)
        dataManager.register(SLEEP_TIME, 0)
        dataManager.register(ASLEEP, false)
        dataManager.register(OWNER_NAME, "")
    }

    /**
     * Modules read their data first, then the owner, trait, parent marks, control, sleep state and
     * entityData flags are restored.
     */
    override fun readEntityFromNBT(tagCompound: NBTTagCompound) {
        super.readEntityFromNBT(tagCompound)
        for (module in moduleList) {
            module.readData(this, tagCompound)
        }

        val s: String
        // Type 8 is the NBT string tag; without OwnerUUID, an Owner name entry is converted
        // through PreYggdrasilConverter, which needs the server instance.
        s = if (tagCompound.hasKey("OwnerUUID", 8)) {
            tagCompound.getString("OwnerUUID")
        } else {
            val s1 = tagCompound.getString("Owner")
            PreYggdrasilConverter.convertMobOwnerIfNeeded(server!!, s1)
        }
        // An empty or unparsable string leaves ownerId as it was; parse errors are ignored.
        if (s.isNotEmpty()) {
            try {
                ownerId = UUID.fromString(s)
            } catch (ignored: Throwable) {
            }
        }
        // Trait is stored as an ordinal and mapped back through ZAWAUtils.
        trait = ZAWAUtils.getTraitFromValue(tagCompound.getInteger("Trait"))
        setHasSpawned(tagCompound.getBoolean("Spawned"))
        parentA = tagCompound.getByte("ParentA")
        parentB = tagCompound.getByte("ParentB")
        control = tagCompound.getInteger("Control")
        nextSleep = tagCompound.getInteger("NextSleep")
        sleepTime = tagCompound.getInteger("SleepTime")
        isAsleep = tagCompound.getBoolean("Asleep")
        setOwnerNameData(tagCompound.getString("OwnerName"))
        entityData.setBoolean("NoAge", tagCompound.getBoolean("NoAge"))
        entityData.setBoolean("NoFly", tagCompound.getBoolean("NoFly"))
    }

    /**
     * Mirrors readEntityFromNBT key by key; a null owner writes an empty OwnerUUID, which the
     * reader skips, and Spawned stores the entityData Spawn flag.
     */
    override fun writeEntityToNBT(tagCompound: NBTTagCompound) {
        super.writeEntityToNBT(tagCompound)
        for (module in moduleList) {
            module.writeData(this, tagCompound)
        }
        tagCompound.setString("OwnerUUID", if (ownerId == null) "" else ownerId.toString())
        tagCompound.setInteger("Trait", trait.ordinal)
        tagCompound.setByte("ParentA", parentA)
        tagCompound.setByte("ParentB", parentB)
        tagCompound.setBoolean("Spawned", isFirstSpawn)
        tagCompound.setInteger("Control", control)
        tagCompound.setInteger("NextSleep", nextSleep)
        tagCompound.setInteger("SleepTime", sleepTime)
        tagCompound.setBoolean("Asleep", isAsleep)
        tagCompound.setString("OwnerName", getOwnerNameData())
        tagCompound.setBoolean("NoAge", entityData.getBoolean("NoAge"))
        tagCompound.setBoolean("NoFly", entityData.getBoolean("NoFly"))
    }

    /**
     * Returns at once while AISetup is false, as during the superclass constructor's call. Lower
     * priority numbers take precedence in the task lists, and wander and melee share 1.
     */
    override fun initEntityAI() {
        if (!AISetup) return

        if (this !is ZAWABaseWater) {
            aiFollowOwner = EntityAIZAWAFollow(this, 1.0, 10f, 2f)
        }
        aiWander = EntityAIAdvancedWander(this)
        aiWatchClosest = EntityAIWatchClosest(this, EntityPlayer::class.java, 6.0f)
        aiLookIdle = EntityAILookIdle(this)
        aiFollowParent = EntityAIFollowParent(this, 1.1)
        aiMoveToTarget = EntityAIMoveTowardsTarget(this, 0.9, 32f)
        aiComplexBreeding = EntityAIComplexBreeding(this, 1.0)
        aiTargetFightBack = EntityAIFightBack(this, false)
        aiAttackPlayer = EntityAIAttackPlayerZawa(this, EntityPlayer::class, 15, true)
        // Animal targets are entities whose registry key is listed in the pack's targets.
        attackPredicate = Predicate { pack.targets.contains(EntityList.getKey(it.javaClass)) }
        aiAttackTargets = EntityAIAttackAnimalsZawa(this, EntityLiving::class, -1, false, false, {
            attackPredicate!!.test(it!!)
        })

        aiMoveTowardsRestriction = EntityAIMoveTowardsRestriction(this, 1.0)
        aiAvoidEntity = EntityAIAvoidEntityZAWA(this, EntityPlayer::class.java, 16.0f, 0.8, 1.33)

        tasks.addTask(1, aiWander)
        tasks.addTask(2, aiWatchClosest)
        tasks.addTask(3, aiLookIdle)
        tasks.addTask(4, aiFollowParent)
        tasks.addTask(6, aiMoveToTarget)
        tasks.addTask(5, aiComplexBreeding)
        tasks.addTask(3, aiMoveTowardsRestriction)

        if (this !is ZAWABaseWater) {
            tasks.addTask(4, aiFollowOwner)
        }

        targetTasks.addTask(2, aiTargetFightBack)
        // Only PROTECTIVE and AGGRESSIVE animals hunt players and listed animals, while every
        // animal gets the fight-back task.
        if (nature == PROTECTIVE || nature == AGGRESSIVE) {
            targetTasks.addTask(2, aiAttackPlayer)
            targetTasks.addTask(2, aiAttackTargets)
        }

        // The melee task moves 0.5 faster than speed, and its reference is kept in aiAttackMelee.
        tasks.addTask(1, EntityAIAttackMeleeZAWA(this, (speed + 0.5f).toDouble(),
                false).also { aiAttackMelee = it })
        // Only SKITTISH animals avoid players, within 16 blocks, at speed 0.8 when far and 1.33
        // when near.
        if (nature == EnumNature.SKITTISH) {
            tasks.addTask(6, aiAvoidEntity)
        }
    }

    /**
     * Also called from the superclass constructor, which works because pack is a computed getter.
     * Knockback resistance scales with width, so a width of 1.5 gives 0.0135.
     */
    override fun applyEntityAttributes() {
        super.applyEntityAttributes()
        getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).baseValue = pack.maxHealth.toDouble()
        getEntityAttribute(SharedMonsterAttributes.KNOCKBACK_RESISTANCE).baseValue = width * 0.009
        getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).baseValue = pack.getMCSpeed().toDouble()
    }

    /**
     * Builds the list from enabled global modules, then enabled modules added for this exact
     * class, then removes modules listed for this exact class; a null enabled setting counts as
     * enabled. Subclasses of a registered class do not inherit its additions or removals.
     */
    protected fun registerModules() {
        moduleList = ArrayList()
        for (module in ModuleManager.GLOBAL_MODULES) {
            if (module.enabled == null || module.enabled!!.value!!) {
                moduleList.add(module)
            }
        }
        if (ModuleManager.ADDITIONAL_MODULES.containsKey(this.javaClass)) {
            for (module in ModuleManager.ADDITIONAL_MODULES[this.javaClass]!!) {
                if (module.enabled == null || module.enabled!!.value!!) {
                    moduleList.add(module)
                }
            }
        }
        if (ModuleManager.REMOVAL_MODULES.containsKey(this.javaClass)) {
            for (module in ModuleManager.REMOVAL_MODULES[this.javaClass]!!) {
                moduleList.remove(module)
            }
        }
    }

    /**
     * Stored as the trait's ordinal byte in synced data, and as the ordinal in NBT, so the order
     * of Traits values defines stored values.
     */
    open var trait: Traits
        get() = Traits.values()[dataManager.get(TRAIT).toInt()]
        set(trait) = dataManager.set(TRAIT, trait.ordinal.toByte())

    open val nature: EnumNature
        get() = pack.nature

    /**
     * Writes the entityData Spawn flag that isFirstSpawn reads.
     */
    open fun setHasSpawned(b: Boolean) {
        entityData.setBoolean("Spawn", b)
    }

    /**
     * Parent marks synced through the data manager, which isDTF compares to keep related animals
     * from breeding.
     */
    open var parentB: Byte
        get() = dataManager.get(PARENT_B)
        set(b) = dataManager.set(PARENT_B, b)

    open var parentA: Byte
        get() = dataManager.get(PARENT_A)
        set(b) = dataManager.set(PARENT_A, b)

    /**
     * Synced sleep counters and state driven by onLivingUpdate and attackEntityFrom.
     */
    open var nextSleep: Int
        get() = dataManager.get(NEXT_SLEEP)
        set(nextSleep) = dataManager.set(NEXT_SLEEP, nextSleep)

    open var sleepTime: Int
        get() = dataManager.get(SLEEP_TIME)
        set(sleepTime) = dataManager.set(SLEEP_TIME, sleepTime)

    open var isAsleep: Boolean
        get() = dataManager.get(ASLEEP)
        set(asleep) = dataManager.set(ASLEEP, asleep)

    /**
     * Stores the owner in the base tameable key wrapped in a Guava Optional, so a null uuid
     * becomes absent and getOwnerId reads it back as null.
     */
    override fun setOwnerId(uuid: UUID?) {
        dataManager.set(EntityTameable.OWNER_UNIQUE_ID, com.google.common.base.Optional.fromNullable(uuid))
    }

    /**
     * Caches the owner's name in synced data and returns it, so ownerEntityName can update and
     * answer in one step.
     */
    open fun setOwnerNameData(name: String): String {
        dataManager.set(OWNER_NAME, name)
        return name
    }

    open fun getOwnerNameData(): String {
        return dataManager.get(OWNER_NAME)
    }

    /**
     * Looks the owner up by UUID: an online owner's current name is cached and returned, otherwise
     * the cached name. With no owner, ownerId.toString() gives "null", fromString throws
     * IllegalArgumentException and the result is "Unknown Owner".
     */
    open val ownerEntityName: String
        get() {
            return try {
                val uuid = UUID.fromString(ownerId.toString())
                if (world.getPlayerEntityByUUID(uuid) == null) {
                    getOwnerNameData()
                } else {
                    setOwnerNameData(world.getPlayerEntityByUUID(uuid)!!.name)
                }
            } catch (e: IllegalArgumentException) {
                "Unknown Owner"
            }
        }

    /**
     * Reads the Spawn flag set by setHasSpawned.
     */
    open val isFirstSpawn: Boolean
        get() = entityData.getBoolean("Spawn")

    /**
     * Command mode kept in entityData: FOLLOW, STAY or WANDER, or -1 after onRelease.
     */
    open var control: Int
        get() = entityData.getInteger("Control")
        set(i) {
            entityData.setInteger("Control", i)
            if (isTamed) {
                // In a tamed animal, STAY makes it sit. Any other value makes it stand.
                isSitting = when (control) {
                    STAY -> true
                    else -> false
                }
            }
        }

    /**
     * Returns null when no owner is stored.
     */
    override fun getOwnerId(): UUID? {
        return dataManager.get(EntityTameable.OWNER_UNIQUE_ID).orNull()
    }

    open fun firstHand() {}
    open fun onAwake() {}
    open fun onVariantSet() {}
    open val isTransportable: Boolean
        get() = pack.isTransportable

    open fun areEyesClosed(): Boolean {
        return blink
    }

    /**
     * With flipped sleep in the pack, the animal sleeps by day instead of at night.
     */
    open val isSleepFlipped: Boolean
        get() = pack.sleepingFlipped()

    /**
     * When false, the sleep cycle, the sleep animations and the movement block while asleep are
     * all skipped.
     */
    open val isSleepEnabled: Boolean
        get() = true

    /**
     * -1 in the pack means speed + 0.3, so with speed 1.0 fleeing runs at 1.3.
     */
    open val fleeSpeed: Double
        get() = if (pack.fleeSpeed == -1f) speed + 0.3 else pack.fleeSpeed.toDouble()

    open fun canBeControlled(): Boolean {
        return pack.isControllable
    }

    open fun eatTimer(): Float {
        return eatTimer
    }

    /**
     * True when this exact class has a diet list containing an item equal to the stack; classes
     * without a diet accept nothing.
     */
    open fun isFoodItem(stack: ItemStack): Boolean {
        if (DietHandler.DIET_MAP.containsKey(this.javaClass)) {
            val foods = DietHandler.DIET_MAP[this.javaClass]!!
            if (foods.stream().anyMatch { it.isItemEqual(stack) }) {
                return true
            }
        }
        return false
    }

    open val maxVariants: Int
        get() = pack.variants

    open val iconList: DataItem?
        get() = null

    open val tameItem: ItemStack
        get() = pack.kibble

    open val breedItem: ItemStack
        get() = pack.vial

    /**
     * A new array of the pack's drops on each read.
     */
    open val dropHandlers: Array<EntityDrop>?
        get() = pack.drops.toTypedArray()

    open fun countGenderForBreeding(): Boolean {
        return true
    }

    /**
     * Server only: clears the tranquilized state on waking, sends the new state to tracking
     * clients, then calls onAwake.
     */
    open fun updateSleepingStatus(isSleep: Boolean) {
        if (world.isRemote) return

        if (!isSleep) isTranquilized = false

        val sleepMessage = MessageSyncSleep(this.entityId, isSleep)
        ZAWAPacketHandler.net.sendToAllTracking(sleepMessage, this)
        if (!isSleep) onAwake()

    }

    /**
     * Used by a failed taming roll: consumes one item unless the player is in creative, and sends
     * entity state 6 to clients.
     */
    open fun failTame(player: EntityPlayer, stack: ItemStack) {
        if (!player.capabilities.isCreativeMode) stack.shrink(1)
        world.setEntityState(this, 6.toByte())
    }

    open fun isOwner(player: EntityPlayer): Boolean {
        return player.uniqueID == this.ownerId
    }

    /**
     * -1 matches none of FOLLOW, STAY or WANDER.
     */
    open fun onRelease(player: EntityPlayer) {
        control = -1
    }

    open fun isNotTamed(): Boolean {
        return !isTamed
    }

    /**
     * Peaceful difficulty, riding a ZAWABaseVehicle or the attacking config switch each prevent
     * attacks.
     */
    open fun canNotAttack(): Boolean {
        return world.difficulty == EnumDifficulty.PEACEFUL || ridingEntity is ZAWABaseVehicle || !ZAWAConfig.serverOptions.enableAttacking
    }

    /**
     * Decided by nature alone: PROTECTIVE and AGGRESSIVE animals never flee.
     */
    open fun canFleeFrom(e: Entity): Boolean {
        return nature != PROTECTIVE && nature != AGGRESSIVE
    }

    /**
     * First-spawn hook for modules, called from the init block.
     */
    open fun onInitialSpawn() {
        moduleList.forEach { it.onOriginSpawn(this) }
    }

    /**
     * Sets the owner through the tame call and the id, caches the name, makes the animal
     * persistent, tells the player, consumes the item outside creative and sends state 7. It then
     * removes fight-back for PROTECTIVE and AGGRESSIVE animals and avoidance for SKITTISH ones,
     * using the references kept from initEntityAI.
     */
    open fun onTame(player: EntityPlayer, stack: ItemStack) {
        this.setTamedBy(player)
        ownerId = player.uniqueID
        setOwnerNameData(player.name)
        enablePersistence()
        if (!world.isRemote) {
            player.sendStatusMessage(TextComponentString(TextFormatting.GREEN.toString() + "Tamed " + name + "!"), true)
        }
        if (!player.capabilities.isCreativeMode) stack.shrink(1)
        world.setEntityState(this, 7.toByte())
        if (nature == PROTECTIVE || nature == AGGRESSIVE) {
            targetTasks.removeTask(aiTargetFightBack)
        }
        if (nature == SKITTISH) tasks.removeTask(aiAvoidEntity)

        for (module in moduleList) {
            module.onTame(this, player)
        }
    }

    /**
     * Fallback child sleep animation used when renderInfo is null; the init block loops it and
     * builds its reversed wake.
     */
    @SideOnly(Side.CLIENT)
    @Deprecated("Will be removed in 2.2", ReplaceWith("getRenderInfo()"))
    open fun getChildSleepAnimation(): Animation? = null

    @SideOnly(Side.CLIENT)
    @Deprecated("Will be removed in 2.2", ReplaceWith("getRenderInfo()"))
    open fun getSleepAnimation(): Animation? = null

    /**
     * Both must be distinct animals of the same exact class and in love. With preventIncest on the
     * server, both parentA and parentB must differ, and when countGenderForBreeding is true the
     * genders must differ too.
     */
    open fun isDTF(otherAnimal: EntityAnimal): Boolean {
        if (otherAnimal !== this && otherAnimal.javaClass === this.javaClass) {
            return if (otherAnimal.isServerWorld && ZAWAConfig.serverOptions.preventIncest) {
                if (parentA != (otherAnimal as AbstractZawaLand).parentA && parentB != otherAnimal.parentB) {
                    if (countGenderForBreeding()) {
                        if (ModuleManager.GENDER.getGender(otherAnimal) != ModuleManager.GENDER.getGender(this)) {
                            this.isInLove && otherAnimal.isInLove
                        } else {
                            false
                        }
                    } else {
                        this.isInLove && otherAnimal.isInLove
                    }
                } else {
                    false
                }
            } else {
                this.isInLove && otherAnimal.isInLove
            }
        } else {
            return false
        }
    }

    /**
     * Client-only burst of 7 particles (0..6 inclusive), spread within one width of the centre
     * horizontally and over the body's height from half a block up, each with a small Gaussian
     * velocity.
     */
    @SideOnly(Side.CLIENT)
    fun playEffect(e: EnumParticleTypes) {
        if (world.isRemote) {
            val i = 6
            for (i1 in 0..i) {
                val d0 = rand.nextGaussian() * 0.02
                val d1 = rand.nextGaussian() * 0.02
                val d2 = rand.nextGaussian() * 0.02
                world.spawnParticle(e,
                        posX + rand.nextFloat().toDouble() * width.toDouble() * 2.0f.toDouble() - width.toDouble(),
                        posY + 0.5 + rand.nextFloat().toDouble() * height.toDouble(),
                        posZ + rand.nextFloat().toDouble() * width.toDouble() * 2.0f.toDouble() - width.toDouble(), d0, d1, d2)
            }
        }
    }

    @SideOnly(Side.CLIENT)
    fun playTameEffect() {
        playEffect(EnumParticleTypes.NOTE)
    }

    /**
     * Same spread as playEffect, but builds starving particles and adds them straight to the
     * effect renderer.
     */
    @SideOnly(Side.CLIENT)
    fun playStarvingEffect() {
        if (world.isRemote) {
            val i = 6
            for (i1 in 0..i) {
                val d0 = rand.nextGaussian() * 0.02
                val d1 = rand.nextGaussian() * 0.02
                val d2 = rand.nextGaussian() * 0.02
                val newEffect = StarvingParticle(world,
                        posX + rand.nextFloat().toDouble() * width.toDouble() * 2.0f.toDouble() - width.toDouble(),
                        posY + 0.5 + rand.nextFloat().toDouble() * height.toDouble(),
                        posZ + rand.nextFloat().toDouble() * width.toDouble() * 2.0f.toDouble() - width.toDouble(), d0, d1, d2)
                Minecraft.getMinecraft().effectRenderer.addEffect(newEffect)
            }
        }
    }

    /**
     * Same burst with sick particles.
     */
    @SideOnly(Side.CLIENT)
    fun playSickEffect() {
        if (world.isRemote) {
            val i = 6
            for (i1 in 0..i) {
                val d0 = rand.nextGaussian() * 0.02
                val d1 = rand.nextGaussian() * 0.02
                val d2 = rand.nextGaussian() * 0.02
                val newEffect = SickParticle(world, posX + rand.nextFloat().toDouble() * width.toDouble() * 2.0f.toDouble() - width.toDouble(),
                        posY + 0.5 + rand.nextFloat().toDouble() * height.toDouble(),
                        posZ + rand.nextFloat().toDouble() * width.toDouble() * 2.0f.toDouble() - width.toDouble(), d0, d1, d2)
                Minecraft.getMinecraft().effectRenderer.addEffect(newEffect)
            }
        }
    }

    /**
     * Same burst with enrichment particles, shown for the DRINK state.
     */
    @SideOnly(Side.CLIENT)
    fun playEnrichmentEffect() {
        if (world.isRemote) {
            val i = 6
            for (i1 in 0..i) {
                val d0 = rand.nextGaussian() * 0.02
                val d1 = rand.nextGaussian() * 0.02
                val d2 = rand.nextGaussian() * 0.02
                val newEffect = EnrichmentParticle(world,
                        posX + rand.nextFloat().toDouble() * width.toDouble() * 2.0f.toDouble() - width.toDouble(),
                        posY + 0.5 + rand.nextFloat().toDouble() * height.toDouble(),
                        posZ + rand.nextFloat().toDouble() * width.toDouble() * 2.0f.toDouble() - width.toDouble(), d0, d1, d2)
                Minecraft.getMinecraft().effectRenderer.addEffect(newEffect)
            }
        }
    }

    /**
     * Same burst with kibble particles, shown for the EAT state.
     */
    @SideOnly(Side.CLIENT)
    fun playFeedEffect() {
        if (world.isRemote) {
            val i = 6
            for (i1 in 0..i) {
                val d0 = rand.nextGaussian() * 0.02
                val d1 = rand.nextGaussian() * 0.02
                val d2 = rand.nextGaussian() * 0.02
                val newEffect = KibbleParticle(
                        world,
                        posX + rand.nextFloat() * width * 2.0f - width,
                        posY + 0.5 + rand.nextFloat().toDouble() * height.toDouble(),
                        posZ + rand.nextFloat().toDouble() * width.toDouble() * 2.0f.toDouble() - width.toDouble(),
                        d0, d1, d2
                )
                Minecraft.getMinecraft().effectRenderer.addEffect(newEffect)
            }
        }
    }

    /**
     * One AnimalPack per concrete class, created empty on first access and shared by all its
     * instances; as a getter, it also works during the superclass constructor.
     */
    open val pack: AnimalPack
        get() = ZAWAMain.PACKS.computeIfAbsent(this.javaClass) { AnimalPack() }

    override fun getTamedParam(): DataParameter<Byte> = EntityTameable.TAMED

    /**
     * When non-null on the client, the init block takes sleep, wake and child animations and poses
     * from it.
     */
    open val renderInfo: RenderInfo?
        @SideOnly(Side.CLIENT)
        get() = null

    /**
     * Returns the live list, so callers see later changes.
     */
    override fun getModules(): List<AnimalModule<AbstractZawaLand>> {
        return moduleList
    }

    /**
     * Carries the variant chosen for a spawn group from member to member through onInitialSpawn.
     */
    class GroupData(var variant: Int) : IEntityLivingData

    /**
     * Extension properties take a nullable receiver and delegate to ModuleManager;
     * attackingEnabled returns false for null.
     */
    companion object {
        @JvmStatic
        val AbstractZawaLand?.gender: Gender
            get() = ModuleManager.GENDER.getGender(this)

        @JvmStatic
        val AbstractZawaLand?.variant: Int
            get() = ModuleManager.VARIANT.getVariant(this)

        @JvmStatic
        val AbstractZawaLand?.scale: Byte
            get() = ModuleManager.SCALE.getSizeMultiplier(this)

        @JvmStatic
        val AbstractZawaLand?.attackingEnabled: Boolean
            get() = this != null && ZAWAConfig.serverOptions.enableAttacking && !this.isChild && this.nature.canFight()

        @JvmStatic
        val AbstractZawaLand?.hunger: Float
            get() = ModuleManager.HUNGER.getHunger(this)

        @JvmStatic
        val AbstractZawaLand?.enrichment: Float
            get() = ModuleManager.ENRICHMENT.getEnrichment(this)

        @JvmStatic
        val AbstractZawaLand?.thirst: Float
            get() = ModuleManager.THIRST.getThirst(this)

        @JvmField
        val SHARED_RANDOM = BookwormRandom()

        /**
         * Synced data keys; createKey numbers keys in creation order for this class, so adding or
         * reordering keys changes the ids used.
         */
        protected val TRAIT: DataParameter<Byte> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.BYTE)
        protected val PARENT_A: DataParameter<Byte> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.BYTE)
        protected val PARENT_B: DataParameter<Byte> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.BYTE)
        protected val NEXT_SLEEP: DataParameter<Int> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.VARINT)
        protected val SLEEP_TIME: DataParameter<Int> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.VARINT)
        protected val ASLEEP: DataParameter<Boolean> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.BOOLEAN)
        protected val OWNER_NAME: DataParameter<String> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.STRING)

        @JvmField
        val THIRST: DataParameter<Float> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.FLOAT)
        @JvmField
        val TSATURATION: DataParameter<Float> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.FLOAT)
        @JvmField
        val SADDLE: DataParameter<Boolean> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.BOOLEAN)
        @JvmField
        val SATURATION: DataParameter<Float> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.FLOAT)
        @JvmField
        val HUNGER: DataParameter<Float> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.FLOAT)
        @JvmField
        val SIZE_MULTIPLIER: DataParameter<Byte> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.BYTE)
        @JvmField
        val DATE: DataParameter<String> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.STRING)
        @JvmField
        val GENDER: DataParameter<Byte> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.BYTE)
        @JvmField
        val VARIANT: DataParameter<Int> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.VARINT)
        @JvmField
        val ENRICHMENT: DataParameter<Float> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.FLOAT)
        @JvmField
        val ESATURATION: DataParameter<Float> = EntityDataManager.createKey(AbstractZawaLand::class.java, DataSerializers.FLOAT)

        /**
         * Keys for the sleep animations in sleepAnimator.
         */
        const val SLEEPING = 0
        const val AWAKE = 1
        const val SLEEPING_CHILD = 2
        const val AWAKE_CHILD = 3
        /**
         * Entity state ids handled by handleStatusUpdate.
         */
        const val DRINK: Byte = 32
        const val ENRICH: Byte = 31
        const val EAT: Byte = 70
        const val ANIMATION: Byte = 69
        /**
         * Values for control; STAY makes a tamed animal sit.
         */
        const val FOLLOW = 1
        const val STAY = 2
        const val WANDER = 3
    }
}
