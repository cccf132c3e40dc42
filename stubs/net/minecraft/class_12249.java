// Stand-in for Minecraft's RenderLayers.
package net.minecraft;

public final class class_12249 {
    public static String method_76019() { return "debug_filled_box"; }
    public static String method_76015() { return "lines"; }
}
