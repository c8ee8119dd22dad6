// Stand-in for the host: /tp [player] <player|x y z>.
package net.minecraft.command.server;

import net.minecraft.command.*;
import net.minecraft.entity.player.*;

public class CommandTeleport extends HostCommand {
    public CommandTeleport() {
        super("tp");
    }

    public void func_71515_b(ICommandSender s, String[] args) {
        check(args.length > 0 && args.length < 5);
        EntityPlayerMP p = args.length % 2 == 0 ? func_82359_c(s, args[0]) : func_71521_c(s);
        if (args.length < 3) {
            EntityPlayerMP target = func_82359_c(s, args[args.length - 1]);
            // There is no dimension check or dismount here, though the game's /tp does both before
            // moving the player.
            p.func_70634_a(target.field_70165_t, target.field_70163_u, target.field_70161_v);
            done(s, "commands.tp.success", p.func_70005_c_(), target.func_70005_c_());
        } else {
            int i = args.length - 3;
            double x = func_110666_a(s, p.field_70165_t, args[i]);
            double y = func_110666_a(s, p.field_70163_u, args[i + 1]);
            double z = func_110666_a(s, p.field_70161_v, args[i + 2]);
            p.func_70634_a(x, y, z);
            done(s, "commands.tp.success.coordinates", p.func_70005_c_(), x, y, z);
        }
    }
}
