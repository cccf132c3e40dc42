// Stand-in for Minecraft's VertexConsumerProvider.
package net.minecraft;

import java.util.*;

public class class_4597 {
    public final Map<String, class_4588> buffers = new LinkedHashMap<>();
    public class_4588 method_73477(String layer) { return buffers.computeIfAbsent(layer, l -> new class_4588()); }
}
