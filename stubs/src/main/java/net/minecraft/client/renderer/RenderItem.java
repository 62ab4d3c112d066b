// Stand-in for Minecraft's RenderItem: draws item stacks; there is nothing to draw on here.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public void renderItem(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) {
    }

    public void renderItemAndEffectIntoGUI(ItemStack stack, int xPosition, int yPosition) {
    }
}
