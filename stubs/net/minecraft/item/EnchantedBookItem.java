// Plain stand-in for the host's class net.minecraft.item.EnchantedBookItem, written from this mod's calls.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

/** A book that stores enchantments under "StoredEnchantments" instead of carrying them. */
public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    public static ListNBT getEnchantments(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        return tag != null ? tag.func_150295_c("StoredEnchantments", 10) : new ListNBT();
    }

    /** Stores the enchantment; a stored one of the same id keeps the higher level. */
    public static void func_92115_a(ItemStack stack, EnchantmentData data) {
        ListNBT list = getEnchantments(stack);
        String id = String.valueOf(data.field_76302_b.getRegistryName());
        boolean found = false;
        for (int i = 0; i < list.size(); ++i) {
            CompoundNBT entry = list.func_150305_b(i);
            if (id.equals(entry.func_74779_i("id"))) {
                if (entry.func_74762_e("lvl") < data.field_76303_c) {
                    entry.func_74777_a("lvl", (short) data.field_76303_c);
                }
                found = true;
                break;
            }
        }
        if (!found) {
            CompoundNBT entry = new CompoundNBT();
            entry.func_74778_a("id", id);
            entry.func_74777_a("lvl", (short) data.field_76303_c);
            list.add(entry);
        }
        stack.func_196082_o().func_218657_a("StoredEnchantments", list);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) { return true; }

    @Override
    public boolean func_77616_k(ItemStack stack) { return false; }
}
