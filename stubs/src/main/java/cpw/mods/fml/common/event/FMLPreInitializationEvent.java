// Stand-in for the host: a mod lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent extends FMLEvent {
}
