/*
 * Defines a head-worn accessory with its own static armor material, a tooltip, and a custom model.
 * The material is created when the class loads and passed to NCAccessoryBase by the constructor.
 * On the client, getArmorModel swaps in ModelCalamaroMask whenever the item renders in the head
 * slot.
 */
package velterel.nikkorihazard.item.accessory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.armor.ModelCalamaroMask;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.armor.NCArmorMaterial;

public class ItemCalamaroMask extends NCAccessoryBase {

    /**
     * Same shape as the sibling accessory materials, with 10 as the second argument. Its repair
     * ingredient comes from NCustomItem.REPAIR_CREAM as it stands when this class initialises.
     */
    public static NCArmorMaterial CALAMARO_MASK = new NCArmorMaterial("nikkorihazard:calamaro_mask", 10, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));

    public ItemCalamaroMask() {
        super("calamaro_mask", CALAMARO_MASK);
    }

    @SuppressWarnings("NullableProblems")
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§eニッコリカラマーロそっくりのマスク。"));
        tooltip.add(new StringTextComponent("§e被ればあなたもランクカンスト25週。"));
        // The §7 code greys this line, setting it apart from the yellow description above it.
        // Base-class lines still follow because super is called next.
        tooltip.add(new StringTextComponent("§7インク効率アップ"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    @Nullable
    public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel defaultModel) {
        if (armorSlot == EquipmentSlotType.HEAD) {
            return new ModelCalamaroMask(0.0F);
        }
        return null;
    }
}
