// Plain stand-in for the host's class net.minecraft.loot.RandomValueRange, written from this mod's calls.
package net.minecraft.loot;

import com.google.gson.JsonObject;

import java.util.Random;

/** A range from min to max that a loot count or roll number is drawn from. */
public class RandomValueRange {
    private final float min;
    private final float max;

    public RandomValueRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static RandomValueRange func_215837_a(float min, float max) {
        return new RandomValueRange(min, max);
    }

    public int generateInt(Random random) {
        int low = Math.round(min);
        int high = Math.round(max);
        return low >= high ? low : low + random.nextInt(high - low + 1);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("min", min);
        json.addProperty("max", max);
        return json;
    }
}
