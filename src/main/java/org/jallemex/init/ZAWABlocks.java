/*
 * Declares the program's blocks as static final fields of one holder class, each built once when
 * the class is initialised, in source order. Most fields just pick a block class, a string
 * argument and a material, sound or flag. A few are anonymous subclasses that change collision,
 * damage, climbing, tooltips or which ground a plant may stand on. Several chain setCreativeTab or
 * setLightLevel, which return the block, so the field keeps the configured instance.
 */
package org.jallemex.init;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.core.UsableHandler;
import org.jallemex.init.blocks.BlockBamboo;
import org.jallemex.init.blocks.BlockBar;
import org.jallemex.init.blocks.BlockBench;
import org.jallemex.init.blocks.BlockBinoculars;
import org.jallemex.init.blocks.BlockBirdPerch;
import org.jallemex.init.blocks.BlockCampFire;
import org.jallemex.init.blocks.BlockEnrichmentBall;
import org.jallemex.init.blocks.BlockEucalyptus;
import org.jallemex.init.blocks.BlockEugenia;
import org.jallemex.init.blocks.BlockExhibitGlass;
import org.jallemex.init.blocks.BlockExhibitPane;
import org.jallemex.init.blocks.BlockFanPalm;
import org.jallemex.init.blocks.BlockFeeder;
import org.jallemex.init.blocks.BlockGrateSlab;
import org.jallemex.init.blocks.BlockKarvy;
import org.jallemex.init.blocks.BlockKelp;
import org.jallemex.init.blocks.BlockLamp;
import org.jallemex.init.blocks.BlockLampBlock;
import org.jallemex.init.blocks.BlockLight;
import org.jallemex.init.blocks.BlockPlush;
import org.jallemex.init.blocks.BlockRope;
import org.jallemex.init.blocks.BlockSwingWheel;
import org.jallemex.init.blocks.BlockThinRope;
import org.jallemex.init.blocks.BlockTransparent;
import org.jallemex.init.blocks.BlockUnderwater;
import org.jallemex.init.blocks.BlockUnderwaterFeeder;
import org.jallemex.init.blocks.BlockWallLamp;
import org.jallemex.init.blocks.BlockWasteBin;
import org.jallemex.init.blocks.BlockWaterBowl;
import org.jallemex.init.blocks.BlockZAWA;
import org.jallemex.init.blocks.BlockZAWADoor;
import org.jallemex.init.blocks.ZAWABlockFlower;

/**
 * Has no instance state and every member is static, so the first use of the class constructs every
 * block below, top to bottom.
 */
public class ZAWABlocks {
	/**
	 * Declared before every block field because static initialisers run in textual order, so any
	 * block constructor that touches this list finds it already created.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();

	/**
	 * The four doors share one class and the IRON material and differ only by their string
	 * argument.
	 */
	public static final Block WIRE_FENCE_DOOR = new BlockZAWADoor("wirefence_door", Material.IRON);
	public static final Block BAR_FENCE_DOOR = new BlockZAWADoor("barfence_door", Material.IRON);
	public static final Block STEEL_BAR_DOOR = new BlockZAWADoor("steelbar_door", Material.IRON);
	public static final Block POWDER_FENCE_DOOR = new BlockZAWADoor("powder_fence_door", Material.IRON);
	public static final Block WATER_BOWL = new BlockWaterBowl("water_bowl", Material.IRON);
	public static final Block BINOCULARS = new BlockBinoculars("binoculars", Material.CIRCUITS);
	public static final Block BENCH = new BlockBench("bench", Material.WOOD);
	/**
	 * These three constructors take only a material, unlike the named blocks around them.
	 */
	public static final Block LIGHT = new BlockLight(Material.CIRCUITS);
	public static final Block CAMP_FIRE = new BlockCampFire(Material.WOOD);
	public static final Block BIRD_PERCH = new BlockBirdPerch(Material.WOOD);

