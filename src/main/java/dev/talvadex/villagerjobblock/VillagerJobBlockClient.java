/*
 * Wires the feature into the client at start-up. It registers the config, remembers the villager
 * the player last used, adds a button beside class_492 screens, and hooks the highlighter into
 * world rendering. Pressing the button picks a villager, asks JobSiteResolver for positions,
 * starts the timed highlight and reports the outcome to the player. config() relies on the
 * registration done first in onInitializeClient.
 */
package dev.talvadex.villagerjobblock;

import java.lang.ref.WeakReference;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_492;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class VillagerJobBlockClient implements ClientModInitializer {

    /**
     * These are the assumed panel size, used to place the button 4 pixels right of the panel's
     * right edge, level with its top.
     */
    private static final int MERCHANT_GUI_WIDTH = 276;
    private static final int MERCHANT_GUI_HEIGHT = 166;

    /**
     * Held weakly so an unloaded villager isn't kept alive. It starts empty, so the first lookup
     * falls back to the nearest-villager search.
     */
    private static WeakReference<class_1646> lastVillager = new WeakReference<>(null);

    @Override
    public void onInitializeClient() {
        AutoConfig.register(JobBlockConfig.class, GsonConfigSerializer::new);

        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Records a villager only when world.method_8608() holds. The return value is the same
            // for every entity, so this listener never changes the interaction's outcome.
            if (world.method_8608() && entity instanceof class_1646 villager) {
                lastVillager = new WeakReference<>(villager);
            }
            return class_1269.field_5811;
        });

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof class_492)) {
                return;
            }
            // Centres the panel; for example, a 480×270 scaled window gives guiLeft 102 and guiTop
            // 52, which puts the button at x 102 + 276 + 4 = 382.
            int guiLeft = (scaledWidth - MERCHANT_GUI_WIDTH) / 2;
            int guiTop = (scaledHeight - MERCHANT_GUI_HEIGHT) / 2;
            class_2561 label = class_2561.method_43471("villagerjobblock.button.show");
            // The width is the measured label width plus 12, and the height is fixed at 20.
            int buttonWidth = client.field_1772.method_27525(label) + 12;
            class_4185 button = class_4185.method_46430(label, b -> onShowPressed(client))
                    .method_46434(guiLeft + MERCHANT_GUI_WIDTH + 4, guiTop, buttonWidth, 20)
                    .method_46436(class_7919.method_47407(
                            class_2561.method_43471("villagerjobblock.button.tooltip")))
                    .method_46431();
            Screens.getButtons(screen).add(button);
        });

        WorldRenderEvents.AFTER_ENTITIES.register(JobBlockHighlighter.INSTANCE::render);
    }

    /**
     * Each failure path sends a message and leaves any current highlight alone. On success the new
     * sites replace the old highlight and its timer restarts.
     */
    private static void onShowPressed(class_310 client) {
        class_1646 villager = pickVillager(client);
        if (villager == null) {
            sendMessage(client, class_2561.method_43471("villagerjobblock.msg.no_villager"));
            return;
        }

        JobBlockConfig config = config();
        List<class_2338> sites = JobSiteResolver.resolve(villager, config, client);
        if (sites.isEmpty()) {
            sendMessage(client, class_2561.method_43471("villagerjobblock.msg.none"));
            return;
        }

        JobBlockHighlighter.INSTANCE.activate(sites, config.displaySeconds);
        sendMessage(client, class_2561.method_43469("villagerjobblock.msg.found",
                sites.size(), config.displaySeconds));

        if (client.field_1724 != null) {
            client.field_1724.method_7346();
        }
    }

    /**
     * Prefers the remembered villager if it passes method_5805 and is in the current client world.
     * Otherwise it returns the villager with the smallest method_5858 value to the player, where
     * the strict comparison keeps the first on a tie, or null when there is none.
     */
    private static class_1646 pickVillager(class_310 client) {
        class_1646 remembered = lastVillager.get();
        if (remembered != null && remembered.method_5805()
                && remembered.method_73183() == client.field_1687) {
            return remembered;
        }
        if (client.field_1687 == null || client.field_1724 == null) {
            return null;
        }
        class_1646 nearest = null;
        double bestDist = Double.MAX_VALUE;
        for (class_1297 entity : client.field_1687.method_18112()) {
            if (entity instanceof class_1646 villager) {
                double d = villager.method_5858(client.field_1724);
                if (d < bestDist) {
                    bestDist = d;
                    nearest = villager;
                }
            }
        }
        return nearest;
    }

    /**
     * Does nothing when there is no player.
     */
    private static void sendMessage(class_310 client, class_2561 text) {
        if (client.field_1724 != null) {
            client.field_1724.method_7353(text, false);
        }
    }

    /**
     * Returns the holder's current object on each call, so callers see edits saved through the
     * config screen.
     */
    public static JobBlockConfig config() {
        return AutoConfig.getConfigHolder(JobBlockConfig.class).getConfig();
    }
}
