// Stand-in for Minecraft's WorldRenderState.
package net.minecraft;

public class class_12076 { public class_12075 field_63082; }
