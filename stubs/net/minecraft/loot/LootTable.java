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
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A loot table: its parameter set ("type") and its pools and functions, as JSON. A table shipped
 * on the class path can be rolled; only what the mod's shipped tables use is read: the
 * "block_state_property" and "survives_explosion" conditions, "item" and "dynamic" entries, and the
 * "set_count", "apply_bonus", "explosion_decay", "copy_name" and "set_contents" functions.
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

    /**
     * Rolls each pool whose conditions hold its number of times; a roll picks one of the pool's
     * entries by weight. The table's own functions then apply to every stack.
     */
    public List<ItemStack> generate(LootContext context) {
        Random random = context.getWorld().field_73012_v;
        List<ItemStack> drops = Lists.newArrayList();
        for (JsonElement poolElement : json.getAsJsonArray("pools")) {
            JsonObject pool = poolElement.getAsJsonObject();
            if (!passes(pool, context)) {
                continue;
            }
            JsonArray entries = pool.getAsJsonArray("entries");
            for (int roll = range(pool.get("rolls")).generateInt(random); roll > 0; roll--) {
                int total = 0;
                for (JsonElement entry : entries) {
                    total += weight(entry.getAsJsonObject());
                }
                int pick = random.nextInt(total);
                for (JsonElement entry : entries) {
                    pick -= weight(entry.getAsJsonObject());
                    if (pick < 0) {
                        expand(entry.getAsJsonObject(), context, drops::add);
                        break;
                    }
                }
            }
        }
        for (ItemStack stack : drops) {
            applyAll(json, stack, context);
        }
        return drops;
    }

    /** Puts what the table gives into randomly chosen empty slots of the inventory, while there are any. */
    public void fillInventory(IInventory inventory, LootContext context) {
        List<Integer> emptySlots = Lists.newArrayList();
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            if (inventory.func_70301_a(i).func_190926_b()) {
                emptySlots.add(i);
            }
        }
        Collections.shuffle(emptySlots, context.getWorld().field_73012_v);
        for (ItemStack stack : generate(context)) {
            if (emptySlots.isEmpty()) {
                return;
            }
            inventory.func_70299_a(emptySlots.remove(emptySlots.size() - 1), stack);
        }
    }

    /** A count or roll number: a plain number, or a range {"min", "max"}. */
    private static RandomValueRange range(JsonElement json) {
        if (json.isJsonPrimitive()) {
            return new RandomValueRange(json.getAsFloat(), json.getAsFloat());
        }
        JsonObject range = json.getAsJsonObject();
        return new RandomValueRange(range.get("min").getAsFloat(), range.get("max").getAsFloat());
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    /**
     * Whether all the pool's conditions hold: the broken block is the named one with the named
     * property values. The stand-in's explosions that drop blocks give no radius, as the game's
     * breaking ones, so a block always survives them.
     */
    private static boolean passes(JsonObject holder, LootContext context) {
        if (!holder.has("conditions")) {
            return true;
        }
        for (JsonElement element : holder.getAsJsonArray("conditions")) {
            JsonObject condition = element.getAsJsonObject();
            String name = condition.get("condition").getAsString();
            if (name.equals("minecraft:block_state_property")) {
                BlockState state = context.get(LootParameters.BLOCK_STATE);
                CompoundNBT saved = state == null ? new CompoundNBT() : NBTUtil.func_190009_a(state);
                if (!saved.func_74779_i("Name").equals(condition.get("block").getAsString())) {
                    return false;
                }
                if (condition.has("properties")) {
                    for (Map.Entry<String, JsonElement> wanted : condition.getAsJsonObject("properties").entrySet()) {
                        if (!wanted.getValue().getAsString().equals(saved.func_74775_l("Properties").func_74779_i(wanted.getKey()))) {
                            return false;
                        }
                    }
                }
            } else if (!name.equals("minecraft:survives_explosion")) {
                throw new IllegalStateException("loot condition not in the stand-in: " + name);
            }
        }
        return true;
    }

    /** Gives the entry's stacks: an item entry its item through its functions, a dynamic entry what the block registered under its name. */
    private static void expand(JsonObject entry, LootContext context, Consumer<ItemStack> out) {
        String type = entry.get("type").getAsString();
        if (type.equals("minecraft:dynamic")) {
            context.generateDynamicDrop(new ResourceLocation(entry.get("name").getAsString()), out);
        } else if (type.equals("minecraft:item")) {
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())));
            applyAll(entry, stack, context);
            out.accept(stack);
        } else {
            throw new IllegalStateException("loot entry type not in the stand-in: " + type);
        }
    }

    private static void applyAll(JsonObject holder, ItemStack stack, LootContext context) {
        if (holder.has("functions")) {
            for (JsonElement function : holder.getAsJsonArray("functions")) {
                apply(function.getAsJsonObject(), stack, context);
            }
        }
    }

    private static void apply(JsonObject function, ItemStack stack, LootContext context) {
        String name = function.get("function").getAsString();
        Random random = context.getWorld().field_73012_v;
        TileEntity te = context.get(LootParameters.field_216288_h);
        if (name.equals("minecraft:set_count")) {
            stack.func_190920_e(range(function.get("count")).generateInt(random));
        } else if (name.equals("minecraft:apply_bonus")) {
            ItemStack tool = context.get(LootParameters.TOOL);
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(function.get("enchantment").getAsString()));
            int level = tool == null ? 0 : EnchantmentHelper.func_77506_a(enchantment, tool);
            String formula = function.get("formula").getAsString();
            if (formula.equals("minecraft:binomial_with_bonus_count")) {
                // One more for each of level + extra tries that comes up with the probability.
                JsonObject parameters = function.getAsJsonObject("parameters");
                float probability = parameters.get("probability").getAsFloat();
                for (int i = level + parameters.get("extra").getAsInt(); i > 0; i--) {
                    if (random.nextFloat() < probability) {
                        stack.grow(1);
                    }
                }
            } else if (formula.equals("minecraft:ore_drops")) {
                // With the enchantment, the count is multiplied by 1 to level + 1, 1 the likeliest.
                if (level > 0) {
                    stack.func_190920_e(stack.func_190916_E() * (Math.max(random.nextInt(level + 2) - 1, 0) + 1));
                }
            } else {
                throw new IllegalStateException("bonus formula not in the stand-in: " + formula);
            }
        } else if (name.equals("minecraft:explosion_decay")) {
            // The stand-in's explosions that drop blocks give no radius, as the game's breaking ones, so nothing decays.
        } else if (name.equals("minecraft:copy_name") && function.get("source").getAsString().equals("block_entity")) {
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
