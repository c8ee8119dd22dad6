// Stand-in for the host: the game rules, saved with the level data.
package net.minecraft.world;

import java.util.*;

import net.minecraft.nbt.*;

public class GameRules {
    public TreeMap field_82771_a = new TreeMap();

    // Only the host rules that something here reads.
    public GameRules() {
        func_82769_a("commandBlockOutput", "true");
        func_82769_a("doDaylightCycle", "true");
    }

    public void func_82769_a(String rule, String value) {
        field_82771_a.put(rule, new Value(value));
    }

    public void func_82764_b(String rule, String value) {
        if (func_82765_e(rule)) {
            ((Value) field_82771_a.get(rule)).func_82757_a(value);
        } else {
            func_82769_a(rule, value);
        }
    }

    public String func_82767_a(String rule) {
        return func_82765_e(rule) ? ((Value) field_82771_a.get(rule)).field_82762_a : "";
    }

    public boolean func_82766_b(String rule) {
        return Boolean.parseBoolean(func_82767_a(rule));
    }

    public NBTTagCompound func_82770_a() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (Object rule : field_82771_a.keySet()) {
            nbt.func_74778_a((String) rule, func_82767_a((String) rule));
        }
        return nbt;
    }

    public void func_82768_a(NBTTagCompound nbt) {
        for (String rule : nbt.func_150296_c()) {
            func_82764_b(rule, nbt.func_74779_i(rule));
        }
    }

    public boolean func_82765_e(String rule) {
        return field_82771_a.containsKey(rule);
    }

    /**
     * This stub keeps only the text and int forms, while the host's Value also keeps parsed
     * boolean and double forms; func_82766_b here parses the text on each call.
     */
    public static class Value {
        private String field_82762_a;
        public int field_82761_c;

        public Value(String value) {
            func_82757_a(value);
        }

        public void func_82757_a(String value) {
            field_82762_a = value;
            try {
                field_82761_c = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                field_82761_c = 0;
            }
        }
    }
}
