// Stand-in for Minecraft's ColorHelper.
package net.minecraft;

public final class class_9848 {
    public static int method_61324(int a, int r, int g, int b) { return a << 24 | r << 16 | g << 8 | b; }
}
