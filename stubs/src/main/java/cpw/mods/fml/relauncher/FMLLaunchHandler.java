// Stand-in for the host: tells which side this process runs.
package cpw.mods.fml.relauncher;

public class FMLLaunchHandler {
    private static Side side = Side.SERVER;

    public static Side side() {
        return side;
    }

    public static void setSide(Side value) {
        side = value;
    }
}
