// Plain stand-in for the host's class net.minecraft.item.ToolItem, written from this mod's calls.
package net.minecraft.item;

/** A tiered tool: durability and enchantability from its tier, attack damage added to the tier's. */
public class ToolItem extends Item {
    private final IItemTier tier;
    private final float attackDamage;
    private final float attackSpeed;

    public ToolItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties.defaultMaxDamage(tier.func_200926_a()));
        this.tier = tier;
        this.attackDamage = attackDamage + tier.func_200929_c();
        this.attackSpeed = attackSpeed;
    }

    public IItemTier getTier() { return tier; }

    public float getAttackDamage() { return attackDamage; }

    public float getAttackSpeed() { return attackSpeed; }

    @Override
    public int func_77619_b() { return tier.func_200927_e(); }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return tier.func_200924_f() != null && tier.func_200924_f().test(repair);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, net.minecraft.entity.LivingEntity target, net.minecraft.entity.LivingEntity attacker) {
        stack.func_222118_a(2, attacker, e -> { });
        return true;
    }
}
