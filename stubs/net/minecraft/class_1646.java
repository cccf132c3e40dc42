// Stand-in for Minecraft's VillagerEntity.
package net.minecraft;

import java.util.Optional;

public class class_1646 extends class_1297 {
    private final class_3850 data;
    private final class_4095 brain = new class_4095();
    public class_1646(class_1937 world, class_2338 pos, String profession) {
        super(world, pos);
        data = new class_3850(new class_6880<>(Optional.of(new class_5321<>(new class_2960(profession)))));
    }
    public class_3850 method_7231() { return data; }
    public class_4095 method_18868() { return brain; }
}
