/*
 * Defines an earring accessory that raises the wearer's maximum health while it is worn. A static
 * armor material supplies durability, zero protection and a repair item, and the constructor hands
 * that material to NCAccessoryBase. The tooltip puts the item's description ahead of the base
 * lines, and getAttributeModifiers supplies the bonus under a fixed UUID.
 */
package velterel.nikkorihazard.item.accessory;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.armor.NCArmorMaterial;

/**
 * Upgraded heart earrings: raises max health by five hearts, without the hard earrings' drawback.
 */
public class ItemGoldenHeartEarrings extends NCAccessoryBase {

    /**
     * The durability factor 20 times the head entry 11 of NCArmorMaterial's base array gives 220
     * uses. The all-zero reduction array, zero toughness and zero knockback resistance mean the
     * item adds no protection.
     */
    public static NCArmorMaterial GOLDENHEART_EARRINGS = new NCArmorMaterial("nikkorihazard:goldenheart_earrings", 20, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));
    /**
     * Fixed UUID, so equipping again replaces the bonus instead of stacking a second copy.
     */
    private static final UUID HEALTH_MODIFIER = UUID.fromString("768A451C-71AA-4108-9344-1AE474404494");

    public ItemGoldenHeartEarrings() {
        // The registry name is the material name without its mod id prefix.
        super("goldenheart_earrings", GOLDENHEART_EARRINGS);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The three yellow (§e) lines are added before the superclass call, so they sit above
        // anything NCAccessoryBase appends.
        tooltip.add(new StringTextComponent("§e黄金に輝くハートのイヤリング。"));
        tooltip.add(new StringTextComponent("§e装備している間、最大体力が"));
        tooltip.add(new StringTextComponent("§eハート5つ分増加する。"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    /**
     * Adds 10.0 max health (five hearts) on the head slot only; every other slot gets an empty map.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (slot == field_77881_a) {
            // ADDITION adds the amount to the base value, so a player's base 20 health becomes 30,
            // which is 15 hearts at 2 points per heart.
            builder.put(Attributes.field_233818_a_, new AttributeModifier(HEALTH_MODIFIER, "Max Health", 10.0, AttributeModifier.Operation.ADDITION));
        }
        // The map is built fresh on each call, and no modifiers from the superclass are merged
        // into it.
        return builder.build();
    }
}
