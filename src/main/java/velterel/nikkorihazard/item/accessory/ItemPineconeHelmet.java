/*
 * Defines the pinecone head accessory, which has a red warning in its tooltip and its own 3D
 * model. As with the other accessories, it adds its tooltip lines first and the base class then
 * places its label under the item name. Forge calls getArmorModel when the worn item is rendered.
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

import velterel.nikkorihazard.client.model.armor.ModelPineconeHelmet;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.armor.NCArmorMaterial;

public class ItemPineconeHelmet extends NCAccessoryBase {


    /**
     * Its only non-zero protection entry is the fourth, which is the HEAD slot's index in vanilla
     * armor materials. Like the earrings' material, it reads REPAIR_CREAM at class initialization.
     */
    public static NCArmorMaterial PINECONE_HELMET = new NCArmorMaterial(
            "nikkorihazard:pinecone_helmet",5,new int[]{0, 0, 0, 3},0, SoundEvents.field_187728_s,2.0F,0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));

    public ItemPineconeHelmet() {
        super("pinecone_helmet", PINECONE_HELMET);
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§e松にっこりをかたどった兜。"));
        tooltip.add(new StringTextComponent("§e頭が重くなるが、とっても丈夫。"));
        // An empty component renders as a blank line that separates the description from the
        // warning.
        tooltip.add(new StringTextComponent(""));
        // §c turns this line red so it stands out from the yellow lines above.
        tooltip.add(new StringTextComponent("§c炎にとても弱いので注意！！"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Nullable
    @OnlyIn(Dist.CLIENT)
    public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel defaultModel) {

        // Only HEAD gets the custom model. Any other slot returns null, which Forge takes to mean
        // the default model, although the base class registers every accessory for HEAD.
        if (armorSlot == EquipmentSlotType.HEAD) {
            return new ModelPineconeHelmet(0.0F);
        }

        return null;
    }
}
