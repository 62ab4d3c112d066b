/*
 * Sends a control value for an animal, which the receiver stores with setControl. The constructors
 * take either an entity id or an entity. The handler finds the entity through
 * ctx.getServerHandler(), the server-side handler of the sender's connection. Registered on both
 * sides.
 */
package org.jallemex.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.entity.base.AbstractZawaLand;

public class MessageSyncZAWA implements IMessage {
	
	private int entityId;
	/**
	 * Passed unchanged to setControl; AbstractZawaLand defines what it means.
	 */
	private int control;
	
	public MessageSyncZAWA() { }
	
	public MessageSyncZAWA(int parEntityId, int control) {
		entityId = parEntityId;
		this.control = control;
	}

	public MessageSyncZAWA(Entity parEntity, int control) {
		entityId = parEntity.getEntityId();
		this.control = control;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityId = ByteBufUtils.readVarInt(buf, 4);
		// Must follow the id, as written by toBytes.
		this.control = ByteBufUtils.readVarInt(buf, 4);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, this.entityId, 4);
		ByteBufUtils.writeVarInt(buf, this.control, 4);
	}

	public static class Handler implements IMessageHandler<MessageSyncZAWA, IMessage> {

		@Override
		public IMessage onMessage(MessageSyncZAWA message, MessageContext ctx) {
			// The id is expected to name an AbstractZawaLand; an unknown id gives null and nothing
			// is set.
			AbstractZawaLand theEntity = (AbstractZawaLand)ctx.getServerHandler().player.world.getEntityByID(message.entityId);
			if(theEntity != null) {
				theEntity.setControl(message.control);
			}
			return null;
		}
	}
}
