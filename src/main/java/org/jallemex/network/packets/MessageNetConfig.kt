/*
 * Carries the net blacklist: the sender writes its own configured list, and the receiver collects
 * the strings and replaces its local server options with them.
 */
package org.jallemex.network.packets

import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext

import org.jallemex.configuration.ZAWAConfig

class MessageNetConfig : INetworkPacket {
    var list: MutableList<String> = mutableListOf()

    override fun onMessage(ctx: MessageContext): INetworkPacket? {
        ZAWAConfig.serverOptions.netBlacklist = list.toTypedArray()
        return null
    }

    override fun write(buf: PacketBuffer) {
        buf.writeInt(ZAWAConfig.serverOptions.netBlacklist.size)
        ZAWAConfig.serverOptions.netBlacklist.forEach {
            buf.writeString(it)
        }
    }

    override fun read(buf: PacketBuffer) {
        list.clear()
        val len = buf.readInt()
        for (i in 0 until len) {
            // Each string's limit is 16384 divided by the count, so 4 entries allow 4096
            // characters each; a count of 0 skips the loop.
            list.add(buf.readString(16384 / len))
        }
    }
}
