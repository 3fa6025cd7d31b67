// Plain stand-in for the host's class net.minecraft.enchantment.Enchantment, written from this mod's calls.
package net.minecraft.enchantment;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * An enchantment: how rare it is, which items take it (its type), which slots it works in, its
 * level range and the enchantability window of each level.
 */
public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public final EnchantmentType field_77351_y;
    private final Enchantment.Rarity rarity;
    private final EquipmentSlotType[] slots;

    protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        this.rarity = rarity;
        this.field_77351_y = type;
        this.slots = slots;
    }

    public Enchantment.Rarity getRarity() { return rarity; }

    public EquipmentSlotType[] getSlots() { return slots; }

    public int func_77319_d() { return 1; }

    public int func_77325_b() { return 1; }

    public int func_77321_a(int level) { return 1 + level * 10; }

    public int func_223551_b(int level) { return this.func_77321_a(level) + 5; }

    /** Extra melee damage at this level against a creature of the attribute. */
    public float func_152376_a(int level, CreatureAttribute attribute) { return 0.0F; }

    /** Whether both may sit on one item: each must accept the other. */
    public final boolean func_191560_c(Enchantment other) {
        return this.func_77326_a(other) && other.func_77326_a(this);
    }

    protected boolean func_77326_a(Enchantment other) { return this != other; }

    public String getName() {
        ResourceLocation name = getRegistryName();
        return name == null ? "enchantment.unregistered" : "enchantment." + name.func_110624_b() + "." + name.func_110623_a();
    }

    public ITextComponent func_200305_d(int level) {
        IFormattableTextComponent text = new TranslationTextComponent(this.getName());
        if (level != 1 || this.func_77325_b() != 1) {
            text.func_240702_b_(" " + level);
        }
        return text;
    }

    public boolean func_92089_a(ItemStack stack) {
        return this.field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return this.field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public boolean isAllowedOnBooks() { return true; }

    /** The user hit target while holding or wearing this enchantment. */
    public void func_151368_a(LivingEntity user, Entity target, int level) {
    }

    public boolean func_185261_e() { return false; }

    public boolean func_190936_d() { return false; }

    /** How often an enchantment comes up in a random pick, as a weight. */
    public enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2),
        VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int getWeight() { return weight; }
    }
}
