/*
 * Draws the feeder as a barrel, then shows its food in one of two ways. The barrel texture comes
 * from a block id and metadata stored in the tile data, and it falls back to the plank texture
 * when no id is stored or no texture is found. When getCount(0) is below 27, a food-level model is
 * drawn, tinted by the majority food type, with up to three matching items. Otherwise the first 27
 * slots are drawn as small stacked items.
 */
package org.jallemex.client.render.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.util.BookwormRenderUtils;

import org.jallemex.client.model.block.ModelBarrel;
import org.jallemex.client.model.block.ModelBarrelFood;
import org.jallemex.init.blocks.te.TileEntityFeeder;
import org.jallemex.util.RenderConstants;

@SideOnly(Side.CLIENT)
public class TileEntityFeederRenderer extends TileEntitySpecialRenderer<TileEntityFeeder> {

    private static final ResourceLocation meat = new ResourceLocation("zawa:textures/blocks/barrel_meat.png");
    private static final ResourceLocation veggie = new ResourceLocation("zawa:textures/blocks/barrel_veggie.png");
    private static final ResourceLocation resource = new ResourceLocation("zawa:textures/blocks/barrel_map.png");
    private static final ResourceLocation planks = new ResourceLocation("zawa", "textures/blocks/barrel_map_proper.png");

    private ModelBarrel barrel = new ModelBarrel();
    private ModelBarrelFood food = new ModelBarrelFood();

    /**
     * Reassigned to each drawn slot's stack, so between calls it holds the last stack shown.
     */
    private ItemStack stack = new ItemStack(Items.APPLE);

