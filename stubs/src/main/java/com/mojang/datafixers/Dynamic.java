// Stand-in for the host, not its code.
package com.mojang.datafixers;

import java.util.Map;

public class Dynamic<T> {
    private final T value;
    public Dynamic(T value) { this.value = value; }
    /**
     * The real get returns an OptionalDynamic, not a Dynamic.
     */
    public Dynamic<?> get(String key) { return new Dynamic<>(value instanceof Map ? ((Map<?, ?>) value).get(key) : null); }
    public float asFloat(float defaultValue) { return value instanceof Number ? ((Number) value).floatValue() : defaultValue; }
}
