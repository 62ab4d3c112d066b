/*
 * Changes which artwork an EntityZAWAPainting shows, chosen by title. The message carries the
 * entity id as a varint and the title as a UTF-8 string. The handler scans the entity's paintings,
 * sets art to the one whose title matches, and stores the title under "Motive" in the entity data.
 * Registered on both sides.
 */
package org.jallemex.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.painting.EntityZAWAPainting;
import org.jallemex.entity.painting.Paint;

public class MessageUpdatePainting implements IMessage {

    private int entityId;
    private String newTitle;

    public MessageUpdatePainting() {
    }

    public MessageUpdatePainting(Entity entity, String newTitle) {
        this.entityId = entity.getEntityId();
        this.newTitle = newTitle;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = ByteBufUtils.readVarInt(buf, 4);
        // Read after the id, in the same order toBytes writes them.
        newTitle = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeVarInt(buf, this.entityId, 4);
        ByteBufUtils.writeUTF8String(buf, newTitle);
    }

    public static class Handler implements IMessageHandler<MessageUpdatePainting, IMessage> {

        @Override
        public IMessage onMessage(MessageUpdatePainting message, MessageContext ctx) {
            // The id is expected to name an EntityZAWAPainting; an id not loaded in this world
            // gives null and takes the else branch.
            EntityZAWAPainting theEntity = (EntityZAWAPainting) ZAWAMain.proxy.getPlayer(ctx).world.getEntityByID(message.entityId);
            if (theEntity != null) {
                //Pick the painting matching the new title
                for (Paint paint : theEntity.getPaintings()) {
                    // The loop has no break, so if several paintings share the title the last one
                    // wins. With no match, art stays as it was while Motive still receives the new
                    // title.
                    if (paint.title.equals(message.newTitle)) {
                        theEntity.art = paint;
                    }
                }
                //Set New Title
                theEntity.getEntityData().setString("Motive", message.newTitle);
            } else {
                // No entity found: only this line is printed and nothing changes.
                System.out.println("Error");
            }
            return null;
        }
    }
}