    @Override
    public void render(TileEntityFeeder feeder, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        ResourceLocation loc;
        // Requires a non-empty "Resource" string. Its "RMeta" integer picks the block state whose
        // texture is looked up.
        if (feeder.getTileData().hasKey("Resource") && !feeder.getTileData().getString("Resource").isEmpty()) {
            loc = BookwormRenderUtils.
                    getBlockTexture(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(feeder.getTileData().
                            getString("Resource"))).
                            getStateFromMeta(feeder.getTileData().getInteger("RMeta")));
        } else {
            loc = planks;
        }
        // The texture lookup may yield null, and in that case the plank texture is used as well.
        if (loc == null) {
            loc = planks;
        }
        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, z);
        // The 180° turn about Z flips both x and y. The next offsets therefore land at +0.5 x and
        // +1.45 y in world terms, while z keeps its sign.
        GlStateManager.rotate(180, 0, 0, 1);
        GlStateManager.translate(-0.5F, -1.45F, 0.5F);
        bindTexture(loc);
        // The plank texture fits the plain barrel model. Any other block texture is drawn on the
        // bottom plus the same wall panel four times, turned 90° between draws to face each side.
        if (loc == planks) {
            barrel.render(null, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0625f);
        } else {
            RenderConstants.BARREL_BOTTOM.render();
            RenderConstants.BARREL.render();
            GlStateManager.rotate(90, 0, 1, 0);
            RenderConstants.BARREL.render();
            GlStateManager.rotate(90, 0, 1, 0);
            RenderConstants.BARREL.render();
            GlStateManager.rotate(90, 0, 1, 0);
            RenderConstants.BARREL.render();
        }
        // The overlay is drawn 1% larger so that it sits just outside the barrel body.
        GlStateManager.scale(1.01F, 1.01F, 1.01F);
        bindTexture(resource);
        barrel.render(null, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0625f);
        GlStateManager.popMatrix();

        if (feeder.getCount(0) < 27) {
            // true selects the meat texture and meat items, and false selects the veggie texture
            // and non-meat items.
            boolean majority = feeder.getMajority();
            bindTexture(majority ? meat : veggie);
            GlStateManager.pushMatrix();
            GlStateManager.translate(x + 0.5, y + 1.5, z + 0.5);
            GlStateManager.rotate(180, 0, 0, 1);
            food.render(null, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0625f);
            GlStateManager.popMatrix();

            // Show up to three items matching the majority food type on top of the barrel
            int added = 0;
            // The condition added <= 2 stops the loop after three items, so added only takes the
            // values 0, 1 and 2.
            for (int i = 0; i < feeder.getSizeInventory() && added <= 2; i++) {
                // Because the ternary binds loosest, the veggie branch reads as (non-meat food) or
                // seeds. The meat branch accepts only food that isWolfsFavoriteMeat marks true.
                if (majority ? feeder.getStackInSlot(i).getItem() instanceof ItemFood
                        && ((ItemFood) feeder.getStackInSlot(i).getItem()).isWolfsFavoriteMeat() :
                        feeder.getStackInSlot(i).getItem() instanceof ItemFood
                                && !((ItemFood) feeder.getStackInSlot(i).getItem())
                                .isWolfsFavoriteMeat() || feeder.getStackInSlot(i).getItem() instanceof ItemSeeds) {
                    GlStateManager.pushMatrix();
                    // Each item gets a fixed position and tilt by its order: the first uses
                    // default, the second uses case 1 and the third uses case 2.
                    switch (added) {
                        case 1:
                            GlStateManager.translate(x + 0.5, y + 1.1F, z + 0.7F);
                            GlStateManager.rotate(70, -1, 0, 0);
                            break;
                        case 2:
                            GlStateManager.translate(x + 0.75, y + 1.1F, z + 0.4F);
                            GlStateManager.rotate(-85, 1, 0, 0);
                            GlStateManager.rotate(30, 0, 1, 1);
                            break;
                        default:
                            GlStateManager.translate(x + 0.4F, y + 1.1F, z + 0.3F);
                            GlStateManager.rotate(75, 1, 0, 0);
                            GlStateManager.rotate(-45, 0, 0, 1);
                            break;
                    }
                    GlStateManager.scale(0.5F, 0.5F, 0.5F);
                    RenderHelper.enableStandardItemLighting();
                    Minecraft.getMinecraft().getRenderItem()
                            .renderItem(feeder.getStackInSlot(i), ItemCameraTransforms.TransformType.FIXED);
                    RenderHelper.disableStandardItemLighting();
                    GlStateManager.popMatrix();
                    added++;
                }
            }
        } else if (feeder != null) {
            // yz counts layers. It rises at slots 0, 4, 8 and so on, so slot 0 already sits 0.1
            // above y.
            int yz = 0;
            for (int i = 0; i < 27; i++) {
                if (feeder.getStackInSlot(i) != null) {
                    if (i % 4 == 0) {
                        yz++;
                    }
                    stack = feeder.getStackInSlot(i);
                    GlStateManager.pushMatrix();
                    if (!(stack.getItem() instanceof ItemBlock)) {
                        // Slot 5 works out as 0.4+0.35 = 0.75 in x, 0.3+0.4 = 0.7 in z, and yz 2
                        // gives 0.2 in y. Block items sit 0.1 less in x and 0.05 less in z.
                        GlStateManager.translate(x + ((i % 3) * 0.2F) + 0.35F, y + (yz * 0.1F), z + ((i % 2) * 0.3F) + 0.4F);
                    } else {
                        GlStateManager.translate(x + ((i % 3) * 0.2F) + 0.25F, y + (yz * 0.1F), z + ((i % 2) * 0.3F) + 0.35F);
                    }
                    // Non-block items are turned 90° about X so that they lie flat, while block
                    // items stay upright.
                    if (!(stack.getItem() instanceof ItemBlock)) {
                        GlStateManager.rotate(90, 1, 0, 0);
                    }
                    GlStateManager.scale(0.5F, 0.5F, 0.5F);
                    RenderHelper.enableStandardItemLighting();
                    Minecraft.getMinecraft().getRenderItem().
                            renderItem(stack, ItemCameraTransforms.TransformType.FIXED);
                    RenderHelper.disableStandardItemLighting();
                    GlStateManager.popMatrix();
                }
            }
        }
    }
}
