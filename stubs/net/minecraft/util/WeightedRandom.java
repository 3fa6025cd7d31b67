// Plain stand-in for the host's class net.minecraft.util.WeightedRandom, written from this mod's calls.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

public class WeightedRandom {
    /** Picks one entry with a chance proportional to its weight. */
    public static <T extends WeightedRandom.Item> T func_76271_a(Random random, List<T> items) {
        int total = 0;
        for (T item : items) total += item.field_76292_a;
        if (total <= 0) throw new IllegalArgumentException("Total weight must be positive");
        int roll = random.nextInt(total);
        for (T item : items) {
            roll -= item.field_76292_a;
            if (roll < 0) return item;
        }
        return null;
    }

    public static class Item {
        protected final int field_76292_a;

        public Item(int weight) { this.field_76292_a = weight; }
    }
}
