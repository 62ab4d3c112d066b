/*
 * Puts an item stack into an animal's main hand on the receiving side. The entity id goes as a
 * varint and the stack uses ByteBufUtils' item stack encoding. The handler looks the id up in the
 * receiving player's world and calls setHeldItem. Registered on both sides.
 */
package org.jallemex.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.AbstractZawaLand;

public class MessageUpdateHeldItem implements IMessage {

    private int entityId;
    /**
     * Set as it is on the entity, with no filtering of kind or count.
     */
    private ItemStack stack;

    public MessageUpdateHeldItem() {
    }

    public MessageUpdateHeldItem(Entity entity, ItemStack stack) {
        this.entityId = entity.getEntityId();
        this.stack = stack;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = ByteBufUtils.readVarInt(buf, 4);
        // Read after the id, in the same order toBytes writes them.
        stack = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeVarInt(buf, this.entityId, 4);
        ByteBufUtils.writeItemStack(buf, stack);
    }

    public static class Handler implements IMessageHandler<MessageUpdateHeldItem, IMessage> {

        @Override
        public IMessage onMessage(MessageUpdateHeldItem message, MessageContext ctx) {
            // The id is expected to name an AbstractZawaLand; an unknown id gives null and nothing
            // is set.
            AbstractZawaLand entity = (AbstractZawaLand) ZAWAMain.proxy.getPlayer(ctx).world.getEntityByID(message.entityId);
            if (entity != null) {
                // Always the main hand; the off hand is left as it was.
                entity.setHeldItem(EnumHand.MAIN_HAND, message.stack);
            }
            return null;
        }
    }
}
