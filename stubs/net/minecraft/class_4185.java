// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public class_2561 message;
    public class_7919 tooltip;
    public int x, y, width, height;
    Consumer<class_4185> onPress;
    public static class_7840 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        class_7840 button = new class_7840();
        button.message = message;
        button.onPress = onPress;
        return button;
    }
    public void onPress() { onPress.accept(this); }
    public static class class_7840 extends class_4185 {
        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }
        public class_7840 method_46436(class_7919 tooltip) { this.tooltip = tooltip; return this; }
        /**
         * Returns the builder itself; the game's build makes a separate button widget.
         */
        public class_4185 method_46431() { return this; }
    }
}
