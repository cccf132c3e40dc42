// Stand-in for Minecraft's VertexConsumer.
package net.minecraft;

import java.util.*;

public class class_4588 {
    public final List<class_243> vertices = new ArrayList<>();
    public final List<Integer> colors = new ArrayList<>();
    public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
        vertices.add(new class_243(entry.x() + x, entry.y() + y, entry.z() + z));
        return this;
    }
    public class_4588 method_39415(int color) { colors.add(color); return this; }
}
