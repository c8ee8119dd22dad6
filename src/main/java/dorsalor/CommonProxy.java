/*
 * Runs the common setup for each lifecycle stage that Main forwards to it. Init creates the
 * blocks, registers the command block tile entity and subscribes the event handler, and server
 * start registers the command set. Main picks this class or dorsalor.client.ClientProxy by side
 * and calls these methods in lifecycle order, so a subclass can override any stage.
 */
package dorsalor;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import dorsalor.command.commands.CommandBlockData;
import dorsalor.command.commands.CommandClear;
import dorsalor.command.commands.CommandClone;
import dorsalor.command.commands.CommandEffect;
import dorsalor.command.commands.CommandEnchant;
import dorsalor.command.commands.CommandEntityData;
import dorsalor.command.commands.CommandExecute;
import dorsalor.command.commands.CommandFill;
import dorsalor.command.commands.CommandKill;
import dorsalor.command.commands.CommandParticle;
import dorsalor.command.commands.CommandReplaceItem;
import dorsalor.command.commands.CommandScoreboard;
import dorsalor.command.commands.CommandSpreadPlayers;
import dorsalor.command.commands.CommandTP;
import dorsalor.command.commands.CommandTeleport;
import dorsalor.command.commands.CommandTestFor;
import dorsalor.command.commands.CommandTestForBlocks;
import dorsalor.command.commands.CommandTime;
import dorsalor.command.commands.CommandTitle;
import dorsalor.command.commands.CommandWorldBorder;
import dorsalor.command.commands.vanilla.VanillaClearInventory;
import dorsalor.command.commands.vanilla.VanillaEffect;
import dorsalor.command.commands.vanilla.VanillaEnchant;
import dorsalor.command.commands.vanilla.VanillaKill;
import dorsalor.command.commands.vanilla.VanillaScoreboard;
import dorsalor.command.commands.vanilla.VanillaSpreadPlayers;
import dorsalor.command.commands.vanilla.VanillaTeleport;
import dorsalor.command.commands.vanilla.VanillaTestFor;
import dorsalor.command.commands.vanilla.VanillaTime;
import dorsalor.init.Blocks;
import dorsalor.tileentity.TileEntityCommandBlock;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy {
	/**
	 * Empty hook that Main calls at the end of pre-init, after the network channel and all packet
	 * types are registered.
	 */
	public void onPreInit(FMLPreInitializationEvent event) {}
	public void onInit(FMLInitializationEvent event) {
		Blocks.init();
		// This string ID is what the game writes into saved tile entity data to find the class
		// again. Renaming it would stop command blocks already placed in a world from loading as
		// this type.
		GameRegistry.registerTileEntity(TileEntityCommandBlock.class, "future_command_block");
		this.registerHandlers();
	}
	public void onPostInit(FMLPostInitializationEvent event) {}
	/**
	 * New command objects are created each time a server starts, so no command instance is shared
	 * between servers.
	 */
	public void onServerStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandBlockData());
		event.registerServerCommand(new CommandClear());
		event.registerServerCommand(new CommandClone());
		event.registerServerCommand(new CommandEffect());
		event.registerServerCommand(new CommandEnchant());
		event.registerServerCommand(new CommandEntityData());
		event.registerServerCommand(new CommandExecute());
		event.registerServerCommand(new CommandFill());
		event.registerServerCommand(new CommandKill());
		event.registerServerCommand(new CommandParticle());
		event.registerServerCommand(new CommandReplaceItem());
		event.registerServerCommand(new CommandScoreboard());
		event.registerServerCommand(new CommandSpreadPlayers());
		event.registerServerCommand(new CommandTeleport());
		event.registerServerCommand(new CommandTestFor());				
		event.registerServerCommand(new CommandTestForBlocks());	
		event.registerServerCommand(new CommandTime());		
		event.registerServerCommand(new CommandTitle());
		event.registerServerCommand(new CommandTP());
		event.registerServerCommand(new CommandWorldBorder());
		event.registerServerCommand(new VanillaClearInventory());
		event.registerServerCommand(new VanillaEffect());
		event.registerServerCommand(new VanillaEnchant());		
		event.registerServerCommand(new VanillaKill());
		event.registerServerCommand(new VanillaScoreboard());
		event.registerServerCommand(new VanillaSpreadPlayers());
		event.registerServerCommand(new VanillaTeleport());
		event.registerServerCommand(new VanillaTestFor());
		event.registerServerCommand(new VanillaTime());
	}
	/**
	 * Forge's EVENT_BUS delivers the living, block, interact and world events, while the FML bus
	 * delivers PlayerLoggedInEvent and PlayerRespawnEvent. Leaving out either registration
	 * silently drops that group of handlers.
	 */
	public void registerHandlers() {
		MinecraftForge.EVENT_BUS.register(CommonEventHandler.INSTANCE);
		FMLCommonHandler.instance().bus().register(CommonEventHandler.INSTANCE);
	}
}
