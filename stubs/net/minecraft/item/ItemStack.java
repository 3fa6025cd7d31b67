// Plain stand-in for the host's class net.minecraft.item.ItemStack, written from this mod's calls.
package net.minecraft.item;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * An item, a count and an optional NBT tag. Damage, the custom name ("display"/"Name") and the
 * enchantments ("Enchantments": compounds of "id" and short "lvl") live in the tag; a damageable
 * stack always has one.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count;
    @Nullable private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
        if (this.item != null && this.item.isDamageable()) {
            this.func_196085_b(this.func_77952_i());
        }
    }

    private ItemStack(CompoundNBT nbt) {
        ResourceLocation id = ResourceLocation.func_208304_a(nbt.func_74779_i("id"));
        this.item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
        this.count = nbt.func_74771_c("Count");
        if (nbt.func_150297_b("tag", 10)) {
            this.tag = nbt.func_74775_l("tag").func_74737_b();
        }
    }

    /**
     * Loading is not guarded here, so a bad compound can throw, while the host catches runtime
     * exceptions and returns the empty stack.
     */
    public static ItemStack func_199557_a(CompoundNBT nbt) {
        return new ItemStack(nbt);
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation id = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) {
            nbt.func_218657_a("tag", tag.func_74737_b());
        }
        return nbt;
    }

    public CompoundNBT serializeNBT() {
        return func_77955_b(new CompoundNBT());
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int count) { this.count = count; }

    public void grow(int amount) { this.func_190920_e(this.count + amount); }

    public void func_190918_g(int amount) { this.func_190920_e(this.count - amount); }

    public int func_77976_d() { return func_77973_b().getMaxStackSize(); }

    public boolean isStackable() {
        return func_77976_d() > 1 && (!func_77984_f() || func_77952_i() == 0);
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    /** Same item and equal tags, counts aside. */
    public static boolean areItemsAndTagsEqual(ItemStack a, ItemStack b) {
        if (a.func_77973_b() != b.func_77973_b()) {
            return false;
        }
        return a.tag == null ? b.tag == null || b.tag.isEmpty() : a.tag.equals(b.tag);
    }

    // Damage

    public boolean func_77984_f() { return !func_190926_b() && item.isDamageable(); }

    public int func_77958_k() { return func_77973_b().getMaxDamage(); }

    public int func_77952_i() {
        return tag == null ? 0 : tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    /**
     * Wears the stack by amount unless the entity is a creative player; when it breaks, onBroken
     * runs, one item is used up and the damage starts again at 0.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        // Unlike the host, the full amount always applies here: there is no Unbreaking roll, no
        // skip on the client side and no broken-item stat for players.
        if (!func_77984_f() || entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_()) {
            return;
        }
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        if (damage >= func_77958_k()) {
            onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    public int func_77988_m() { return func_77973_b().func_77626_a(this); }

    // Tag

    public boolean func_77942_o() { return !func_190926_b() && tag != null && !tag.isEmpty(); }

    @Nullable
    public CompoundNBT func_77978_p() { return tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    /**
     * Unlike the host, the Damage entry is not rewritten afterwards, so a damageable stack given a
     * null or Damage-free tag has none until it is damaged again, though func_77952_i still reads
     * 0.
     */
    public void func_77982_d(@Nullable CompoundNBT nbt) { this.tag = nbt; }

    @Nullable
    public CompoundNBT func_179543_a(String key) {
        return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null;
    }

    public void func_77983_a(String key, CompoundNBT value) {
        func_196082_o().func_218657_a(key, value);
    }

    // Name

    public ITextComponent func_200301_q() {
        CompoundNBT display = func_179543_a("display");
        // The name is kept as a plain string here, while the host stores it as JSON text, parses
        // it back and drops it when the JSON is bad.
        if (display != null && display.func_150297_b("Name", 8)) {
            return new StringTextComponent(display.func_74779_i("Name"));
        }
        return new TranslationTextComponent(func_77973_b().func_77658_a());
    }

    /**
     * This is only the hover name here, while the host wraps it in square brackets, colours it by
     * rarity and adds a hover event.
     */
    public ITextComponent func_151000_E() { return func_200301_q(); }

    public void func_200302_a(@Nullable ITextComponent name) {
        if (name == null) {
            CompoundNBT display = func_179543_a("display");
            if (display != null) {
                display.func_82580_o("Name");
            }
            return;
        }
        CompoundNBT display = func_179543_a("display");
        if (display == null) {
            display = new CompoundNBT();
            func_196082_o().func_218657_a("display", display);
        }
        display.func_74778_a("Name", name.getString());
    }

    public boolean func_82837_s() {
        CompoundNBT display = func_179543_a("display");
        return display != null && display.func_150297_b("Name", 8);
    }

    // Enchantments

    public ListNBT getEnchantmentTagList() {
        return tag != null ? tag.func_150295_c("Enchantments", 10) : new ListNBT();
    }

    public boolean func_77948_v() {
        return tag != null && tag.func_150297_b("Enchantments", 9) && getEnchantmentTagList().size() > 0;
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        ListNBT list = getEnchantmentTagList();
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
        entry.func_74777_a("lvl", (short) level);
        list.add(entry);
        func_196082_o().func_218657_a("Enchantments", list);
    }

    public static void func_222120_a(List<ITextComponent> tooltip, ListNBT enchantments) {
        EnchantmentHelper.func_226652_a_(enchantments).forEach((ench, level) -> tooltip.add(ench.func_200305_d(level)));
    }

    @Override
    public String toString() {
        return count + " " + func_77973_b();
    }
}
