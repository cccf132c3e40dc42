/*
 * Holds the client-side settings that are registered with AutoConfig: how long a highlight lasts,
 * how far the block scan reaches, whether every match or only the nearest one is shown, and how
 * the fill and outline look. The bounded entries give the config screen its value ranges.
 */
package dev.talvadex.villagerjobblock;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Config(name = "villagerjobblock")
@Environment(EnvType.CLIENT)
public class JobBlockConfig implements ConfigData {

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 1, max = 600)
    public int displaySeconds = 30;

    /**
     * Half-width of the scanned cube, counted in blocks from the villager's own block.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 1, max = 32)
    public int searchRadius = 8;

    @ConfigEntry.Gui.Tooltip
    public boolean highlightAllMatches = false;

    @ConfigEntry.Gui.Tooltip
    public boolean renderFill = true;

    @ConfigEntry.Gui.Tooltip
    public boolean renderOutline = true;

    /**
     * Packed as 0xRRGGBB with no alpha byte, because the highlighter takes alpha from fillAlpha or
     * outlineAlpha instead.
     */
    @ConfigEntry.ColorPicker
    public int color = 0xFF8336;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 255)
    public int fillAlpha = 50;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 255)
    public int outlineAlpha = 220;
}
