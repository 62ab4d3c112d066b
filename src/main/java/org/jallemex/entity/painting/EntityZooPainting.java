package org.jallemex.entity.painting;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.init.ZAWAItems;

/**
 * Exhibit painting showing one of the zoo's animals. The zoo painting item hangs a random one; a
 * spawn egg with art swaps it for its own animal.
 */
public class EntityZooPainting extends EntityZAWAPainting {
    /**
     * One art per animal, titled by its lower-case name, each two blocks wide and one high.
     */
    public enum EnumArt {
        BRAZILIAN_TAPIR, CASSOWARY, COATI, GILA_MONSTER, GOLDEN_LION_TAMARIN, GREEN_ANACONDA,
        GREVYS_ZEBRA, KOALA, MEERKAT, MOOSE, NILE_HIPPO, OKAPI, PLATYPUS, POLAR_BEAR,
        RETICULATED_GIRAFFE, TASMANIAN_DEVIL, BOTTLENOSE_DOLPHIN, CICHLID, GREAT_WHITE_SHARK,
        HAWKSBILL_SEA_TURTLE, HUMPBACK_WHALE, MORAY_EEL, ORCA, PACIFIC_WALRUS, TIGER_SHARK,
        TROPICAL_FISH, TOUCAN;

        public final Paint paint = new Paint(name().toLowerCase(), 32, 16);
    }

    private static final List<Paint> PAINTINGS = new ArrayList<>();

    static {
        for (EnumArt art : EnumArt.values()) {
            PAINTINGS.add(art.paint);
        }
    }

    public EntityZooPainting(World worldIn) {
        super(worldIn);
    }

    public EntityZooPainting(World worldIn, BlockPos pos, EnumFacing facing) {
        super(worldIn, pos, facing);
    }

    public EntityZooPainting(World worldIn, BlockPos pos, EnumFacing facing, EnumArt art) {
        super(worldIn, pos, facing, art.paint);
    }

    @Override
    public List<Paint> getPaintings() {
        return PAINTINGS;
    }

    /**
     * Drops the zoo painting item, except when a creative player broke it.
     */
    @Override
    public void onBroken(@Nullable Entity brokenEntity) {
        if (brokenEntity instanceof EntityPlayer && ((EntityPlayer) brokenEntity).capabilities.isCreativeMode) {
            return;
        }
        this.entityDropItem(new ItemStack(ZAWAItems.ZOO_PAINTING), 0.0F);
    }
}
