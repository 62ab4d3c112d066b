/*
 * Draws the bird perch model, turned to match its block's FACING property. The block state is read
 * first and drawing stops if it is null. The texture is bound, the origin is moved to the block
 * centre 1.5 up, and a per-facing 180° rotation is applied before the model is rendered at 1/16
 * scale.
 */
package org.jallemex.client.render.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.jallemex.client.model.block.ModelBirdPerch;
import org.jallemex.init.blocks.BlockBirdPerch;
import org.jallemex.init.blocks.te.TileEntityPerch;

public class TileEntityPerchRenderer extends TileEntitySpecialRenderer<TileEntityPerch> {
    private final static ModelBirdPerch model = new ModelBirdPerch();

    @Override
    public void render(TileEntityPerch te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        final IBlockState perch = te.getWorld().getBlockState(te.getPos());
        if (perch == null) {
            return;
        }

        GL11.glPushMatrix();
        this.bindTexture(new ResourceLocation("zawa:textures/blocks/bird_perch.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
        // NORTH turns about Z, EAST turns about (1,0,-1) and WEST turns about (1,0,1). Every other
        // facing, SOUTH included, turns about X.
        switch (perch.getValue(BlockBirdPerch.FACING)) {
            case NORTH: GL11.glRotatef(-180.0F, -0.0F, -0.0F, -1.0F); break;
            case EAST: GL11.glRotatef(180.0F, 1.0F, 0.0F, -1.0F); break;
            case WEST: GL11.glRotatef(-180.0F, 1.0F, 0.0F, 1.0F); break;
            default: GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        }
        model.render(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        // Pops the matrix pushed before the texture was bound.
        GlStateManager.popMatrix();

    }

}
