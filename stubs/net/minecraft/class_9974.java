// Stand-in for Minecraft's VertexRendering.
package net.minecraft;

public final class class_9974 {
    public static void method_62296(class_4587 matrices, class_4588 buffer, class_265 shape,
                                    double x, double y, double z, int color, float width) {
        class_243 a = shape.min(), b = shape.max();
        for (int from = 0; from < 8; from++) {
            for (int axis = 1; axis < 8; axis <<= 1) {
                for (int c : (from & axis) == 0 ? new int[] {from, from | axis} : new int[0]) {
                    buffer.method_56824(matrices.method_23760(), (float) (x + ((c & 1) == 0 ? a : b).field_1352),
                            (float) (y + ((c & 2) == 0 ? a : b).field_1351),
                            (float) (z + ((c & 4) == 0 ? a : b).field_1350)).method_39415(color);
                }
            }
        }
    }
}
