// Stand-in for Minecraft's Text.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.Map;

public record class_2561(String key, Object... args) {
    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }
    /**
     * Returns translated text; Minecraft's Text.toString gives a debug form instead.
     */
    public String toString() {
        var lang = getClass().getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json");
        Map<?, ?> strings = new Gson().fromJson(new InputStreamReader(lang), Map.class);
        return String.format(String.valueOf(strings.containsKey(key) ? strings.get(key) : key), args);
    }
}
