// Stand-in for the host: a string tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        // Null is accepted here; the game's constructor throws.
        this.data = data;
    }

    public byte func_74732_a() {
        return 8;
    }

    public String toString() {
        return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public String func_150285_a_() {
        return data;
    }
}
