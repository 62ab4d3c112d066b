/*
 * Carries a meerkat's new status as an entity ID and an enum ordinal. write and read keep the same
 * field order, and onMessage resolves both in the receiving player's world.
 */
package org.jallemex.network.packets

import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext

import org.jallemex.ZAWAMain
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.land.EntityMeerkat

class MessageUpdateMeerkat : INetworkPacket {

    private var entityID: Int = 0
    private var status: Int = 0

    /**
     * Leaves both fields at 0 until read fills them.
     */
    constructor()

    constructor(entity: AbstractZawaLand, status: Int) {
        this.entityID = entity.entityId
        this.status = status
    }

    override fun onMessage(ctx: MessageContext): INetworkPacket? {
        val e = ZAWAMain.proxy.getPlayer(ctx).world.getEntityByID(entityID)
        // getOrNull drops out-of-range ordinals; 1 maps to DIGGING under the order STANDING,
        // DIGGING, NORMAL.
        val newStatus = EntityMeerkat.Status.values().getOrNull(status)
        // IDs that don't resolve to a meerkat leave everything unchanged.
        if (e is EntityMeerkat && newStatus != null) {
            e.status = newStatus
        }
        return null
    }

    override fun write(buf: PacketBuffer) {
        buf.writeInt(entityID)
        buf.writeInt(status)
    }

    override fun read(buf: PacketBuffer) {
        entityID = buf.readInt()
        status = buf.readInt()
    }
}
