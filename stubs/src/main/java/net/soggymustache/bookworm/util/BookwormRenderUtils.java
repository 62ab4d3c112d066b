// Stand-in for the Bookworm library's BookwormRenderUtils.
package net.soggymustache.bookworm.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;

public class BookwormRenderUtils {
    /** A texture with nothing in it, for passes that draw nothing. */
    public static final ResourceLocation NONE = new ResourceLocation("bookworm", "textures/none.png");

    /** The texture of a block state's block, named after the block; null for no block. */
    public static ResourceLocation getBlockTexture(IBlockState state) {
        if (state == null || state.getBlock() == null || state.getBlock().getRegistryName() == null) return null;
        ResourceLocation name = state.getBlock().getRegistryName();
        return new ResourceLocation(name.getResourceDomain(), "textures/blocks/" + name.getResourcePath() + ".png");
    }
}
