// Plain stand-in for the host's class net.minecraft.util.CooldownTracker (the type of PlayerEntity.func_184811_cZ), written from this mod's calls.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/** The ticks left before each item can be used again. */
public class CooldownTracker {
    private final Map<Item, Integer> remaining = new HashMap<>();

    public void func_185145_a(Item item, int ticks) { this.remaining.put(item, ticks); }

    /** Whether the item still cools down; while it does, the player's right-click does not use it. */
    public boolean func_185141_a(Item item) { return this.remaining.containsKey(item); }

    public void tick() {
        this.remaining.replaceAll((item, ticks) -> ticks - 1);
        this.remaining.values().removeIf(ticks -> ticks <= 0);
    }
}
