// Plain stand-in for the host's interface net.minecraft.loot.functions.ILootFunction (the type the
// SetCount and ApplyBonus builders return), written from this mod's calls.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

/** A change applied to the stacks a loot entry or table gives. */
public interface ILootFunction {
    interface IBuilder {
        JsonObject toJson();
    }
}
