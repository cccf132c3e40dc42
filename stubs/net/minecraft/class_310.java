// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    public class_1937 field_1687;
    public class_1657 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_1132 server;
    public class_1132 method_1576() { return server; }
}
