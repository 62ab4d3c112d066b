// Stand-in for Minecraft's EntityPlayer: inventory, abilities, messages and statistics.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer inventory = new InventoryPlayer(this);
    public final PlayerCapabilities capabilities = new PlayerCapabilities();
    /** Chat and status lines this player has been sent, newest last. */
    public final List<String> messages = new ArrayList<>();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        setSize(0.6F, 1.8F);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ItemStack getHeldItem(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? inventory.getCurrentItem() : super.getHeldItem(hand);
    }

    @Override
    public void setHeldItem(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND)
            inventory.setInventorySlotContents(inventory.currentItem, stack);
        else
            super.setHeldItem(hand, stack);
    }

    public boolean isCreative() {
        return capabilities.isCreativeMode;
    }

    public boolean isSpectator() {
        // Fixed false here; in Minecraft the concrete player classes report the real game mode.
        return false;
    }

    public void sendMessage(ITextComponent component) {
        messages.add(component.getUnformattedText());
    }

    public void sendStatusMessage(ITextComponent component, boolean actionBar) {
        // actionBar is ignored: status lines land in the same list as chat.
        messages.add(component.getUnformattedText());
    }

    public void addStat(StatBase stat) {
        stat.increment(this);
    }

    /** Closes the screen of the client whose player this is. */
    public void closeScreen() {
        if (net.minecraft.client.Minecraft.getMinecraft().player == this)
            net.minecraft.client.Minecraft.getMinecraft().displayGuiScreen(null);
    }

    /** A right click on an entity, in the host's order: the entity's own interaction, then the held item's. */
    public EnumActionResult interactOn(Entity entity, EnumHand hand) {
        // Minecraft also restores a creative player's stack count afterwards and clears a held
        // stack the item use empties; this stub does not.
        if (entity.processInitialInteract(this, hand))
            return EnumActionResult.SUCCESS;
        ItemStack stack = getHeldItem(hand);
        if (!stack.isEmpty() && entity instanceof EntityLivingBase
                && stack.getItem().itemInteractionForEntity(stack, this, (EntityLivingBase) entity, hand))
            return EnumActionResult.SUCCESS;
        return EnumActionResult.PASS;
    }

    public boolean canPlayerEdit(BlockPos pos, EnumFacing facing, ItemStack stack) {
        return capabilities.allowEdit;
    }

    public EntityItem dropItem(ItemStack stack, boolean traceItem) {
        return entityDropItem(stack, getEyeHeight() - 0.3F);
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }
}
