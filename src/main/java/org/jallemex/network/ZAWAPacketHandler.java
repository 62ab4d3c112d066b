/*
 * Sets up one Forge SimpleNetworkWrapper channel and registers every packet type with it, giving
 * out discriminator ids in call order from a shared counter. initPackets must run before anything
 * sends, because net stays null until then. Packets with a separate Handler class are registered
 * for both sides under one id. Self-handling INetworkPacket types are registered for one side
 * only, with a lambda that calls their own onMessage. Client and server must make the same
 * registrations in the same order, because the id is what picks the message class when a packet is
 * read.
 */
package org.jallemex.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.jallemex.network.packets.INetworkPacket;
import org.jallemex.network.packets.MessageDisableAging;
import org.jallemex.network.packets.MessageDisableFlying;
import org.jallemex.network.packets.MessageNetConfig;
import org.jallemex.network.packets.MessagePlayAnimation;
import org.jallemex.network.packets.MessageReleaseAnimal;
import org.jallemex.network.packets.MessageRunning;
import org.jallemex.network.packets.MessageStanding;
import org.jallemex.network.packets.MessageSyncCarry;
import org.jallemex.network.packets.MessageSyncSleep;
import org.jallemex.network.packets.MessageSyncZAWA;
import org.jallemex.network.packets.MessageUpdateHeldItem;
import org.jallemex.network.packets.MessageUpdateMeerkat;
import org.jallemex.network.packets.MessageUpdatePainting;

public class ZAWAPacketHandler {

	/**
	 * Channel every packet is sent on; only initPackets assigns it.
	 */
	public static SimpleNetworkWrapper net;
	/**
	 * Next discriminator. Order decides numbers: the seven handler packets take 0 to 6,
	 * MessageReleaseAnimal takes 7 and MessageNetConfig ends on 12.
	 */
	private static int ID = 0;

	public static void initPackets() {
		// The channel name comes out as the upper-case form of the literal, and both ends must
		// agree on it.
		net = NetworkRegistry.INSTANCE.newSimpleChannel("zawa".toUpperCase());

		//Packets with a handler class, registered on both sides
		registerMessage(MessageSyncZAWA.Handler.class, MessageSyncZAWA.class);
		registerMessage(MessageSyncSleep.Handler.class, MessageSyncSleep.class);
		registerMessage(MessageUpdatePainting.Handler.class, MessageUpdatePainting.class);
		registerMessage(MessagePlayAnimation.Handler.class, MessagePlayAnimation.class);
		registerMessage(MessageUpdateHeldItem.Handler.class, MessageUpdateHeldItem.class);
		registerMessage(MessageRunning.Handler.class, MessageRunning.class);
		registerMessage(MessageSyncCarry.Handler.class, MessageSyncCarry.class);

		//Self-handling packets, registered on one side only
		registerMessage(MessageReleaseAnimal.class, Side.SERVER);
		registerMessage(MessageDisableAging.class, Side.SERVER);
		registerMessage(MessageDisableFlying.class, Side.SERVER);
		registerMessage(MessageUpdateMeerkat.class, Side.CLIENT);
		registerMessage(MessageStanding.class, Side.CLIENT);
		registerMessage(MessageNetConfig.class, Side.CLIENT);
	}

	private static void registerMessage(Class handler, Class message) {
		// One id serves both sides and is advanced once afterwards, so a message class keeps the
		// same number whichever side receives it.
		net.registerMessage(handler, message, ID, Side.CLIENT);
		net.registerMessage(handler, message, ID, Side.SERVER);
		ID++;
	}

	private static <T extends INetworkPacket> void registerMessage(Class<T> message, Side side) {
		// The post-increment registers the current id and then advances it; the lambda returns
		// whatever reply packet the message's onMessage gives.
		net.registerMessage((packet, ctx) -> packet.onMessage(ctx), message, ID++, side);
	}
}
