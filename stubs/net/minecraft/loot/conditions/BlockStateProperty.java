// Plain stand-in for the host's class net.minecraft.loot.conditions.BlockStateProperty, written from this mod's calls.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.block.Block;

/** Passes when the broken block is the given block with the given property values. */
public class BlockStateProperty {
    public static BlockStateProperty.Builder func_215985_a(Block block) {
        return new BlockStateProperty.Builder(block);
    }

    public static class Builder implements ILootCondition.IBuilder {
        private final Block block;
        private StatePropertiesPredicate.Builder properties;

        public Builder(Block block) {
            this.block = block;
        }

        public BlockStateProperty.Builder func_227567_a_(StatePropertiesPredicate.Builder properties) {
            this.properties = properties;
            return this;
        }

        /**
         * The game's builder yields a loot condition through build(); this stub only writes the
         * condition's JSON form.
         */
        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", String.valueOf(block.getRegistryName()));
            if (properties != null) {
                JsonObject wanted = new JsonObject();
                properties.build().getProperties().forEach(wanted::addProperty);
                json.add("properties", wanted);
            }
            return json;
        }
    }
}