	/**
	 * The fences share BlockBar, using ROCK except the bamboo one, which uses WOOD.
	 */
	public static final Block BAR_FENCE = new BlockBar("bar_fence", Material.ROCK);
	public static final Block BAMBOO_FENCE = new BlockBar("bamboo_fence", Material.WOOD);
	public static final Block POWDER_FENCE = new BlockBar("powder_fence", Material.ROCK);
	public static final Block STEEL_BARS = new BlockBar("steel_bars", Material.ROCK);
	/**
	 * The only fence built with the three-argument BlockBar constructor; the extra false sets it
	 * apart from its siblings.
	 */
	public static final Block WIRED_FENCE = new BlockBar("wired_fence", Material.ROCK, false);
	public static final Block EXHIBIT_GLASS_PANE = new BlockExhibitPane("exhibit_glass_pane", Material.GLASS);
	
	/**
	 * Each grate is declared as a Half and Double pair from the nested BlockGrateSlab classes,
	 * each with its own string.
	 */
	public static final Block BAR_GRATE = new BlockGrateSlab.Half("bar_grate");
	public static final Block BAR_GRATE_DOUBLE = new BlockGrateSlab.Double("bar_grate_double");
	public static final Block STEEL_GRATE = new BlockGrateSlab.Half("steel_grate");
	public static final Block STEEL_GRATE_DOUBLE = new BlockGrateSlab.Double("steel_grate_double");
	public static final Block WIRED_GRATE = new BlockGrateSlab.Half("wired_grate");
	public static final Block WIRED_GRATE_DOUBLE = new BlockGrateSlab.Double("wired_grate_double");
	public static final Block POWDER_GRATE = new BlockGrateSlab.Half("powder_grate");
	public static final Block POWDER_GRATE_DOUBLE = new BlockGrateSlab.Double("powder_grate_double");
	
