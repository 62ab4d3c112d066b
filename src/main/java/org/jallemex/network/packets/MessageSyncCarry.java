/*
 * Copies cub-carrying state from an NBT compound into an animal's entity data. The sender packs an
 * entity id and a compound. The handler takes the client's own player from
 * Minecraft.getMinecraft(), finds the entity in that player's world, and copies four keys:
 * CubData, Carrying, CubCarryTime and CubCarryNext. Registered on both sides.
 */
package org.jallemex.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.entity.base.AbstractZawaLand;

public class MessageSyncCarry implements IMessage {

	private int entityId;
	/**
	 * Only the four keys the handler copies are used; any other keys in the compound are ignored.
	 */
	private NBTTagCompound entitySyncDataCompound;
	
	public MessageSyncCarry() { }

	public MessageSyncCarry(int parEntityId, NBTTagCompound parTagCompound) {
		entityId = parEntityId;
		entitySyncDataCompound = parTagCompound;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityId = ByteBufUtils.readVarInt(buf, 4);
		// The tag is read after the id, in the same order toBytes writes them.
		entitySyncDataCompound = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, this.entityId, 4);
		ByteBufUtils.writeTag(buf, this.entitySyncDataCompound);
	}

	public static class Handler implements IMessageHandler<MessageSyncCarry, IMessage> {

		@Override
		public IMessage onMessage(MessageSyncCarry message, MessageContext ctx) {
			EntityPlayer thePlayer = Minecraft.getMinecraft().player;
			AbstractZawaLand zawa = (AbstractZawaLand)thePlayer.world.getEntityByID(message.entityId);
			// The entity is not loaded on this client, so there is nothing to update.
			if (zawa == null) return null;
			zawa.getEntityData().setTag("CubData", message.entitySyncDataCompound.getTag("CubData"));
			// A key missing from the compound reads as the getter's default: false for Carrying
			// and 0 for the two counters below.
			zawa.getEntityData().setBoolean("Carrying", message.entitySyncDataCompound.getBoolean("Carrying"));
			zawa.getEntityData().setInteger("CubCarryTime", message.entitySyncDataCompound.getInteger("CubCarryTime"));
			zawa.getEntityData().setInteger("CubCarryNext", message.entitySyncDataCompound.getInteger("CubCarryNext"));
			return null;
		}
	}
}
