// Stand-in for the host: resource pack of a mod folder.
package cpw.mods.fml.client;

public class FMLFolderResourcePack {
}
