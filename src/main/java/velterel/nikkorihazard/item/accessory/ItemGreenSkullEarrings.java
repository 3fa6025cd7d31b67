/*
 * Defines an earring accessory backed by a static armor material that uses
 * NCustomItem.REPAIR_CREAM as its repair ingredient. It supplies a four-line description ahead of
 * the base-class tooltip. This class holds only the text of the described effect, not code that
 * applies it.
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

public class ItemGreenSkullEarrings extends NCAccessoryBase {

    /**
     * The second argument is 15, the same as the hard earrings. The repair ingredient is read from
     * NCustomItem.REPAIR_CREAM when this class initialises, so class-load order decides the value
     * captured.
     */
    public static NCArmorMaterial GREENSKULL_EARRINGS = new NCArmorMaterial("nikkorihazard:greenskull_earrings", 15, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));

    public ItemGreenSkullEarrings() {
        super("greenskull_earrings", GREENSKULL_EARRINGS);
    }

    @SuppressWarnings("NullableProblems")
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§e魔法で絶命させられた者の"));
        tooltip.add(new StringTextComponent("§e強力な怨念が宿ったイヤリング。"));
        tooltip.add(new StringTextComponent("§e装備している間、ニッコリスケルトンの"));
        tooltip.add(new StringTextComponent("§e魔法攻撃を完全に無効化する。"));
        // Appending super last keeps the shared accessory lines underneath this item's own
        // description.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
