// Stand-in for the host, not its code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

// numbers and strings are kept as Java values, tags as tags
public class CompoundNBT implements INBT {
    private final Map<String, Object> map = new HashMap<>();

    public INBT func_218657_a(String key, INBT value) {
        map.put(key, value);
        return value;
    }

    /**
     * Numbers and strings put by value give null here, where the host returns them as tags.
     */
    public INBT func_74781_a(String key) {
        Object value = map.get(key);
        return value instanceof INBT ? (INBT) value : null;
    }

    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public CompoundNBT func_74775_l(String key) {
        Object value = map.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    /**
     * The element type argument is ignored here, where the host gives a new empty list when the
     * stored list holds another type.
     */
    public ListNBT func_150295_c(String key, int type) {
        Object value = map.get(key);
        return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
    }

    private Number number(String key) {
        Object value = map.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public void func_74768_a(String key, int value) { map.put(key, value); }
    public int func_74762_e(String key) { return number(key).intValue(); }
    public void func_74774_a(String key, byte value) { map.put(key, value); }
    public byte func_74771_c(String key) { return number(key).byteValue(); }
    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public void func_74776_a(String key, float value) { map.put(key, value); }
    public float func_74760_g(String key) { return number(key).floatValue(); }
    public void func_74778_a(String key, String value) { map.put(key, value); }

    public String func_74779_i(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        map.forEach((key, value) -> copy.map.put(key, value instanceof INBT ? ((INBT) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundNBT && map.equals(((CompoundNBT) o).map); }

    @Override
    public int hashCode() { return map.hashCode(); }
}
