/*
 * Renders nothing for the underwater feeder tile entity, because its render override has an empty
 * body and draws nothing per frame.
 */
package org.jallemex.client.render.tileentity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

import org.jallemex.init.blocks.te.TileEntityUnderwaterFeeder;

public class TileEntityUnderwaterFeederRenderer extends TileEntitySpecialRenderer<TileEntityUnderwaterFeeder> {

    @Override
    public void render(TileEntityUnderwaterFeeder te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
    }
}
