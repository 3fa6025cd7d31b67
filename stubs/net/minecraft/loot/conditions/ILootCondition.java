// Plain stand-in for the host's interface net.minecraft.loot.conditions.ILootCondition, written from this mod's calls.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;

/** A test a loot pool or entry must pass to give anything. */
public interface ILootCondition {
    interface IBuilder {
        JsonObject toJson();
    }
}
