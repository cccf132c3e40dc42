// Stand-in for Minecraft's Brain.
package net.minecraft;

import java.util.*;

public class class_4095 {
    public final Map<class_4140<?>, Object> memories = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_46873(class_4140<U> type) { return Optional.ofNullable((U) memories.get(type)); }
}
