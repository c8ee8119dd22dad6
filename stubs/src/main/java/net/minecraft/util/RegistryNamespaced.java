// Stand-in for the host: a registry of objects by numeric id and by namespaced name.
package net.minecraft.util;

import com.google.common.collect.*;

public class RegistryNamespaced {
    private final BiMap<String, Object> byName = HashBiMap.create();
    private final BiMap<Integer, Object> byId = HashBiMap.create();

    private static String namespaced(String name) {
        return name.indexOf(':') < 0 ? "minecraft:" + name : name;
    }

    public void func_148756_a(int id, String name, Object object) {
        byName.put(namespaced(name), object);
        byId.put(id, object);
    }

    // By name ("stone" is "minecraft:stone"), or by numeric id.
    public Object func_82594_a(String name) {
        Object object = byName.get(namespaced(name));
        if (object == null && name.matches("[0-9]+")) {
            object = byId.get(Integer.parseInt(name));
        }
        return object;
    }

    public String func_148750_c(Object object) {
        return byName.inverse().get(object);
    }

    public int func_148757_b(Object object) {
        Integer id = byId.inverse().get(object);
        return id == null ? -1 : id;
    }

    public Object func_148754_a(int id) {
        return byId.get(id);
    }

    public int size() {
        return byId.size();
    }
}
