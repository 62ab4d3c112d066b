/*
 * Client-to-server request to release a tamed animal, carrying only the entity id. On the server
 * thread the handler finds the entity in the sender's world. If the sender owns it, the handler
 * clears the tamed bit, drops the owner id and calls onRelease. Otherwise only a warning is
 * logged. Registered for the server side only.
 */
package org.jallemex.network.packets;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.AbstractZawaLand;

public class MessageReleaseAnimal implements INetworkPacket {
    private int entityId;

    public MessageReleaseAnimal() {
    }

    public MessageReleaseAnimal(AbstractZawaLand entity) {
        this.entityId = entity.getEntityId();
    }

    @Override
    public void read(PacketBuffer buf) {
        entityId = buf.readInt();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeInt(entityId);
    }

    @Nullable
    @Override
    public INetworkPacket onMessage(MessageContext ctx) {
        // On the server thread.
        ZAWAMain.proxy.getPlayer(ctx).getServer().addScheduledTask(() -> {
            // The lookup happens inside the scheduled task, so the world is read on the server
            // thread.
            Entity entity = ZAWAMain.proxy.getPlayer(ctx).world.getEntityByID(entityId);
            EntityLivingBase player = ZAWAMain.proxy.getPlayer(ctx);
            if (entity instanceof AbstractZawaLand && player != null) {
                AbstractZawaLand zawa = (AbstractZawaLand) entity;
                if (zawa.isTamed() && zawa.isOwner(player)) {
                    // Clears only the bit with value 4 and keeps the others, for example 6 & ~4
                    // gives 2.
                    entity.getDataManager().set(zawa.getTamedParam(), (byte) (entity.getDataManager().get(zawa.getTamedParam()) & ~4));
                    zawa.setOwnerId(null);
                    zawa.onRelease((EntityPlayer) player);
                } else {
                    // Untamed or owned by someone else: nothing changes, only this warning is
                    // logged.
                    ZAWAMain.logger.warn("Player: " + player.getName() + " is trying to release an animal they do not own!");
                }
            }
        });
        // No reply packet.
        return null;
    }
}
