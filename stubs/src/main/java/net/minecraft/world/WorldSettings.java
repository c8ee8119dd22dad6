// Stand-in for the host: how a new world is made, and the game modes.
package net.minecraft.world;

import net.minecraft.entity.player.*;

public class WorldSettings {
    private final long field_77174_a;
    private final GameType field_77172_b;

    public WorldSettings(long seed, GameType gameType) {
        field_77174_a = seed;
        field_77172_b = gameType;
    }

    public long func_77160_d() {
        return field_77174_a;
    }

    public GameType func_77162_e() {
        return field_77172_b;
    }

    public static enum GameType {
        NOT_SET(-1, ""), SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure");

        int field_77154_e;
        String field_77151_f;

        private GameType(int id, String name) {
            field_77154_e = id;
            field_77151_f = name;
        }

        public int func_77148_a() {
            return field_77154_e;
        }

        public String func_77149_b() {
            return field_77151_f;
        }

        public void func_77147_a(PlayerCapabilities capabilities) {
            // The host also stops flying outside creative and turns off editing in adventure,
            // while this stub leaves both as they were.
            capabilities.field_75098_d = this == CREATIVE;
            capabilities.field_75102_a = this == CREATIVE;
            capabilities.field_75101_c = this == CREATIVE;
        }
    }
}
