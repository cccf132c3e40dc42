// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private static int lastId;
    public int id = ++lastId;
    public boolean alive = true;
    public final class_1937 world;
    public final class_2338 pos;
    /**
     * Joins the world when built; Minecraft entities join when spawned.
     */
    public class_1297(class_1937 world, class_2338 pos) { this.world = world; this.pos = pos; world.entities.add(this); }
    public int method_5628() { return id; }
    public boolean method_5805() { return alive; }
    public class_1937 method_73183() { return world; }
    public class_2338 method_24515() { return pos; }
    public double method_5858(class_1297 other) { return pos.method_10262(other.pos); }
}
