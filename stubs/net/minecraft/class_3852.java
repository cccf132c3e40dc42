// Stand-in for Minecraft's VillagerProfession.
package net.minecraft;

public class class_3852 {}
