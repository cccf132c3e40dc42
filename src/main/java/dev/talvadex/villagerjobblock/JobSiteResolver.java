/*
 * Finds the workstation blocks to highlight for a villager. resolve first tries the exact site in
 * the stored memory of the integrated server's copy of the entity. Only when that yields nothing
 * does it scan a cube around the villager in the client world for the blocks mapped to its
 * profession. The scan result is sorted nearest first and cut to one entry unless
 * highlightAllMatches is set.
 */
package dev.talvadex.villagerjobblock;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1132;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3852;
import net.minecraft.class_4140;
import net.minecraft.class_4208;
import net.minecraft.class_6880;

@Environment(EnvType.CLIENT)
public final class JobSiteResolver {

    /**
     * Keys are the strings produced by professionPath. leatherworker maps to four blocks and every
     * other profession to one. A profession missing here, including the fallback "none", makes the
     * scan return empty.
     */
    private static final Map<String, List<class_2248>> JOB_BLOCKS = Map.ofEntries(
            Map.entry("armorer", List.of(class_2246.field_16333)),
            Map.entry("butcher", List.of(class_2246.field_16334)),
            Map.entry("cartographer", List.of(class_2246.field_16336)),
            Map.entry("cleric", List.of(class_2246.field_10333)),
            Map.entry("farmer", List.of(class_2246.field_17563)),
            Map.entry("fisherman", List.of(class_2246.field_16328)),
            Map.entry("fletcher", List.of(class_2246.field_16331)),
            Map.entry("leatherworker", List.of(class_2246.field_10593, class_2246.field_27097, class_2246.field_27098, class_2246.field_27878)),
            Map.entry("librarian", List.of(class_2246.field_16330)),
            Map.entry("mason", List.of(class_2246.field_16335)),
            Map.entry("shepherd", List.of(class_2246.field_10083)),
            Map.entry("toolsmith", List.of(class_2246.field_16329)),
            Map.entry("weaponsmith", List.of(class_2246.field_16337))
    );

    private JobSiteResolver() {
    }

    /**
     * Turns the profession entry's key into a string, or "none" when the entry has no key; the
     * string is then looked up in JOB_BLOCKS.
     */
    public static String professionPath(class_1646 villager) {
        class_6880<class_3852> profession = villager.method_7231().comp_3521();
        return profession.method_40230()
                .map(key -> key.method_29177().method_12832())
                .orElse("none");
    }

    /**
     * An exact site wins and is returned alone even when highlightAllMatches is on; otherwise the
     * scan decides. The result is never null but may be empty.
     */
    public static List<class_2338> resolve(class_1646 villager, JobBlockConfig config, class_310 client) {
        class_2338 exact = exactJobSite(villager, client);
        if (exact != null) {
            return List.of(exact);
        }
        return scan(villager, config);
    }

    // Reads the job site memory from the integrated server's copy of the villager; null outside singleplayer.
    private static class_2338 exactJobSite(class_1646 villager, class_310 client) {
        class_1132 integratedServer = client.method_1576();
        // Both a running integrated server and a client world are needed, because the server world
        // is fetched with a key taken from the client world.
        if (integratedServer == null || client.field_1687 == null) {
            return null;
        }
        class_3218 serverWorld = integratedServer.method_3847(client.field_1687.method_27983());
        if (serverWorld == null) {
            return null;
        }
        // The server world is queried with the client villager's identifier. Anything other than a
        // villager at that identifier gives null.
        class_1297 serverEntity = serverWorld.method_8469(villager.method_5628());
        if (!(serverEntity instanceof class_1646 serverVillager)) {
            return null;
        }
        Optional<class_4208> jobSite =
                serverVillager.method_18868().method_46873(class_4140.field_18439);
        // An empty memory also gives null, which sends resolve on to the scan.
        return jobSite.map(class_4208::comp_2208).orElse(null);
    }

    private static List<class_2338> scan(class_1646 villager, JobBlockConfig config) {
        class_1937 world = villager.method_73183();
        if (world == null) {
            return List.of();
        }
        List<class_2248> targets = JOB_BLOCKS.get(professionPath(villager));
        // Unmapped professions skip the scan entirely.
        if (targets == null || targets.isEmpty()) {
            return List.of();
        }

        class_2338 origin = villager.method_24515();
        int r = config.searchRadius;
        List<class_2338> found = new ArrayList<>();
        // One mutable cursor is reused for every read. Matches are stored through method_10062
        // rather than as the cursor, which keeps changing.
        class_2338.class_2339 cursor = new class_2338.class_2339();
        // Reads every block in the cube of side 2r+1 centred on the villager's block; the default
        // radius of 8 gives 17×17×17 = 4913 reads within this call.
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    cursor.method_10103(origin.method_10263() + dx,
                            origin.method_10264() + dy,
                            origin.method_10260() + dz);
                    class_2248 block = world.method_8320(cursor).method_26204();
                    if (targets.contains(block)) {
                        found.add(cursor.method_10062());
                    }
                }
            }
        }
        if (found.isEmpty()) {
            return List.of();
        }
        // Sorts ascending by method_10262 against the origin, in place on the mutable ArrayList.
        found.sort(Comparator.comparingDouble(pos -> pos.method_10262(origin)));
        if (config.highlightAllMatches) {
            return found;
        }
        return List.of(found.get(0));
    }
}
