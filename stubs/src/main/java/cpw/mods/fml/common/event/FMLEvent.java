// Stand-in for the host: base of the mod lifecycle events.
package cpw.mods.fml.common.event;

public class FMLEvent {
}
