/*
 * Tells the receiving side to start an animation on an AbstractZawaLand. The message carries an
 * entity id, an animation index and a forced flag. The handler looks the id up in the receiving
 * player's world, then calls forcePlay when the flag is set and play otherwise. Registered on both
 * sides with its Handler class.
 */
package org.jallemex.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.AbstractZawaLand;

public class MessagePlayAnimation implements IMessage {

    private int entityId;
    private int animation;
    private boolean forced;

    public MessagePlayAnimation() {
    }

    public MessagePlayAnimation(Entity entity, int animation) {
        this.entityId = entity.getEntityId();
        this.animation = animation;
        // Defaults to an ordinary play; the three-argument constructor overrides this.
        this.forced = false;
    }

    public MessagePlayAnimation(Entity entity, int animation, boolean forced) {
        // Chains here first so the id and index are set, then replaces the default false.
        this(entity, animation);
        this.forced = forced;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Must mirror toBytes: two varints of up to 4 bytes each, then the flag as a one-byte
        // varint where any nonzero value means true.
        entityId = ByteBufUtils.readVarInt(buf, 4);
        animation = ByteBufUtils.readVarInt(buf, 4);
        forced = ByteBufUtils.readVarInt(buf, 1) != 0;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeVarInt(buf, entityId, 4);
        ByteBufUtils.writeVarInt(buf, animation, 4);
        // One varint byte is enough because only 0 or 1 is written.
        ByteBufUtils.writeVarInt(buf, forced ? 1 : 0, 1);
    }

    public static class Handler implements IMessageHandler<MessagePlayAnimation, IMessage> {

        @Override
        public IMessage onMessage(MessagePlayAnimation message, MessageContext ctx) {
            // The id is expected to name an AbstractZawaLand; an id not loaded in this world gives
            // null, which the check below skips.
            AbstractZawaLand entity = (AbstractZawaLand) ZAWAMain.proxy.getPlayer(ctx).world.getEntityByID(message.entityId);
            if (entity != null) {
                if (message.forced) {
                    entity.getAnimator().forcePlay(message.animation);
                } else {
                    entity.getAnimator().play(message.animation);
                }
            }
            // No reply packet.
            return null;
        }
    }
}
