// Stand-in for the host: resource pack of a mod jar.
package cpw.mods.fml.client;

public class FMLFileResourcePack {
}
