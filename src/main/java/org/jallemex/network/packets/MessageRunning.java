/*
 * Syncs whether an AbstractZawaLand is running. The id and the flag travel as varints of up to 4
 * bytes. The handler looks the id up in the receiving player's world and calls setRunning.
 * Registered on both sides.
 */
package org.jallemex.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.AbstractZawaLand;

public class MessageRunning implements IMessage {

	private int entityId;
	private boolean running;
	
	public MessageRunning() { }

	public MessageRunning(int parEntityId, boolean running) {
		entityId = parEntityId;
		this.running = running;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityId = ByteBufUtils.readVarInt(buf, 4);
		// Only exactly 1 reads as true, which matches toBytes writing 1 or 0.
		running = ByteBufUtils.readVarInt(buf, 4) == 1;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, this.entityId, 4);
		ByteBufUtils.writeVarInt(buf, running ? 1 : 0, 4);
	}

	public static class Handler implements IMessageHandler<MessageRunning, IMessage> {

		@Override
		public IMessage onMessage(MessageRunning message, MessageContext ctx) {
			// The id is expected to name an AbstractZawaLand; an unknown id gives null and nothing
			// is set.
			AbstractZawaLand entity = (AbstractZawaLand) ZAWAMain.proxy.getPlayer(ctx).world.getEntityByID(message.entityId);
			if(entity != null) entity.setRunning(message.running);
			// No reply packet.
			return null;
		}
	}

}
