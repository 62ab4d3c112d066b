/*
 * Draws the campfire tile entity's model and, while burning is unfinished, a five-block progress
 * bar above it. render reads the block state, may spawn a crit particle, draws the bar through the
 * drawNameplate override, and then renders the textured model.
 */
package org.jallemex.client.render.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

import org.lwjgl.opengl.GL11;
import org.jallemex.client.model.block.ModelCampfire;
import org.jallemex.init.blocks.BlockCampFire;
import org.jallemex.init.blocks.te.TileEntityCampFire;

public class TileEntityCampFireRenderer extends TileEntitySpecialRenderer<TileEntityCampFire> {

    private final static ModelCampfire model = new ModelCampfire();

    public final static ResourceLocation CAMP_FIRE = new ResourceLocation("zawa:textures/blocks/campfire.png");

    @Override
    protected void drawNameplate(TileEntityCampFire te, String name, double x, double y, double z, int maxDistance) {
        // Five-segment progress bar: white for reached segments, green for the rest
        for (int i = 5; i > 0; i--) {
            // Segment i stays white while ticksBurned is at most total/i. With total 100, the five
            // thresholds run 20, 25, about 33, 50 and 100.
            if (te.getTicksBurned() <= (te.getTotal() / i)) {
                name += TextFormatting.WHITE + "\u2588";
            } else {
                name += TextFormatting.GREEN + "\u2588";
            }
        }
        // The base nameplate code draws the finished string at the given position, and maxDistance
        // limits the range at which it is shown.
        super.drawNameplate(te, name, x, y, z, maxDistance);
    }

    @Override
    public void render(TileEntityCampFire te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        final IBlockState state = te.getWorld().getBlockState(te.getPos());
        // A destroyStage other than -1 means the block is being broken. A crit particle is spawned
        // near the block's centre, with a small random vertical speed.
        if (destroyStage != -1) {
            te.getWorld().spawnParticle(EnumParticleTypes.CRIT, te.getPos().getX() + 0.55F, te.getPos().getY() + 0.3F, te.getPos().getZ() + 0.55F, 0.0, te.rand.nextGaussian() * 0.015D, 0.0D, 0);
        }
        GL11.glPushMatrix();
        // The bar is shown only while ticksBurned differs from total.
        if (te.getTotal() - te.getTicksBurned() != 0) {
            // The lightmap is off only while the label is drawn, so the bar is not darkened by
            // world light. It is turned back on before the model is drawn.
            this.setLightmapDisabled(true);
            // The empty name becomes the bar itself. The label sits 0.2 lower than the given y and
            // is shown up to 12 away.
            drawNameplate(te, "", x, y - 0.2F, z, 12);
            this.setLightmapDisabled(false);
        }
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glTranslatef((float) x + 0.5F, (float) y - 1.24F, (float) z + 0.5F);
        this.bindTexture(CAMP_FIRE);
        // 0.0625 is 1/16, the usual scale from model pixels to block units.
        model.render(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        switch (state.getValue(BlockCampFire.FACING)) {
            case NORTH: GL11.glRotatef(-180.0F, -0.0F, -0.0F, -1.0F); break;
            case EAST: GL11.glRotatef(180.0F, 1.0F, 0.0F, -1.0F); break;
            case WEST: GL11.glRotatef(-180.0F, 1.0F, 0.0F, 1.0F); break;
            default: GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        }
        // Pops the matrix that was pushed before the nameplate was drawn.
        GlStateManager.popMatrix();
    }

}
