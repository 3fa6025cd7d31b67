// Plain stand-in for the host's class net.minecraft.enchantment.EnchantmentHelper, written from this mod's calls.
package net.minecraft.enchantment;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads and writes the enchantments in a stack's NBT: a list of compounds with the enchantment's
 * "id" and a short "lvl", under "Enchantments" (or "StoredEnchantments" on an enchanted book).
 */
public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        String id = String.valueOf(enchantment.getRegistryName());
        ListNBT list = stack.getEnchantmentTagList();
        for (int i = 0; i < list.size(); ++i) {
            CompoundNBT entry = list.func_150305_b(i);
            if (id.equals(entry.func_74779_i("id"))) {
                return entry.func_74762_e("lvl");
            }
        }
        return 0;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        ListNBT list = stack.func_77973_b() instanceof EnchantedBookItem
                ? EnchantedBookItem.getEnchantments(stack) : stack.getEnchantmentTagList();
        return func_226652_a_(list);
    }

    /** Enchantments of the list whose id is registered, in list order. */
    public static Map<Enchantment, Integer> func_226652_a_(ListNBT list) {
        Map<Enchantment, Integer> map = Maps.newLinkedHashMap();
        for (int i = 0; i < list.size(); ++i) {
            CompoundNBT entry = list.func_150305_b(i);
            ResourceLocation id = ResourceLocation.func_208304_a(entry.func_74779_i("id"));
            Enchantment enchantment = id == null ? null : ForgeRegistries.ENCHANTMENTS.getValue(id);
            if (enchantment != null) {
                map.put(enchantment, entry.func_74762_e("lvl"));
            }
        }
        return map;
    }

    /** Replaces the stack's enchantments (stored ones on an enchanted book) with the map's. */
    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        boolean book = stack.func_77973_b() instanceof EnchantedBookItem;
        String key = book ? "StoredEnchantments" : "Enchantments";
        ListNBT list = new ListNBT();
        for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
            if (e.getKey() != null) {
                CompoundNBT entry = new CompoundNBT();
                entry.func_74778_a("id", String.valueOf(e.getKey().getRegistryName()));
                entry.func_74777_a("lvl", (short) e.getValue().intValue());
                list.add(entry);
            }
        }
        if (list.isEmpty()) {
            if (stack.func_77978_p() != null) {
                stack.func_77978_p().func_82580_o(key);
            }
        } else {
            stack.func_196082_o().func_218657_a(key, list);
        }
    }

    /** Extra melee damage of the stack's enchantments against a creature of the attribute. */
    public static float func_152377_a(ItemStack stack, CreatureAttribute attribute) {
        float damage = 0.0F;
        for (Map.Entry<Enchantment, Integer> e : func_82781_a(stack).entrySet()) {
            damage += e.getKey().func_152376_a(e.getValue(), attribute);
        }
        return damage;
    }

    /** Knockback from the held item's enchantments; no enchantment of this stand-in gives any. */
    public static int func_77501_a(LivingEntity entity) {
        return 0;
    }

    /** Fire from the held item's enchantments; no enchantment of this stand-in sets any. */
    public static int func_90036_a(LivingEntity entity) {
        return 0;
    }

    /**
     * Enchants the stack with one enchantment picked by weight among the registered ones that fit
     * it and the level; a book becomes an enchanted book that stores it. Returns the stack to use.
     */
    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        Item item = stack.func_77973_b();
        boolean book = item == Items.field_151122_aG;
        if (!book && item.getItemEnchantability(stack) <= 0) {
            return stack;
        }
        List<EnchantmentData> candidates = Lists.newArrayList();
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
            if (enchantment.func_185261_e() && !allowTreasure || enchantment.func_190936_d()) {
                continue;
            }
            if (book ? !enchantment.isAllowedOnBooks() : !enchantment.canApplyAtEnchantingTable(stack)) {
                continue;
            }
            for (int lvl = enchantment.func_77325_b(); lvl >= enchantment.func_77319_d(); --lvl) {
                if (level >= enchantment.func_77321_a(lvl) && level <= enchantment.func_223551_b(lvl)) {
                    candidates.add(new EnchantmentData(enchantment, lvl));
                    break;
                }
            }
        }
        if (candidates.isEmpty()) {
            return stack;
        }
        EnchantmentData picked = WeightedRandom.func_76271_a(random, candidates);
        if (book) {
            ItemStack enchanted = new ItemStack(Items.field_151134_bR, stack.func_190916_E());
            EnchantedBookItem.func_92115_a(enchanted, picked);
            return enchanted;
        }
        stack.func_77966_a(picked.field_76302_b, picked.field_76303_c);
        return stack;
    }
}
