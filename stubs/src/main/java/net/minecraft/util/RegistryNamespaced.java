// Stand-in for the host: a registry of objects by numeric id and by namespaced name.
package net.minecraft.util;

import java.util.*;

public class RegistryNamespaced {
    private final Map<String, Object> byName = new HashMap<String, Object>();
    private final Map<Object, String> names = new HashMap<Object, String>();
    private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
    private final Map<Object, Integer> ids = new HashMap<Object, Integer>();

    private static String namespaced(String name) {
        return name.indexOf(':') < 0 ? "minecraft:" + name : name;
    }

    public void func_148756_a(int id, String name, Object object) {
        byName.put(namespaced(name), object);
        names.put(object, namespaced(name));
        byId.put(id, object);
        ids.put(object, id);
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
        return names.get(object);
    }

    public int func_148757_b(Object object) {
        Integer id = ids.get(object);
        return id == null ? -1 : id;
    }

    public Object func_148754_a(int id) {
        return byId.get(id);
    }

    public int size() {
        return byId.size();
    }
}
