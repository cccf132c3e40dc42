// Stand-in for Minecraft's Blocks.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(), field_16333 = new class_2248(),
            field_16334 = new class_2248(), field_16336 = new class_2248(), field_10333 = new class_2248(),
            field_17563 = new class_2248(), field_16328 = new class_2248(), field_16331 = new class_2248(),
            field_10593 = new class_2248(), field_27097 = new class_2248(), field_27098 = new class_2248(),
            field_27878 = new class_2248(), field_16330 = new class_2248(), field_16335 = new class_2248(),
            field_10083 = new class_2248(), field_16329 = new class_2248(), field_16337 = new class_2248();
}
