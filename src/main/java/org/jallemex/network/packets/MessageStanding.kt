/*
 * Sets a standing flag on a land animal. The constructor captures the entity ID and state, write
 * and read move them in the same order, and onMessage applies them in the world of the context's
 * player.
 */
package org.jallemex.network.packets

import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext

import org.jallemex.ZAWAMain
import org.jallemex.entity.base.AbstractZawaLand
import org.jallemex.entity.core.modules.ModuleManager

class MessageStanding : INetworkPacket {

    private var entityID: Int = 0
    private var standing: Boolean = false

    constructor()

    constructor(entity: AbstractZawaLand, standing: Boolean) {
        this.entityID = entity.entityId
        this.standing = standing
    }

    override fun onMessage(ctx: MessageContext): INetworkPacket? {
        val e = ZAWAMain.proxy.getPlayer(ctx).world.getEntityByID(entityID)
        // Unknown IDs, other entity types and animals without the STANDING module are ignored.
        if (e is AbstractZawaLand && ModuleManager.STANDING.entityHasModule(e)) {
            e.animalBool["isStanding"] = standing
        }
        // No reply message is sent.
        return null
    }

    override fun write(buf: PacketBuffer) {
        buf.writeInt(entityID)
        buf.writeBoolean(standing)
    }

    override fun read(buf: PacketBuffer) {
        entityID = buf.readInt()
        standing = buf.readBoolean()
    }
}
