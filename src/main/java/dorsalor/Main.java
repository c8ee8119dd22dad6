/*
 * Bridges the mod's lifecycle to its proxy and network channel. On pre-init it creates the
 * side-specific proxy by class name, opens the FUTCOM channel, registers the four packet types,
 * then hands the event to the proxy. Later init, post-init and server-starting events go to the
 * same proxy. Pre-init must come first, since it is what sets PROXY and NETWORK for every later
 * call.
 */
package dorsalor;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.FMLLaunchHandler;
import cpw.mods.fml.relauncher.Side;

import dorsalor.networking.client.ClientPacket;
import dorsalor.networking.client.PacketActivate;
import dorsalor.networking.client.PacketTitle;
import dorsalor.networking.client.PacketWorldBorder;
import dorsalor.networking.server.PacketCommandBlock;
import dorsalor.networking.server.ServerPacket;

public class Main {
	public static void handleModStateEvent(FMLEvent event) {
		if (event instanceof FMLPreInitializationEvent) {
			CommonProxy tmpProxy = null;
			try {
				// If the class lookup or construction fails, the trace is printed and the JVM
				// exits with -1, so later stages never run with a null PROXY.
				tmpProxy = (CommonProxy) Class.forName(FMLLaunchHandler.side().isClient() ? "dorsalor.client.ClientProxy" : "dorsalor.CommonProxy").newInstance();
			} catch (Exception e) {
				e.printStackTrace();
				FMLCommonHandler.instance().exitJava(-1, true);
			}
			PROXY = tmpProxy;

			NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("FUTCOM");
			// Discriminators follow registration order: PacketTitle 0, PacketWorldBorder 1,
			// PacketActivate 2 and PacketCommandBlock 3. Both sides run this same sequence, so
			// reordering or inserting a line here shifts every later ID together.
			registerClientMessage(PacketTitle.Handler.class,       PacketTitle.class);
			registerClientMessage(PacketWorldBorder.Handler.class, PacketWorldBorder.class);
			registerClientMessage(PacketActivate.Handler.class,    PacketActivate.class);
			registerServerMessage(PacketCommandBlock.Handler.class,PacketCommandBlock.class);
			PROXY.onPreInit((FMLPreInitializationEvent) event);
		} else if (event instanceof FMLInitializationEvent) {
			PROXY.onInit((FMLInitializationEvent) event);
		} else if (event instanceof FMLPostInitializationEvent) {
			PROXY.onPostInit((FMLPostInitializationEvent) event);
		} else if (event instanceof FMLServerStartingEvent) {
			PROXY.onServerStarting((FMLServerStartingEvent) event);
		}
	}
	public static CommonProxy PROXY;
	public static SimpleNetworkWrapper NETWORK;
	/**
	 * One counter serves both helpers, so client-bound and server-bound messages draw from a
	 * single discriminator sequence.
	 */
	private static int packetId = 0;
	private static <REQ extends ServerPacket, REPLY extends IMessage>
			void registerServerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType) {
		// Side.SERVER names the side that handles the message, so PacketCommandBlock is processed
		// on the server.
		NETWORK.registerMessage(messageHandler, requestMessageType, packetId++, Side.SERVER);
	}
	private static <REQ extends ClientPacket, REPLY extends IMessage>
			void registerClientMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType) {
		NETWORK.registerMessage(messageHandler, requestMessageType, packetId++, Side.CLIENT);
	}
}
