/*
 * Syncs an animal's sleep state to the client. The handler sets the asleep flag and removes the
 * idle-look AI task while asleep, adding it back at priority 3 otherwise. On a remote world it
 * also plays a sleep animation: adults use index 0 when asleep and 1 when not, and children use 2
 * and 3.
 */
package org.jallemex.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.entity.base.AbstractZawaLand;

public class MessageSyncSleep implements IMessage {

	private int entityId;
	private boolean asleep;

	public MessageSyncSleep() { }

	public MessageSyncSleep(int parEntityId, boolean asleep) {
		this.entityId = parEntityId;
		this.asleep = asleep;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityId = ByteBufUtils.readVarInt(buf, 4);
		// Only exactly 1 reads as asleep, which matches toBytes writing 1 or 0.
		this.asleep = ByteBufUtils.readVarInt(buf, 4) == 1;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, this.entityId, 4);
		ByteBufUtils.writeVarInt(buf, this.asleep ? 1 : 0, 4);
	}

	public static class Handler implements IMessageHandler<MessageSyncSleep, IMessage> {

		@Override
		public IMessage onMessage(MessageSyncSleep message, MessageContext ctx) {
			// The id is expected to name an AbstractZawaLand; an unknown id gives null and nothing
			// changes.
			AbstractZawaLand entity = (AbstractZawaLand) Minecraft.getMinecraft().player.world.getEntityByID(message.entityId);
			if (entity != null) {
				entity.setAsleep(message.asleep);
				if (message.asleep) {
					entity.tasks.removeTask(entity.getAiLookIdle());
				} else {
					// Re-added at priority 3 in the entity's task list.
					entity.tasks.addTask(3, entity.getAiLookIdle());
				}
				if (entity.world.isRemote) {
					if (!entity.isChild()) {
						// The size check keeps the index in range: an adult needs at least 2
						// animations for index 1, and a child at least 4 for index 3. With fewer,
						// no animation plays.
						if (entity.getSleepAnimator().getAnimations().size() >= 2) {
							entity.getSleepAnimator().play(message.asleep ? 0 : 1);
						}
					} else {
						if (entity.getSleepAnimator().getAnimations().size() >= 4) {
							entity.getSleepAnimator().play(message.asleep ? 2 : 3);
						}
					}
				}
			}
			return null;
		}
	}
}
