// Stand-in for the host: FML's load controller, handed to mod containers.
package cpw.mods.fml.common;

public class LoadController {
}
