/*
 * Draws a timed highlight over a list of block positions on each world render. activate stores a
 * fixed copy of the targets and an absolute expiry time in milliseconds. render draws nothing once
 * the list is empty or the clock has passed that expiry, so a highlight lapses without clear being
 * called. One shared instance holds this state, and colours and parts are read from the config on
 * every render, so setting changes show at once.
 */
package dev.talvadex.villagerjobblock;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.minecraft.class_12075;
import net.minecraft.class_12249;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_9848;
import net.minecraft.class_9974;

@Environment(EnvType.CLIENT)
public final class JobBlockHighlighter {

    /**
     * The client registers this instance's render with the world render event, and the button
     * handler calls activate on it.
     */
    public static final JobBlockHighlighter INSTANCE = new JobBlockHighlighter();

    /**
     * These defaults mean nothing is drawn until activate is called.
     */
    private List<class_2338> positions = List.of();
    private long expiresAtMs = 0L;

    private JobBlockHighlighter() {
    }

    public void activate(List<class_2338> targets, int seconds) {
        // Copying means later changes to the caller's list don't alter what is drawn. List.copyOf
        // also throws on null elements.
        this.positions = List.copyOf(targets);
        // The long literal makes the product long arithmetic; for example, 30 seconds from clock T
        // gives T + 30000.
        this.expiresAtMs = System.currentTimeMillis() + seconds * 1000L;
    }

    public void clear() {
        this.positions = List.of();
        this.expiresAtMs = 0L;
    }

    public void render(WorldRenderContext context) {
        // Because the comparison is strict, drawing continues through the exact expiry
        // millisecond.
        if (positions.isEmpty() || System.currentTimeMillis() > expiresAtMs) {
            return;
        }
        class_4587 matrices = context.matrices();
        class_4597 consumers = context.consumers();
        // The frame is skipped when the context has no matrix stack, buffer source or world state.
        if (matrices == null || consumers == null || context.worldState() == null) {
            return;
        }
        // Without the camera object or its vector there is nothing to offset the boxes by.
        class_12075 camera = context.worldState().field_63082;
        if (camera == null || camera.field_63078 == null) {
            return;
        }
        class_243 cam = camera.field_63078;
        JobBlockConfig config = VillagerJobBlockClient.config();

        // Splits the colour into channels; for example, 0xFF8336 gives r=255, g=131, b=54, which
        // are then combined with each clamped alpha.
        int r = (config.color >> 16) & 0xFF;
        int g = (config.color >> 8) & 0xFF;
        int b = config.color & 0xFF;
        int fillColor = class_9848.method_61324(clampAlpha(config.fillAlpha), r, g, b);
        int outlineColor = class_9848.method_61324(clampAlpha(config.outlineAlpha), r, g, b);

        matrices.method_22903();
        // Offsetting by the negated camera coordinates lets the loop below pass raw block
        // coordinates.
        matrices.method_22904(-cam.field_1352, -cam.field_1351, -cam.field_1350);

        // Each position gets a unit box from its corner to corner + 1; for example, (10, 64, -3)
        // spans 10..11, 64..65 and -3..-2.
        for (class_2338 pos : positions) {
            double x = pos.method_10263();
            double y = pos.method_10264();
            double z = pos.method_10260();
            if (config.renderFill) {
                class_4588 buffer = consumers.method_73477(class_12249.method_76019());
                drawFilledCube(matrices, buffer, x, y, z, x + 1, y + 1, z + 1, fillColor);
            }
            if (config.renderOutline) {
                class_4588 buffer = consumers.method_73477(class_12249.method_76015());
                class_9974.method_62296(matrices, buffer, class_259.method_1077(),
                        x, y, z, outlineColor, 1.0f);
            }
        }

        matrices.method_22909();
    }

    /**
     * Keeps alpha within 0..255 even if the stored config holds other values; for example, 300
     * becomes 255 and -5 becomes 0.
     */
    private static int clampAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    /**
     * Emits the six faces of the axis-aligned box from min to max against the current matrix
     * entry, with coordinates narrowed to float and every vertex in the same colour.
     */
    private static void drawFilledCube(class_4587 matrices, class_4588 buffer,
                                       double minX, double minY, double minZ,
                                       double maxX, double maxY, double maxZ, int color) {
        class_4587.class_4665 entry = matrices.method_23760();
        float x1 = (float) minX, y1 = (float) minY, z1 = (float) minZ;
        float x2 = (float) maxX, y2 = (float) maxY, z2 = (float) maxZ;

        // The faces are, in order, bottom (y1), top (y2), the z1 side, the z2 side, the x1 side
        // and the x2 side, each given as four corners going around the face.
        quad(buffer, entry, color, x1, y1, z1, x2, y1, z1, x2, y1, z2, x1, y1, z2);
        quad(buffer, entry, color, x1, y2, z1, x1, y2, z2, x2, y2, z2, x2, y2, z1);
        quad(buffer, entry, color, x1, y1, z1, x1, y2, z1, x2, y2, z1, x2, y1, z1);
        quad(buffer, entry, color, x1, y1, z2, x2, y1, z2, x2, y2, z2, x1, y2, z2);
        quad(buffer, entry, color, x1, y1, z1, x1, y1, z2, x1, y2, z2, x1, y2, z1);
        quad(buffer, entry, color, x2, y1, z1, x2, y2, z1, x2, y2, z2, x2, y1, z2);
    }

    // Emits the face in both windings so it is visible from either side.
    private static void quad(class_4588 buffer, class_4587.class_4665 entry, int color,
                             float ax, float ay, float az,
                             float bx, float by, float bz,
                             float cx, float cy, float cz,
                             float dx, float dy, float dz) {
        // The second four vertices repeat the first in the order d, c, b, a, so each face costs
        // eight vertices and each box 48.
        buffer.method_56824(entry, ax, ay, az).method_39415(color);
        buffer.method_56824(entry, bx, by, bz).method_39415(color);
        buffer.method_56824(entry, cx, cy, cz).method_39415(color);
        buffer.method_56824(entry, dx, dy, dz).method_39415(color);
        buffer.method_56824(entry, dx, dy, dz).method_39415(color);
        buffer.method_56824(entry, cx, cy, cz).method_39415(color);
        buffer.method_56824(entry, bx, by, bz).method_39415(color);
        buffer.method_56824(entry, ax, ay, az).method_39415(color);
    }
}
