// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5321<class_1937> key;
    private final boolean client;
    public class_1937(String name, boolean client) { key = new class_5321<>(new class_2960(name)); this.client = client; }
    public class_2680 method_8320(class_2338 pos) { return new class_2680(blocks.getOrDefault(pos, class_2246.field_10124)); }
    public boolean method_8608() { return client; }
    public class_5321<class_1937> method_27983() { return key; }
    public List<class_1297> method_18112() { return entities; }
    public class_1297 method_8469(int id) { return entities.stream().filter(e -> e.method_5628() == id).findFirst().orElse(null); }
}
