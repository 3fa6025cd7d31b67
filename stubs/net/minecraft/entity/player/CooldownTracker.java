// Plain stand-in for the host's class net.minecraft.util.CooldownTracker (the type of PlayerEntity.func_184811_cZ), written from this mod's calls.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/** The ticks left before each item can be used again. */
public class CooldownTracker {
    private final Map<Item, Integer> remaining = new HashMap<>();

    public void func_185145_a(Item item, int ticks) { this.remaining.put(item, ticks); }

    public void tick() {
        this.remaining.replaceAll((item, ticks) -> ticks - 1);
        this.remaining.values().removeIf(ticks -> ticks <= 0);
    }
}
