/*
 * Defines a head-worn accessory that combines a static armor material, a four-line tooltip, and a
 * custom head model. The material is built at class load and handed to NCAccessoryBase through the
 * constructor. On the client, getArmorModel supplies ModelNikkoiVillagerMask for the head slot and
 * defers to the default model otherwise.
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

import velterel.nikkorihazard.client.model.armor.ModelNikkoiVillagerMask;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.armor.NCArmorMaterial;

public class ItemPerfectNikkoriVillagerMask extends NCAccessoryBase {

    /**
     * The second argument is 10, matching the calamaro mask. The repair ingredient is
     * NCustomItem.REPAIR_CREAM as it stands when this class initialises.
     */
    public static NCArmorMaterial PERFECT_NIKKORIVILLAGER_MASK = new NCArmorMaterial("nikkorihazard:perfect_nikkorivillager_mask", 10, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));

    public ItemPerfectNikkoriVillagerMask() {
        super("perfect_nikkorivillager_mask", PERFECT_NIKKORIVILLAGER_MASK);
    }

    @SuppressWarnings("NullableProblems")
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§eニッコリむらびとそっくりのマスク。"));
        tooltip.add(new StringTextComponent("§e被れば彼らの仲間となる事が出来る。"));
        tooltip.add(new StringTextComponent("§e色んな情報を得るのに使えそうだが"));
        tooltip.add(new StringTextComponent("§eむらびと以外には効果がないので注意。"));
        // Calling super after the description places the base-class lines last.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    @Nullable
    public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel defaultModel) {
        // Only HEAD gets the custom model. Every other slot falls through to null, which Forge
        // treats as using defaultModel.
        if (armorSlot == EquipmentSlotType.HEAD) {
            // Passes 0.1F, where the other two masks pass 0.0F to their model constructors. A new
            // model object is built on each call.
            return new ModelNikkoiVillagerMask(0.1F);
        }
        return null;
    }
}
