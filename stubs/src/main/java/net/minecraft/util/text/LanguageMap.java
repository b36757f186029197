// Stand-in for the host, not its code.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();
    public static String func_74805_b(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
