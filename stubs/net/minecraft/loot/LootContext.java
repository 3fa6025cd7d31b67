// Plain stand-in for the host's class net.minecraft.loot.LootContext, written from this mod's calls.
package net.minecraft.loot;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

/** What a loot roll knows: the world, its parameters and the named drops a block adds. */
public class LootContext {
    private final LootContext.Builder builder;

    private LootContext(LootContext.Builder builder) {
        this.builder = builder;
    }

    public ServerWorld getWorld() { return builder.world; }

    @Nullable
    public <T> T get(LootParameter<T> parameter) { return builder.func_216019_b(parameter); }

    /** Emits the named dynamic drop, if the block registered one. */
    public void generateDynamicDrop(ResourceLocation name, Consumer<ItemStack> consumer) {
        LootContext.IDynamicDropProvider provider = builder.dynamicDrops.get(name);
        if (provider != null) {
            provider.add(this, consumer);
        }
    }

    public interface IDynamicDropProvider {
        void add(LootContext context, Consumer<ItemStack> consumer);
    }

    public static class Builder {
        private final ServerWorld world;
        private final Map<LootParameter<?>, Object> parameters = Maps.newHashMap();
        private final Map<ResourceLocation, LootContext.IDynamicDropProvider> dynamicDrops = Maps.newHashMap();

        public Builder(ServerWorld world) {
            this.world = world;
        }

        public <T> LootContext.Builder withParameter(LootParameter<T> parameter, T value) {
            parameters.put(parameter, value);
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T func_216019_b(LootParameter<T> parameter) {
            return (T) parameters.get(parameter);
        }

        public LootContext.Builder func_216017_a(ResourceLocation name, LootContext.IDynamicDropProvider provider) {
            dynamicDrops.put(name, provider);
            return this;
        }

        /**
         * The game's build takes the table's parameter set and throws when a required parameter is
         * missing; this stub's build takes no set and checks nothing.
         */
        public LootContext build() {
            return new LootContext(this);
        }
    }
}
