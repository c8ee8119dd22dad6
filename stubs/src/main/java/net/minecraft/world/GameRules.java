// Stand-in for the host: the game rules, saved with the level data.
package net.minecraft.world;

import java.util.*;

import net.minecraft.nbt.*;

public class GameRules {
    public TreeMap field_82771_a = new TreeMap();

    public GameRules() {
        for (String rule : new String[] {"doFireTick", "mobGriefing", "keepInventory", "doMobSpawning", "doMobLoot", "doTileDrops", "commandBlockOutput", "naturalRegeneration", "doDaylightCycle"}) {
            func_82769_a(rule, rule.equals("keepInventory") ? "false" : "true");
        }
    }

    public void func_82769_a(String rule, String value) {
        field_82771_a.put(rule, new Value(value));
    }

    public void func_82764_b(String rule, String value) {
        Value v = (Value) field_82771_a.get(rule);
        if (v != null) {
            v.func_82757_a(value);
        } else {
            func_82769_a(rule, value);
        }
    }

    public String func_82767_a(String rule) {
        Value v = (Value) field_82771_a.get(rule);
        return v != null ? v.func_82756_a() : "";
    }

    public boolean func_82766_b(String rule) {
        Value v = (Value) field_82771_a.get(rule);
        return v != null && v.func_82758_b();
    }

    public NBTTagCompound func_82770_a() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (Object rule : field_82771_a.keySet()) {
            nbt.func_74778_a((String) rule, func_82767_a((String) rule));
        }
        return nbt;
    }

    public void func_82768_a(NBTTagCompound nbt) {
        for (Object key : nbt.func_150296_c()) {
            func_82764_b((String) key, nbt.func_74779_i((String) key));
        }
    }

    public String[] func_82763_b() {
        return (String[]) field_82771_a.keySet().toArray(new String[0]);
    }

    public boolean func_82765_e(String rule) {
        return field_82771_a.containsKey(rule);
    }

    public static class Value {
        private String field_82762_a;
        private boolean field_82760_b;
        public int field_82761_c;
        private double field_82759_d;

        public Value(String value) {
            func_82757_a(value);
        }

        public void func_82757_a(String value) {
            field_82762_a = value;
            field_82760_b = Boolean.parseBoolean(value);
            try {
                field_82761_c = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                field_82761_c = 0;
            }
            try {
                field_82759_d = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                field_82759_d = 0.0D;
            }
        }

        public String func_82756_a() {
            return field_82762_a;
        }

        public boolean func_82758_b() {
            return field_82760_b;
        }
    }
}
