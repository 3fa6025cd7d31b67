// Plain stand-in for the host's class net.minecraft.nbt.CompoundNBT, written from this mod's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Named values. Numbers are kept as Byte, Short, Integer, Long, Float or Double, texts as String,
 * ids as int[4], and nested tags as CompoundNBT or ListNBT. A getter for a missing or mistyped key
 * gives 0, false, "" or an empty tag.
 */
public class CompoundNBT implements INBT {
    /**
     * A LinkedHashMap keeps insertion order for keySet and toString, while the game's class uses a
     * hash map whose order is not kept.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array. */
    static byte typeOf(Object value) {
        if (value instanceof Byte) return 1;
        if (value instanceof Short) return 2;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof Float) return 5;
        if (value instanceof Double) return 6;
        if (value instanceof String) return 8;
        if (value instanceof INBT) return ((INBT) value).getId();
        if (value instanceof int[]) return 11;
        return 0;
    }

    @Override
    public byte getId() { return 10; }

    public Set<String> keySet() { return values.keySet(); }

    public boolean isEmpty() { return values.isEmpty(); }

    public boolean func_74764_b(String key) { return values.containsKey(key); }

    /** Whether the key holds a value of the type; 99 accepts any number. */
    public boolean func_150297_b(String key, int type) {
        byte t = typeOf(values.get(key));
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    public void func_82580_o(String key) { values.remove(key); }

    public void func_218657_a(String key, INBT tag) { values.put(key, tag); }

    public void func_74774_a(String key, byte value) { values.put(key, value); }

    public void func_74777_a(String key, short value) { values.put(key, value); }

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public void func_74776_a(String key, float value) { values.put(key, value); }

    public void putDouble(String key, double value) { values.put(key, value); }

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

    public void func_186854_a(String key, UUID id) {
        long hi = id.getMostSignificantBits(), lo = id.getLeastSignificantBits();
        values.put(key, new int[] { (int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo });
    }

    private Number number(String key) {
        Object v = values.get(key);
        return v instanceof Number ? (Number) v : 0;
    }

    public byte func_74771_c(String key) { return number(key).byteValue(); }

    public short func_74765_d(String key) { return number(key).shortValue(); }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public float func_74760_g(String key) { return number(key).floatValue(); }

    public double getDouble(String key) { return number(key).doubleValue(); }

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : "";
    }

    public CompoundNBT func_74775_l(String key) {
        Object v = values.get(key);
        return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
    }

    /** The list under the key if it is empty or holds elements of the type, else a new empty list. */
    public ListNBT func_150295_c(String key, int type) {
        Object v = values.get(key);
        if (v instanceof ListNBT && (((ListNBT) v).isEmpty() || ((ListNBT) v).getElementType() == type)) return (ListNBT) v;
        return new ListNBT();
    }

    public boolean func_186855_b(String key) {
        Object v = values.get(key);
        return v instanceof int[] && ((int[]) v).length == 4;
    }

    public UUID func_186857_a(String key) {
        int[] a = (int[]) values.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            copy.values.put(e.getKey(), v instanceof INBT ? ((INBT) v).copy() : v instanceof int[] ? ((int[]) v).clone() : v);
        }
        return copy;
    }

    @Override
    public INBT copy() { return func_74737_b(); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CompoundNBT)) return false;
        Map<String, Object> other = ((CompoundNBT) o).values;
        if (!other.keySet().equals(values.keySet())) return false;
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object a = e.getValue(), b = other.get(e.getKey());
            if (a instanceof int[] ? !(b instanceof int[] && java.util.Arrays.equals((int[]) a, (int[]) b)) : !a.equals(b)) return false;
        }
        return true;
    }

    /**
     * Only the key set is hashed, so compounds with equal keys and different values collide; the
     * game's class hashes keys and values together.
     */
    @Override
    public int hashCode() { return values.keySet().hashCode(); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            Object v = e.getValue();
            sb.append(e.getKey()).append(':').append(v instanceof int[] ? java.util.Arrays.toString((int[]) v) : v);
        }
        return sb.append('}').toString();
    }
}
