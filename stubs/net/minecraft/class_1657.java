// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1297 {
    public final List<String> chat = new ArrayList<>();
    public class_437 screen;
    public class_1657(class_1937 world, class_2338 pos) { super(world, pos); }
    public void method_7346() { screen = null; }
    /**
     * Ignores overlay; the game puts overlay text above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) { chat.add(message.toString()); }
}
