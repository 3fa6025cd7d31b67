/*
 * Defines a wearable accessory that pairs a dedicated armor material with a short tooltip. The
 * material is a static field built once when the class initialises. The constructor hands it to
 * NCAccessoryBase, so every instance shares the same material object.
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

public class ItemBeeHiveEarrings extends NCAccessoryBase {

    /**
     * Built during class initialisation, so the repair ingredient captures whatever
     * NCustomItem.REPAIR_CREAM holds at that moment. setRepairItem returns the material, which
     * lets the chain assign it directly. Only the second argument, 40, is nonzero.
     */
    public static NCArmorMaterial BEEHIVE_EARRINGS = new NCArmorMaterial("nikkorihazard:beehive_earrings", 40, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));

    public ItemBeeHiveEarrings() {
        super("beehive_earrings", BEEHIVE_EARRINGS);
    }

    @SuppressWarnings("NullableProblems")
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§e不思議な力が込められたイヤリング。"));
        tooltip.add(new StringTextComponent("§e装備すると、ニッコリワスプ達が持つ毒に"));
        tooltip.add(new StringTextComponent("§e対するアレルギーを予防してくれる。"));
        // Super is called last, so any base-class tooltip lines appear below the three description
        // lines.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
