// Plays the host's part (Fabric Loader and the game), which cannot run here.
package dev.talvadex.villagerjobblock.example;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.world.*;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.*;

/**
 * Runs one scripted session and prints each outcome: a right-click on a farmer, a press of the
 * merchant screen's first button, then one rendered frame.
 */
public class HostExample {
    public static void main(String[] args) throws Exception {
        // Takes the first client entrypoint from the mod metadata, then builds and initializes it
        // before any event below fires.
        var mod = JsonParser.parseReader(new InputStreamReader(HostExample.class.getResourceAsStream("/fabric.mod.json")));
        String entrypoint = mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();

        class_310 client = new class_310();
        class_1937 world = client.field_1687 = new class_1937("overworld", true);
        class_1657 player = client.field_1724 = new class_1657(world, new class_2338(0, 64, 0));
        // The farmer at x 6 is farther from the player at x 0 than the librarian at x 2, so the
        // right-click below is what picks the farmer.
        class_1646 farmer = new class_1646(world, new class_2338(6, 64, 0), "farmer");
        world.blocks.put(new class_2338(9, 64, 0), class_2246.field_17563);
        new class_1646(world, new class_2338(2, 64, 0), "librarian");
        world.blocks.put(new class_2338(2, 64, 1), class_2246.field_16330);

        UseEntityCallback.EVENT.invoker().interact(player, world, null, farmer, null);
        // The screen is stored on the player first, so the last line can report whether pressing
        // closed it; 640 by 360 is the scaled size.
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, player.screen = new class_492(), 640, 360);
        class_4185 b = player.screen.buttons.get(0);
        System.out.printf("Button \"%s\" at %d,%d size %dx%d%n", b.message, b.x, b.y, b.width, b.height);
        b.onPress();
        player.chat.forEach(line -> System.out.println("Chat: " + line));
        System.out.println("Screen closed: " + (player.screen == null));

        class_12076 frame = new class_12076();
        frame.field_63082 = new class_12075();
        // Vertex positions come out relative to this camera point.
        frame.field_63082.field_63078 = new class_243(0.5, 65.6, 0.5);
        class_4597 drawn = new class_4597();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_4587(), drawn, frame));
        System.out.println("Layers drawn: " + drawn.buffers.size());
        // Each distinct colour is printed once, in hex, so its alpha and RGB can be read directly.
        drawn.buffers.forEach((layer, buffer) -> System.out.printf("%s: %d vertices, colour %s%n", layer,
                buffer.vertices.size(), buffer.colors.stream().distinct().map(Integer::toHexString).toList()));
    }
}