	/**
	 * Anonymous BlockBar that hurts what touches it, so it keeps the bar shape of the fences
	 * above.
	 */
	public static final Block ELECTRIC_FENCE = new BlockBar("electric_fence", Material.ROCK) {
		public void onEntityCollidedWithBlock(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
			// Dropped item entities are excluded, so items lying against the fence are not hit;
			// every other non-null entity takes 7.0 damage, which is three and a half hearts,
			// through the ZAWAMain.electricFence source.
			if (entityIn != null && !(entityIn instanceof EntityItem)) {
				entityIn.attackEntityFrom(ZAWAMain.electricFence, 7.0F);
			}
			// The super call still runs after the damage, so BlockBar's own collision handling is
			// kept.
			super.onEntityCollidedWithBlock(worldIn, pos, state, entityIn);
		}
	};
	/**
	 * Lamp top that reuses BlockLampBlock.LAMP_AABB for both its solid and outline shape instead
	 * of BlockLamp's own.
	 */
	public static final Block LAMP_TOP = new BlockLamp("lamp_top") {
		public void addCollisionBoxToList(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
			super.addCollisionBoxToList(state, worldIn, pos, entityBox, collidingBoxes, entityIn, isActualState);
            // Added after super, so the list receives the inherited boxes and then LAMP_AABB;
            // entities collide with both.
            addCollisionBoxToList(pos, entityBox, collidingBoxes, BlockLampBlock.LAMP_AABB);
		}

		// Ignores the state and position, so every lamp top has the same outline whatever its
		// orientation.
		public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
			return BlockLampBlock.LAMP_AABB;
		}
	}.setCreativeTab(ZAWAMain.zawaTabDecor);
	/**
	 * The base and middle pieces use BlockLampBlock directly with CIRCUITS material and go to the
	 * same decor tab as the top.
	 */
	public static final Block LAMP_BASE = new BlockLampBlock("lamp_base", Material.CIRCUITS).setCreativeTab(ZAWAMain.zawaTabDecor);
	public static final Block LAMP_MIDDLE = new BlockLampBlock("lamp_middle", Material.CIRCUITS).setCreativeTab(ZAWAMain.zawaTabDecor);

	/**
	 * The three wall lamps differ only by their string argument.
	 */
	public static final Block IRON_WALL_LAMP = new BlockWallLamp("iron_wall_lamp");
	public static final Block GOLD_WALL_LAMP = new BlockWallLamp("gold_wall_lamp");
	public static final Block WALL_LAMP = new BlockWallLamp("wall_lamp");

	/**
	 * The plush blocks all use BlockPlush with only a string argument.
	 */
	public static final Block LION_PLUSH = new BlockPlush("lion_plush");
	public static final Block ORCA_PLUSH = new BlockPlush("orca_plush");
	public static final Block TURTLE_PLUSH = new BlockPlush("turtle_plush");
	public static final Block PLATYPUS_PLUSH = new BlockPlush("platypus_plush");
	public static final Block GORILLA_PLUSH = new BlockPlush("gorilla_plush");
	public static final Block ELEPHANT_PLUSH = new BlockPlush("elephant_plush");
	public static final Block MONKEY_PLUSH = new BlockPlush("monkey_plush");
	public static final Block TIGER_PLUSH = new BlockPlush("tiger_plush");
	public static final Block BALD_EAGLE_PLUSH = new BlockPlush("bald_eagle_plush");
	public static final Block GIRAFFE_PLUSH = new BlockPlush("giraffe_plush");
	public static final Block GRIZZLY_PLUSH = new BlockPlush("grizzly_plush");
	public static final Block MOOSE_PLUSH = new BlockPlush("moose_plush");
	public static final Block OCTOPUS_PLUSH = new BlockPlush("octopus_plush");
	public static final Block RED_PANDA_PLUSH = new BlockPlush("red_panda_plush");
	public static final Block COCKATOO_PLUSH = new BlockPlush("cockatoo_plush");
	public static final Block DOLPHIN_PLUSH = new BlockPlush("dolphin_plush");
	public static final Block KANGAROO_PLUSH = new BlockPlush("kangaroo_plush");
	public static final Block OKAPI_PLUSH = new BlockPlush("okapi_plush");
	public static final Block RHINO_PLUSH = new BlockPlush("rhino_plush");
	public static final Block SHARK_PLUSH = new BlockPlush("shark_plush");
	public static final Block ZEBRA_PLUSH = new BlockPlush("zebra_plush");
	public static final Block ZEBRA_RAINBOW_PLUSH = new BlockPlush("zebra_rainbow_plush");
	public static final Block MACAW_PLUSH_BLUE = new BlockPlush("macaw_plush");
	public static final Block MACAW_PLUSH_RED = new BlockPlush("macaw_plush_red");
	public static final Block KOALA_PLUSH = new BlockPlush("koala_plush");

	/**
	 * Vine built from BlockTransparent that entities can walk through yet climb.
	 */
	public static final Block VINE = new BlockTransparent("vine", Material.PLANTS) {
		// Returning NULL_AABB gives no collision box, so entities pass into the block, which
		// climbing needs.
		public @Nullable AxisAlignedBB getCollisionBoundingBox(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			return NULL_AABB;
		}

		// Borrows the thin rope's box for the outline, so vine and thin rope select the same way.
		public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
			return BlockThinRope.AABB;
		}

		// Always true, so any living entity inside the block climbs it like a ladder regardless of
		// state.
		public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
			return true;
		}
	}.setCreativeTab(ZAWAMain.zawaTabPlants);
	
	/**
	 * Kelp and the underwater feeder have their own classes; the two bamboo decorations use plain
	 * BlockZAWA with CARPET material.
	 */
	public static final Block KELP = new BlockKelp("kelp");
	public static final Block BAMBOO_DECORTATION = new BlockZAWA("bamboo_decortation", Material.CARPET);
	public static final Block DRIED_BAMBOO_DECORTATION = new BlockZAWA("dried_bamboo_decortation", Material.CARPET);
	public static final Block ANIMAL_FEEDER = new BlockFeeder("barrel");
	public static final Block UNDERWATER_FEEDER = new BlockUnderwaterFeeder("underwater_feeder");
	
	/**
	 * The stones are plain BlockZAWA blocks with ROCK material.
	 */
	public static final Block RIVER_STONE = new BlockZAWA("river_stone", Material.ROCK);
	public static final Block PAVING_STONE = new BlockZAWA("paving_stone", Material.ROCK);
	public static final Block MIXED_STONE = new BlockZAWA("mixed_stone", Material.ROCK);
	public static final Block MIXED_STONE_MOSSY = new BlockZAWA("mixed_stone_mossy", Material.ROCK);
	/**
	 * Corals pass SoundType.STONE; the grasses, anemones and urchins use the one-argument
	 * constructor.
	 */
	public static final Block BRAIN_CORAL = new BlockUnderwater("brain_coral", SoundType.STONE);
	public static final Block ELEGANCE_CORAL = new BlockUnderwater("elegance_coral", SoundType.STONE);
	public static final Block FIRE_CORAL = new BlockUnderwater("fire_coral", SoundType.STONE);
	public static final Block SEA_GRASS = new BlockUnderwater("sea_grass");
	public static final Block LETTUCE_CORAL = new BlockUnderwater("lettuce_coral", SoundType.STONE);
	public static final Block MIXED_CORAL_PLATES = new BlockUnderwater("mixed_coral_plates", SoundType.STONE);
	public static final Block MIXED_CORAL_ROCKS = new BlockUnderwater("mixed_coral_rocks", SoundType.STONE);
	public static final Block STAGHORN_CORAL = new BlockUnderwater("staghorn_coral", SoundType.STONE);
	public static final Block LARGE_SEA_ANEMONE = new BlockUnderwater("large_sea_anemone");
	/**
	 * Small urchin that poisons a player who breaks it.
	 */
	public static final Block SMALL_SEA_URCHIN = new BlockUnderwater("small_sea_urchin") {
		public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
			// The instanceof test already fails for null, so the extra null check changes nothing.
			if (entity != null && entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				// 50 ticks is two and a half seconds at twenty ticks per second, and amplifier 1
				// is Poison II; the effect is added whenever this is asked for a player, and super
				// still decides whether the block may be destroyed.
				player.addPotionEffect(new PotionEffect(MobEffects.POISON, 50, 1));
			} return super.canEntityDestroy(state, world, pos, entity);
		}
	};
	public static final Block SMALL_SEA_ANEMONE = new BlockUnderwater("small_sea_anemone");
	/**
	 * Large urchin that pricks players by touch.
	 */
	public static final Block LARGE_SEA_URCHIN = new BlockUnderwater("large_sea_urchin") {
		public void onEntityCollidedWithBlock(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
			if (entityIn != null && entityIn instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entityIn;
				// Deals 1.0 damage, half a heart, as thorns damage whose source is the player
				// itself; super is not called, so the inherited collision handling does not run
				// here.
				player.attackEntityFrom(DamageSource.causeThornsDamage(entityIn), 1.0F);
			}
		}
	};
	public static final Block BLADDERWRACK = new BlockUnderwater("bladderwrack");
	public static final Block GRACILARIA = new BlockUnderwater("gracilaria");
	public static final Block PYROPIA = new BlockUnderwater("pyropia");
	public static final Block SEA_URCHIN_TROPICAL = new BlockUnderwater("sea_urchin_tropical");
	
	/**
	 * Thin rope is the only one of these four given a creative tab here.
	 */
	public static final Block ROPE = new BlockRope("rope", Material.CARPET);
	public static final Block THIN_ROPE = new BlockThinRope("thin_rope", Material.CARPET).setCreativeTab(ZAWAMain.zawaTabDecor);
	public static final Block SWING_WHEEL = new BlockSwingWheel("swing_wheel", Material.CARPET);
	public static final Block EXHIBIT_GLASS = new BlockExhibitGlass("exhibit_glass", Material.GLASS);
	
	/**
	 * The two bamboos share BlockBamboo and differ only by the boolean, true for the live one and
	 * false for the dried one.
	 */
	public static final Block BAMBOO = new BlockBamboo("bamboo", true);
	public static final Block DRIED_BAMBOO = new BlockBamboo("dried_bamboo", false);
	public static final Block WILD_CELERY = new ZAWABlockFlower("wild_celery");
	public static final Block BROMELIAD = new ZAWABlockFlower("bromeliad");
	/**
	 * Stonecrop, golden barrel cactus and agavoid share one override pair limiting where the plant
	 * may stand.
	 */
	public static final Block STONECROP = new ZAWABlockFlower("stonecrop") {
		public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
			// Allowed soil is any block in ZAWAMain.GROWABLE or the vanilla sand block; the
			// comparison is by block, so both sand variants pass while other states of non-listed
			// blocks fail.
			return ZAWAMain.GROWABLE.contains(state.getBlock()) || state.getBlock() == Blocks.SAND;
		}

		// Repeats the test above so the bush's own placement check and the Forge soil query agree;
		// changing only one would let the plant be placed where it then cannot stay.
		protected boolean canSustainBush(IBlockState state) {
			return ZAWAMain.GROWABLE.contains(state.getBlock()) || state.getBlock() == Blocks.SAND;
		}
	};
	public static final Block GOLDEN_BARREL_CACTUS = new ZAWABlockFlower("golden_barrel_cactus") {
		public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
			return ZAWAMain.GROWABLE.contains(state.getBlock()) || state.getBlock() == Blocks.SAND;
		}

		protected boolean canSustainBush(IBlockState state) {
			return ZAWAMain.GROWABLE.contains(state.getBlock()) || state.getBlock() == Blocks.SAND;
		}
	};
	
	/**
	 * The ball boxes span 0.1 to 0.9 across and 0 to 0.8 up, leaving a 0.1 margin on each side and
	 * 0.2 free above.
	 */
	public static final Block ENRICHMENT_BALL = new BlockEnrichmentBall("enrichment_ball", Material.CARPET, new AxisAlignedBB(0.1, 0, 0.1, 0.9, 0.8, 0.9)).setCreativeTab(ZAWAMain.zawaTabDecor);
	public static final Block HANGING_BALL = new BlockEnrichmentBall("hanging_ball", Material.CARPET, new AxisAlignedBB(0.1, 0, 0.1, 0.9, 0.8, 0.9)).setCreativeTab(ZAWAMain.zawaTabDecor);
	/**
	 * The heat lamp box covers only the upper half, 0.5 to 1.0 in height and 0.25 to 0.75 across;
	 * setLightLevel(1.0F) gives the full light value of 15.
	 */
	public static final Block HEAT_LAMP = new BlockEnrichmentBall("heat_lamp", Material.CARPET, new AxisAlignedBB(0.25, 0.5, 0.25, 0.75, 1, 0.75)).setCreativeTab(ZAWAMain.zawaTabDecor).setLightLevel(1.0F);
	
	public static final Block BEEPLANT = new ZAWABlockFlower("beeplant");
	public static final Block OSTRITCH_FERN = new ZAWABlockFlower("ostritch_fern");
	public static final Block BELLFLOWERS = new ZAWABlockFlower("bellflowers");
	public static final Block PEACH_FLOWER = new ZAWABlockFlower("peach_flower");
	public static final Block TEMPLE_BELLS = new ZAWABlockFlower("temple_bells");
	public static final Block GOLDEN_SPARKS = new ZAWABlockFlower("golden_sparks");
	public static final Block ARCTIC_MOSS = new ZAWABlockFlower("arctic_moss");
	/**
	 * The two bins differ only by their string argument.
	 */
	public static final Block WASTE_BIN = new BlockWasteBin("waste_bin", Material.ROCK);
	public static final Block RECYCLE_BIN = new BlockWasteBin("recycle_bin", Material.ROCK);
	/**
	 * Scratching post with an enrichment tooltip and a box taller than one block.
	 */
	public static final Block SCRATCHING_POST = new BlockTransparent("scratching_post", Material.WOOD) {
		public void addInformation(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Reads the amount stored for this block in UsableHandler.USABLES, so that map needs
			// an entry for it by the time a tooltip is drawn.
			tooltip.add(TextFormatting.GREEN + "Enrichment: " + UsableHandler.USABLES.get(this).enrichmentAmount);
		}
		
		public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
			// 1.8 reaches 0.8 into the block above, while the width stays one full block; a new
			// box is built on every call.
			return new AxisAlignedBB(0, 0, 0, 1, 1.8f, 1);
		}
	};
	
	/**
	 * Each tree is a top and bottom pair, top built with true and bottom with false;
	 * setCreativeTab(null) keeps all eight out of creative tabs.
	 */
	public static final Block FAN_PALM_TOP = new BlockFanPalm("fan_palm_top", true).setCreativeTab(null);
	public static final Block FAN_PALM_BOTTOM = new BlockFanPalm("fan_palm_bottom", false).setCreativeTab(null);
	public static final Block EUCALYPTUS_TOP = new BlockEucalyptus("eucalyptus_top", true).setCreativeTab(null);
	public static final Block EUCALYPTUS_BOTTOM = new BlockEucalyptus("eucalyptus_bottom", false).setCreativeTab(null);
	public static final Block EUGENIA_TOP = new BlockEugenia("eugenia_top", true).setCreativeTab(null);
	public static final Block EUGENIA_BOTTOM = new BlockEugenia("eugenia_bottom", false).setCreativeTab(null);
	public static final Block KARVY_TOP = new BlockKarvy("karvy_top", true).setCreativeTab(null);
	public static final Block KARVY_BOTTOM = new BlockKarvy("karvy_bottom", false).setCreativeTab(null);
	/**
	 * Same soil rule as stonecrop: GROWABLE blocks or vanilla sand, kept identical in both
	 * methods.
	 */
	public static final Block AGAVOID = new ZAWABlockFlower("agavoid") {
		public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
			return ZAWAMain.GROWABLE.contains(state.getBlock()) || state.getBlock() == Blocks.SAND;
		}
	
		protected boolean canSustainBush(IBlockState state) {
			return ZAWAMain.GROWABLE.contains(state.getBlock()) || state.getBlock() == Blocks.SAND;
		}
	};
	
	public static final Block CINNAMON_FERN = new ZAWABlockFlower("cinnamon_fern");
	
	/**
	 * Built as an underwater block even though it is declared among the flowers.
	 */
	public static final Block AMAZON_SWORD = new BlockUnderwater("amazon_sword");
	
	
	/**
	 * Flower blocks with only a string argument and no overrides, like the earlier ZAWABlockFlower
	 * fields.
	 */
	public static final Block SPLEENWORT = new ZAWABlockFlower("spleenwort");
	public static final Block BASSIA = new ZAWABlockFlower("bassia");
	public static final Block MAIREANA = new ZAWABlockFlower("maireana");
	public static final Block VIOLET = new ZAWABlockFlower("violet");
	public static final Block LEGUME = new ZAWABlockFlower("legume");
	public static final Block CREEPING_TICK_TREFOIL = new ZAWABlockFlower("creeping_tick_trefoil");
	public static final Block ONION_GRASS = new ZAWABlockFlower("onion_grass");
	
	
	public static final Block CORALBERRY = new ZAWABlockFlower("coralberry");
	public static final Block JINNS_TONGUE = new ZAWABlockFlower("jinns_tongue");
	public static final Block CHILTEPIN = new ZAWABlockFlower("chiltepin");
	
	/**
	 * Last field, so it is the final block constructed when the class initialises.
	 */
	public static final Block MIMOSA_PUDICA = new ZAWABlockFlower("mimosa_pudica");
	
	
	
}
