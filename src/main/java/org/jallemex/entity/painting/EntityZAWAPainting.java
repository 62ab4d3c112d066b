package org.jallemex.entity.painting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityHanging;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Painting whose art is one of getPaintings(). The art's title is saved as "Motive";
 * MessageUpdatePainting picks another art by title.
 */
public abstract class EntityZAWAPainting extends EntityHanging {
    public Paint art;

    public EntityZAWAPainting(World worldIn) {
        super(worldIn);
    }

    /**
     * Hangs a random art among those that fit on the wall; when none fits, the first art is kept
     * and the painting is not on a valid surface.
     */
    public EntityZAWAPainting(World worldIn, BlockPos pos, EnumFacing facing) {
        super(worldIn, pos);
        List<Paint> fitting = new ArrayList<>();
        for (Paint paint : getPaintings()) {
            this.art = paint;
            this.updateFacingWithBoundingBox(facing);
            if (this.onValidSurface()) {
                fitting.add(paint);
            }
        }
        this.art = fitting.isEmpty() ? getPaintings().get(0) : fitting.get(this.rand.nextInt(fitting.size()));
        this.updateFacingWithBoundingBox(facing);
    }

    public EntityZAWAPainting(World worldIn, BlockPos pos, EnumFacing facing, Paint art) {
        super(worldIn, pos);
        this.art = art;
        this.updateFacingWithBoundingBox(facing);
    }

    /**
     * Every art this painting can show.
     */
    public abstract List<Paint> getPaintings();

    @Override
    public int getWidthPixels() {
        return art == null ? 16 : art.sizeX;
    }

    @Override
    public int getHeightPixels() {
        return art == null ? 16 : art.sizeY;
    }

    /**
     * The mod has no placing sound for its paintings.
     */
    @Override
    public void playPlaceSound() {
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound compound) {
        compound.setString("Motive", this.art.title);
        super.writeEntityToNBT(compound);
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound compound) {
        String title = compound.getString("Motive");
        for (Paint paint : getPaintings()) {
            if (paint.title.equals(title)) {
                this.art = paint;
            }
        }
        if (this.art == null) {
            this.art = getPaintings().get(0);
        }
        super.readEntityFromNBT(compound);
    }
}
