// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public class_2561 message;
    public class_7919 tooltip;
    public int x, y, width, height;
    private Consumer<class_4185> onPress;

    public static class_7840 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        class_7840 builder = new class_7840(new class_4185());
        builder.button.message = message;
        builder.button.onPress = onPress;
        return builder;
    }

    public void onPress() { onPress.accept(this); }

    public record class_7840(class_4185 button) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_7840 method_46436(class_7919 tooltip) { button.tooltip = tooltip; return this; }

        public class_4185 method_46431() { return button; }
    }
}
