/*
 * Acts as the mod container for Future Commands: it supplies fixed metadata, joins the FML load
 * event bus and forwards every FMLEvent to Main.handleModStateEvent, which drives the proxy.
 */
package dorsalor.asm;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import cpw.mods.fml.client.FMLFileResourcePack;
import cpw.mods.fml.client.FMLFolderResourcePack;
import cpw.mods.fml.common.DummyModContainer;
import cpw.mods.fml.common.LoadController;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.event.FMLEvent;

import dorsalor.Main;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.launchwrapper.Launch;

public class Core extends DummyModContainer {
	public Core() {
		super(data);
	}
	/**
	 * Static initialization runs before any Core is constructed, so super(data) always receives
	 * the filled-in metadata.
	 */
	static ModMetadata data = new ModMetadata();
	static {
		data.authorList = new ArrayList<String>();
		data.authorList.add("Sample Modder");
		data.credits = "Mojang, for making the 1.8+ commands";
		data.description = "Adding 1.8+ command functionality.";
		data.modId = "dorsalor";
		data.name = "Future Commands";
		data.version = "1.3";
	}
	public static final boolean DEOBF;
	static {
		DEOBF = (Boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");
	}
	public boolean registerBus(EventBus bus, LoadController controller) {
		bus.register(this);
		// Returning true tells FML the container is active, and the registration is what lets
		// handleModStateEvent receive events.
		return true;
	}
	public File getSource() {
		return Plugin.location;
	}
	public Class<?> getCustomResourcePackClass() {
		// A directory source is read as a folder pack; anything else is read as an archive file.
		return getSource().isDirectory() ? FMLFolderResourcePack.class : FMLFileResourcePack.class;
	}
	@Subscribe
	public void handleModStateEvent(FMLEvent event) {
		Main.handleModStateEvent(event);
	}
}
