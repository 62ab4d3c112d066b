/*
 * Client-to-server request that sets or clears the "NoAge" flag in a tamed animal's entity data.
 * The sender writes the entity id and the flag as an int then a boolean, and read takes them back
 * in that order. onMessage schedules work on the server thread, where the entity is found in the
 * sender's world and changed only if tamed and owned by the sender. Registered for the server side
 * only.
 */
package org.jallemex.network.packets;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.AbstractZawaLand;

public class MessageDisableAging implements INetworkPacket {
    /**
     * Network id of the target, looked up again on the server; ids that are not found or are not
     * AbstractZawaLand change nothing.
     */
    private int entityId;
    private boolean enable;

    /**
     * The channel builds the instance through this no-arg constructor before read fills it.
     */
    public MessageDisableAging() {
    }

    public MessageDisableAging(AbstractZawaLand entity, boolean enable) {
        this.entityId = entity.getEntityId();
        this.enable = enable;
    }

    @Override
    public void read(PacketBuffer buf) {
        // Must mirror write: the int first, then the boolean.
        entityId = buf.readInt();
        enable = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeInt(entityId);
        buf.writeBoolean(enable);
    }

    @Nullable
    @Override
    public INetworkPacket onMessage(MessageContext ctx) {
        EntityPlayer player = ZAWAMain.proxy.getPlayer(ctx);
        // On the server thread, for the owner's own animal only.
        player.getServer().addScheduledTask(() -> {
            Entity entity = player.world.getEntityByID(entityId);
            if (entity instanceof AbstractZawaLand) {
                AbstractZawaLand zawa = (AbstractZawaLand) entity;
                if (zawa.isTamed() && zawa.isOwner(player)) {
                    zawa.getEntityData().setBoolean("NoAge", enable);
                }
            }
        });
        // No reply packet.
        return null;
    }
}
