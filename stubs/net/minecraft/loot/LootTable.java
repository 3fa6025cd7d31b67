// Plain stand-in for the host's class net.minecraft.loot.LootTable, written from this mod's calls.
package net.minecraft.loot;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A loot table: its parameter set ("type") and its pools and functions, as JSON. A table shipped
 * on the class path can be rolled; only what the mod's shipped tables use is read: pools with a
 * constant roll count, "item" and "dynamic" entries, and the "copy_name" and "set_contents"
 * functions.
 */
public class LootTable {
    private final JsonObject json;

    private LootTable(JsonObject json) {
        this.json = json;
    }

    public static LootTable.Builder func_216119_b() {
        return new LootTable.Builder();
    }

    public JsonObject toJson() { return json; }

    /** The table shipped at data/<namespace>/loot_tables/<path>.json on the class path, or null when none ships. */
    @Nullable
    public static LootTable fromClassPath(ResourceLocation id) {
        InputStream in = LootTable.class.getResourceAsStream("/data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json");
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new LootTable(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Rolls each pool its number of times; a roll picks one of the pool's entries by weight. */
    public List<ItemStack> generate(LootContext context) {
        List<ItemStack> drops = Lists.newArrayList();
        for (JsonElement poolElement : json.getAsJsonArray("pools")) {
            JsonObject pool = poolElement.getAsJsonObject();
            JsonArray entries = pool.getAsJsonArray("entries");
            for (int roll = pool.get("rolls").getAsInt(); roll > 0; roll--) {
                int total = 0;
                for (JsonElement entry : entries) {
                    total += weight(entry.getAsJsonObject());
                }
                int pick = context.getWorld().field_73012_v.nextInt(total);
                for (JsonElement entry : entries) {
                    pick -= weight(entry.getAsJsonObject());
                    if (pick < 0) {
                        expand(entry.getAsJsonObject(), context, drops::add);
                        break;
                    }
                }
            }
        }
        return drops;
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    /** Gives the entry's stacks: an item entry its item through its functions, a dynamic entry what the block registered under its name. */
    private static void expand(JsonObject entry, LootContext context, Consumer<ItemStack> out) {
        String type = entry.get("type").getAsString();
        if (type.equals("minecraft:dynamic")) {
            context.generateDynamicDrop(new ResourceLocation(entry.get("name").getAsString()), out);
        } else if (type.equals("minecraft:item")) {
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())));
            if (entry.has("functions")) {
                for (JsonElement function : entry.getAsJsonArray("functions")) {
                    apply(function.getAsJsonObject(), stack, context);
                }
            }
            out.accept(stack);
        } else {
            throw new IllegalStateException("loot entry type not in the stand-in: " + type);
        }
    }

    private static void apply(JsonObject function, ItemStack stack, LootContext context) {
        String name = function.get("function").getAsString();
        TileEntity te = context.get(LootParameters.field_216288_h);
        if (name.equals("minecraft:copy_name") && function.get("source").getAsString().equals("block_entity")) {
            if (te instanceof LockableLootTileEntity && ((LockableLootTileEntity) te).func_145818_k_()) {
                stack.func_200302_a(((LockableLootTileEntity) te).func_200201_e());
            }
        } else if (name.equals("minecraft:set_contents")) {
            // The stacks go into the slots in the order given, so empty ones keep the slot numbers.
            NonNullList<ItemStack> contents = NonNullList.create();
            for (JsonElement entry : function.getAsJsonArray("entries")) {
                expand(entry.getAsJsonObject(), context, contents::add);
            }
            CompoundNBT tag = ItemStackHelper.func_191281_a(new CompoundNBT(), contents, false);
            if (!tag.isEmpty()) {
                stack.func_77983_a("BlockEntityTag", tag);
            }
        } else {
            throw new IllegalStateException("loot function not in the stand-in: " + name);
        }
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = Lists.newArrayList();
        private final JsonArray functions = new JsonArray();
        private LootParameterSet parameterSet;

        public LootTable.Builder func_216040_a(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        /** A function applied to everything the table gives. */
        public LootTable.Builder acceptFunction(JsonObject function) {
            functions.add(function);
            return this;
        }

        public LootTable.Builder setParameterSet(LootParameterSet parameterSet) {
            this.parameterSet = parameterSet;
            return this;
        }

        public LootTable build() {
            JsonObject json = new JsonObject();
            if (parameterSet != null) {
                json.addProperty("type", parameterSet.toString());
            }
            JsonArray poolArray = new JsonArray();
            pools.forEach(pool -> poolArray.add(pool.toJson()));
            json.add("pools", poolArray);
            if (functions.size() > 0) {
                json.add("functions", functions);
            }
            return new LootTable(json);
        }
    }
}
