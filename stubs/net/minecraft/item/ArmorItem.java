// Plain stand-in for the host's class net.minecraft.item.ArmorItem, written from this mod's calls.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/** An item worn in one armor slot; its durability comes from the material for that slot. */
public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;
    protected final IArmorMaterial material;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        super(properties.defaultMaxDamage(material.func_200896_a(slot)));
        this.material = material;
        this.field_77881_a = slot;
    }

    public EquipmentSlotType getEquipmentSlot() { return field_77881_a; }

    public IArmorMaterial getArmorMaterial() { return material; }

    @Override
    public int func_77619_b() { return material.func_200900_a(); }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return material.func_200898_c() != null && material.func_200898_c().test(repair);
    }

    /** Worn in its slot, the item gives the material's armor points for that slot. */
    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        if (slot != field_77881_a) return super.func_111205_h(slot);
        UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes());
        return ImmutableMultimap.of(Attributes.field_233826_i_, new AttributeModifier(id, "Armor modifier", material.func_200902_b(slot), AttributeModifier.Operation.ADDITION));
    }
}
