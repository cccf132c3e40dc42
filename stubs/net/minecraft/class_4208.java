// Stand-in for Minecraft's GlobalPos.
package net.minecraft;

public record class_4208(class_2338 comp_2208) {}
