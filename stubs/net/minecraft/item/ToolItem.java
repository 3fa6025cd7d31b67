// Plain stand-in for the host's class net.minecraft.item.ToolItem, written from this mod's calls.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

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

    /** Held in the main hand, the tool adds its attack damage and attack speed. */
    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        if (slot != EquipmentSlotType.MAINHAND) return super.func_111205_h(slot);
        // The game's class keys these two modifiers by fixed UUIDs kept in its Item class; this
        // stub derives its own from names, so its UUIDs differ from the game's.
        return ImmutableMultimap.of(
                Attributes.field_233823_f_, new AttributeModifier(UUID.nameUUIDFromBytes("tool damage".getBytes()), "Tool modifier", attackDamage, AttributeModifier.Operation.ADDITION),
                Attributes.field_233825_h_, new AttributeModifier(UUID.nameUUIDFromBytes("tool speed".getBytes()), "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, net.minecraft.entity.LivingEntity target, net.minecraft.entity.LivingEntity attacker) {
        // The game's callback sends the main-hand break animation when the tool breaks; this
        // stub's callback does nothing.
        stack.func_222118_a(2, attacker, e -> { });
        return true;
    }
}
