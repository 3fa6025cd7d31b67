// Plain stand-in for the host's class net.minecraft.block.AbstractBlock, written from this mod's calls.
package net.minecraft.block;

import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final AbstractBlock.Properties properties;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.properties = properties;
    }

    /** A block's settings, given to its constructor. */
    public static class Properties {
        final Material material;
        final MaterialColor color;
        float hardness;
        float resistance;
        SoundType sound = SoundType.field_185851_d;
        ToIntFunction<BlockState> lightLevel = state -> 0;
        boolean blocksMovement = true;
        boolean notSolid;
        boolean ticksRandomly;
        boolean requiresTool;
        int harvestLevel = -1;
        ToolType harvestTool;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.color = color;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material, material.getColor());
        }

        public static Properties func_200949_a(Material material, MaterialColor color) {
            return new Properties(material, color);
        }

        /** Lets entities pass through. */
        public Properties func_200942_a() {
            this.blocksMovement = false;
            this.notSolid = true;
            return this;
        }

        public Properties func_200946_b() {
            return func_200948_a(0.0F, 0.0F);
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public Properties func_200947_a(SoundType sound) {
            this.sound = sound;
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public Properties func_235861_h_() {
            this.requiresTool = true;
            return this;
        }

        public Properties func_226896_b_() {
            this.notSolid = true;
            return this;
        }

        /** The block's shape varies by state; shapes are asked of the block each time anyway. */
        public Properties func_208770_d() {
            // This does nothing in the stub, whereas the game's Properties sets a flag here that
            // stops it caching shape and light data for each state.
            return this;
        }

        /** The block gets random ticks. */
        public Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        public Properties harvestLevel(int level) {
            this.harvestLevel = level;
            return this;
        }

        public Properties harvestTool(ToolType tool) {
            this.harvestTool = tool;
            return this;
        }
    }
}
