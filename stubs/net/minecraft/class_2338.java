// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public class class_2338 {
    int x, y, z;
    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public double method_10262(class_2338 o) { return Math.pow(x - o.x, 2) + Math.pow(y - o.y, 2) + Math.pow(z - o.z, 2); }
    public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return (x * 31 + y) * 31 + z; }
    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public void method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
        public class_2338 method_10062() { return new class_2338(x, y, z); }
    }
}
