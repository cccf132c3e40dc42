// Stand-in for Minecraft's MerchantScreen.
package net.minecraft;

public class class_492 extends class_437 {}
