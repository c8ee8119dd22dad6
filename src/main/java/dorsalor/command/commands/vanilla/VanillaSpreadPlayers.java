/*
 * Extends CommandSpreadPlayers, returning "/vanilla_" joined to the inherited func_71517_b result.
 */
package dorsalor.command.commands.vanilla;

import net.minecraft.command.CommandSpreadPlayers;

public class VanillaSpreadPlayers extends CommandSpreadPlayers {
	@Override
	public String func_71517_b() {
		return "/vanilla_"+super.func_71517_b();
	}
}
