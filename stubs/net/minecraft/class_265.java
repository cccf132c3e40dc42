// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

public record class_265(class_243 min, class_243 max) {}
