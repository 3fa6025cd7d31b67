/*
 * Defines the lesser heart earring, an accessory that adds a smaller maximum-health bonus while
 * worn. Its material, constructor, tooltip and modifier map follow the same scheme as the golden
 * earrings: the material goes to NCAccessoryBase, the description lines come first in the tooltip,
 * and getAttributeModifiers keys the bonus to its own fixed UUID.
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
 * Raises max health by two hearts while worn in the head slot.
 */
public class ItemHeartEarrings extends NCAccessoryBase {

    /**
     * The factor 15 times the head base of 11 gives 165 uses. All armor values, toughness and
     * knockback resistance are zero, so the material only sets durability, sound and repair.
     */
    public static NCArmorMaterial HEART_EARRINGS = new NCArmorMaterial("nikkorihazard:heart_earrings", 15, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));
    /**
     * Fixed UUID, so equipping again replaces the bonus instead of stacking a second copy.
     */
    private static final UUID HEALTH_MODIFIER = UUID.fromString("7738B748-4A1C-481F-ADBE-1D060A6C9908");

    public ItemHeartEarrings() {
        // The name passed here is the material name with the "nikkorihazard:" prefix left off.
        super("heart_earrings", HEART_EARRINGS);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The superclass call comes after the three §e lines, so the description appears before
        // the base tooltip lines.
        tooltip.add(new StringTextComponent("§eハートの形をした不思議なイヤリング。"));
        tooltip.add(new StringTextComponent("§e装備している間、最大体力が"));
        tooltip.add(new StringTextComponent("§eハート2つ分増加する。"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    /**
     * Adds 4.0 max health (two hearts) on the head slot only; every other slot gets an empty map.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (slot == field_77881_a) {
            // With ADDITION the base 20 health becomes 24, which is 12 hearts, two more than the
            // usual ten.
            builder.put(Attributes.field_233818_a_, new AttributeModifier(HEALTH_MODIFIER, "Max Health", 4.0, AttributeModifier.Operation.ADDITION));
        }
        // The map is built on every call and holds none of the superclass's modifiers.
        return builder.build();
    }
}
