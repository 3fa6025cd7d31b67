/*
 * Defines an earring accessory that also reports an attribute modifier when it is queried for the
 * slot held in field_77881_a. Each getAttributeModifiers call builds a new immutable map and
 * stores it in an instance field before returning it. The field therefore always holds the result
 * of the most recent call, whichever stack or slot asked.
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

public class ItemHardEarrings extends NCAccessoryBase {

    /**
     * Static and shared by every instance, with 15 as the second argument. The repair ingredient
     * is captured from NCustomItem.REPAIR_CREAM at class initialisation.
     */
    public static NCArmorMaterial HARD_EARRINGS = new NCArmorMaterial("nikkorihazard:hard_earrings", 15, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));
    /**
     * Overwritten on every getAttributeModifiers call. The single field serves all stacks of this
     * item, so it reflects only the last query.
     */
    private Multimap<Attribute, AttributeModifier> attributeModifiers;
    /**
     * Fixed UUIDs give each modifier a stable identity across calls, so the same modifier can be
     * matched when it is applied and when it is removed.
     */
    private static final UUID[] ARMOR_MODIFIERS = new UUID[]{
            UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    public ItemHardEarrings() {
        super("hard_earrings", HARD_EARRINGS);
    }

    @SuppressWarnings({"NullableProblems", "unused"})
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§e不思議な力を秘めたイヤリング。"));
        tooltip.add(new StringTextComponent("§e装備している間、最大体力が"));
        tooltip.add(new StringTextComponent("§eハート3つ分増加する。"));
        // The §8 code shows this line in dark grey, below the yellow description lines.
        tooltip.add(new StringTextComponent("§8おまけに受けるダメージが2倍になる。"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (slot == field_77881_a) {
            builder.put(Attributes.field_233818_a_, new AttributeModifier(ARMOR_MODIFIERS[0], "Max Health", 6.0, AttributeModifier.Operation.ADDITION));
        }
        attributeModifiers = builder.build();
        return attributeModifiers;
    }
}
