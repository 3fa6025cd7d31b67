/*
 * Defines a head-slot accessory whose material gives no protection but can still be repaired with
 * REPAIR_CREAM. Its tooltip is four hard-coded yellow lines, followed by the label from the base
 * class.
 */
package velterel.nikkorihazard.item.accessory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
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

public class ItemZEarrings extends NCAccessoryBase {
    /**
     * Every protection entry is zero, unlike the pinecone materials, yet the repair ingredient is
     * still set. REPAIR_CREAM is read when the class first initializes.
     */
    public static NCArmorMaterial Z_EARRINGS = new NCArmorMaterial(
            "nikkorihazard:z_earrings",20,new int[]{0, 0, 0, 0},0, SoundEvents.field_187728_s,0.0F,0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));


    public ItemZEarrings() {
        super("z_earrings",Z_EARRINGS);
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§e炎に弱い、ダメすぎるゾンビピッグマンの"));
        tooltip.add(new StringTextComponent("§e魂が込められているイヤリング。"));
        tooltip.add(new StringTextComponent("§e装備すると、溶岩でダメージを受けた時"));
        tooltip.add(new StringTextComponent("§eあまりの熱さに飛び跳ねてしまう。"));

        // This must come last. The base inserts at index 1, so for a list of [name, l1..l4] the
        // result is [name, label, l1..l4].
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
