/*
 * Tests the mod's client side against the stubs by firing the events the game would fire: a
 * right-click on an entity, merchant screen init, and world rendering after entities. Each
 * instance builds a client world with the player at 0,64,0 and places villagers and blocks along
 * the x axis, so a thing's distance from the player is its x. Results are read from the player's
 * chat lines, the player's open screen, and the vertices and colours recorded per render layer.
 * load() runs the initializer once with no settings file, and defaults() restores default settings
 * and clears highlights before each test so nothing leaks between tests.
 */
package dev.talvadex.villagerjobblock;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.fabricmc.fabric.api.client.rendering.v1.world.*;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class VillagerJobBlockClientTest {
    /**
     * Relative to the working directory. It is deleted before load and before each test, so each
     * test starts from default settings.
     */
    static final Path CONFIG = Path.of("config/villagerjobblock.json");
    /**
     * The message expected for one site with the default display time.
     */
    static final String FOUND = "Highlighted 1 job site(s) for 30 seconds.";
    /**
     * Captured in load(), before defaults() deletes the file for the first test.
     */
    static String writtenAtLoad;
    class_310 client = new class_310();
    class_1937 world = client.field_1687 = new class_1937("overworld", true);
    class_1657 player = client.field_1724 = new class_1657(world, new class_2338(0, 64, 0));
    /**
     * Layer names, which are the keys of the buffer map that draw returns.
     */
    String fill = class_12249.method_76019(), lines = class_12249.method_76015();

    @BeforeAll
    static void load() throws Exception {
        Files.deleteIfExists(CONFIG);
        // Events are static and keep every listener ever registered, so the initializer runs once
        // for the whole class rather than once per test.
        new VillagerJobBlockClient().onInitializeClient();
        writtenAtLoad = Files.readString(CONFIG);
    }

    @BeforeEach
    void defaults() throws Exception {
        Files.deleteIfExists(CONFIG);
        // The file was just deleted, so registering again yields fresh defaults and undoes
        // whatever earlier tests changed through config().
        AutoConfig.register(JobBlockConfig.class, GsonConfigSerializer::new);
        JobBlockHighlighter.INSTANCE.clear();
    }

    class_1646 villager(int x, String job) { return new class_1646(world, new class_2338(x, 64, 0), job); }

    void block(int x, class_2248 block) { world.blocks.put(new class_2338(x, 64, 0), block); }

    List<class_4185> open(class_437 screen) {
        // Storing the screen on the player before firing the event lets tests check afterwards
        // whether a press closed it.
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, player.screen = screen, 640, 360);
        return screen.buttons;
    }

    String press() {
        open(new class_492()).get(0).onPress();
        // Returns the newest chat line, which is the press's reply.
        return player.chat.get(player.chat.size() - 1);
    }

    /**
     * Puts the camera at (c, c, c) and returns the buffers by layer name. An empty map means
     * nothing was drawn.
     */
    Map<String, class_4588> draw(double camera) {
        class_12076 state = new class_12076();
        state.field_63082 = new class_12075();
        state.field_63082.field_63078 = new class_243(camera, camera, camera);
        class_4597 drawn = new class_4597();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_4587(), drawn, state));
        return drawn.buffers;
    }

    /**
     * With the camera at 0 the first fill vertex is the block's minimum corner, so its x is the
     * block's x. In the test at 176, block 2,64,3 with the camera at 0.5 gives 1.5, 63.5, 2.5.
     */
    double highlightedX() { return draw(0).get(fill).vertices.get(0).field_1352; }

    @Test
    void loadWritesDefaultSettings() {
        assertTrue(writtenAtLoad.contains("\"searchRadius\": 8"));
    }

    @Test
    void rightClickedVillagerWinsOverNearerOneUntilDead() {
        class_1646 farmer = villager(6, "farmer");
        block(9, class_2246.field_17563);
        villager(2, "librarian");
        block(3, class_2246.field_16330);
        // The listener must give back the same value the event returns when no listener acts.
        assertSame(class_1269.field_5811, UseEntityCallback.EVENT.invoker().interact(player, world, null, farmer, null));
        press();
        // The block at 9 wins even though the librarian at 2 is nearer and has a block at 3.
        assertEquals(9, highlightedX());
        farmer.alive = false;
        // Once the remembered farmer is dead, the search falls back to the nearest villager.
        press();
        assertEquals(3, highlightedX());
    }

    @Test
    void buttonBesideMerchantPanelOnly() {
        class_4185 b = open(new class_492()).get(0);
        assertEquals(List.of("Job Block", 462, 97, 66, 20, "Highlight its job site"),
                List.of(b.message.toString(), b.x, b.y, b.width, b.height, b.tooltip.message().toString()));
        assertEquals(List.of(), open(new class_437()));
    }

    @Test
    void pressSaysWhyNothingOrHighlightsAndCloses() {
        assertEquals("No villager nearby.", press());
        villager(1, "none");
        block(2, class_2246.field_17563);
        assertEquals("No job site found.", press());
        // A failed search leaves nothing drawn and the screen open.
        assertEquals(Map.of(), draw(0));
        assertNotNull(player.screen);
        world.entities.clear();
        villager(1, "farmer");
        assertEquals(FOUND, press());
        assertNull(player.screen);
    }

    @Test
    void serverMemoryWinsElseNearestMatchesInRadius() {
        class_1646 farmer = villager(6, "farmer");
        // Farmer at 6 with blocks at 2, 7 and 15. The default radius of 8 excludes 15 (9 away),
        // and 7 (1 away) beats 2 (4 away).
        for (int x : new int[] {2, 7, 15}) block(x, class_2246.field_17563);
        assertEquals(FOUND, press());
        assertEquals(7, highlightedX());
        VillagerJobBlockClient.config().highlightAllMatches = true;
        assertEquals("Highlighted 2 job site(s) for 30 seconds.", press());
        class_3218 serverWorld = new class_3218("overworld");
        (client.server = new class_1132()).worlds.put(serverWorld.method_27983(), serverWorld);
        class_1646 copy = new class_1646(serverWorld, farmer.pos, "farmer");
        copy.id = farmer.id;
        copy.method_18868().memories.put(class_4140.field_18439, new class_4208(new class_2338(20, 64, 0)));
        assertEquals(FOUND, press());
        assertEquals(20, highlightedX());
    }

    @Test
    void leatherworkerTakesAnyCauldron() {
        VillagerJobBlockClient.config().highlightAllMatches = true;
        villager(0, "leatherworker");
        for (class_2248 c : List.of(class_2246.field_10593, class_2246.field_27097, class_2246.field_27098, class_2246.field_27878)) {
            // Puts the blocks at x 1, 2, 3 and 4, one cauldron kind each.
            block(world.blocks.size() + 1, c);
        }
        assertEquals("Highlighted 4 job site(s) for 30 seconds.", press());
    }

    @Test
    void drawsClampedColoursAtCameraUntilOffOrExpired() throws Exception {
        JobBlockConfig config = VillagerJobBlockClient.config();
        config.color = 0x123456;
        // Out-of-range alphas: 300 must clamp to 255, giving 0xFF123456, and -5 to 0, giving
        // 0x00123456.
        config.fillAlpha = 300;
        config.outlineAlpha = -5;
        JobBlockHighlighter.INSTANCE.activate(List.of(new class_2338(2, 64, 3)), 0);
        // A zero-second highlight must already have expired after this pause.
        Thread.sleep(5);
        assertEquals(Map.of(), draw(0));
        JobBlockHighlighter.INSTANCE.activate(List.of(new class_2338(2, 64, 3)), 30);
        class_4588 box = draw(0.5).get(fill), edges = draw(0.5).get(lines);
        class_243 corner = box.vertices.get(0);
        // The 24 outline vertices are 12 box edges with 2 ends each. The corner is block 2,64,3
        // minus the camera at 0.5.
        assertEquals(List.of(48, 0xFF123456, 24, 0x00123456, 1.5, 63.5, 2.5), List.of(box.vertices.size(), box.colors.get(47),
                edges.vertices.size(), edges.colors.get(23), corner.field_1352, corner.field_1351, corner.field_1350));
        config.renderFill = false;
        assertEquals(Set.of(lines), draw(0).keySet());
        config.renderOutline = false;
        assertEquals(Map.of(), draw(0));
    }

    @Test
    void settingsFileValuesUsed() throws Exception {
        // With radius 2, only the block at 8 (2 away) qualifies; 9 is 3 away. So even with all
        // matches on, one site is highlighted, for 5 seconds.
        Files.writeString(CONFIG, "{\"displaySeconds\": 5, \"searchRadius\": 2, \"highlightAllMatches\": true}");
        AutoConfig.register(JobBlockConfig.class, GsonConfigSerializer::new);
        villager(6, "farmer");
        block(9, class_2246.field_17563);
        block(8, class_2246.field_17563);
        assertEquals("Highlighted 1 job site(s) for 5 seconds.", press());
    }
}
