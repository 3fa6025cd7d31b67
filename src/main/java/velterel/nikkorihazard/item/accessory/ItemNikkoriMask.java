/*
 * Defines a head-worn accessory with a static armor material, a tooltip, and a custom model. The
 * constructor passes the material to NCAccessoryBase. On the client, getArmorModel returns
 * ModelNikkoriMask for the head slot.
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

import velterel.nikkorihazard.client.model.armor.ModelNikkoriMask;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.armor.NCArmorMaterial;

public class ItemNikkoriMask extends NCAccessoryBase {

    /**
     * This material has the largest second argument among these accessories, 50. Like most
     * siblings, it takes NCustomItem.REPAIR_CREAM as its repair ingredient, read when the class
     * initialises.
     */
    public static NCArmorMaterial NIKKORI_MASK = new NCArmorMaterial("nikkorihazard:nikkori_mask", 50, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));

    public ItemNikkoriMask() {
        super("nikkori_mask", NIKKORI_MASK);
    }

    @SuppressWarnings("NullableProblems")
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§eニッコリ笑顔が付いたマスク。"));
        tooltip.add(new StringTextComponent("§e身に付ければあなたもニッコリ。"));
        tooltip.add(new StringTextComponent("§eただし一部の者にはドン引きされたり"));
        tooltip.add(new StringTextComponent("§eブチ切れられたりすることがある。"));
        // Super runs after the four description lines, so base-class text sits below them.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    @Nullable
    public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel defaultModel) {
        if (armorSlot == EquipmentSlotType.HEAD) {
            return new ModelNikkoriMask(0.0F);
        }
        return null;
    }
}
