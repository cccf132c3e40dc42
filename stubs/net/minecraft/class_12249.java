// Stand-in for Minecraft's RenderLayers.
package net.minecraft;

public final class class_12249 {
    public static class_1921 method_76019() { return new class_1921("debug_filled_box"); }

    public static class_1921 method_76015() { return new class_1921("lines"); }
}
