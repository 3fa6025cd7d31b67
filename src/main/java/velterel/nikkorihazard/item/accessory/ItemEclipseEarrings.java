/*
 * Defines an earring accessory whose material, unlike the other accessories here, sets no repair
 * ingredient. Its tooltip is an eight-line description, split by a blank line, followed by
 * whatever lines the base class adds.
 */
package velterel.nikkorihazard.item.accessory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.item.armor.NCArmorMaterial;

public class ItemEclipseEarrings extends NCAccessoryBase {

    /**
     * Every number is zero, including the second argument that the sibling materials set to values
     * from 10 to 50. No setRepairItem call follows, so this material gets no repair ingredient
     * here.
     */
    public static NCArmorMaterial ECLIPSE_EARRINGS = new NCArmorMaterial("nikkorihazard:eclipse_earrings", 0, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F);

    public ItemEclipseEarrings() {
        super("eclipse_earrings", ECLIPSE_EARRINGS);
    }

    @SuppressWarnings("NullableProblems")
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§e恐ろしい力が宿るイヤリング。"));
        tooltip.add(new StringTextComponent("§e装備しておくだけで、なんとあの"));
        tooltip.add(new StringTextComponent("§e邪悪な笑顔の攻撃を防ぎ、無力化する。"));
        tooltip.add(new StringTextComponent("§eただし、肉体への影響は防ぎきれず、"));
        tooltip.add(new StringTextComponent("§eしばらくの間は体調を崩してしまう。"));
        // An empty component renders as a blank line, separating the effect description from the
        // durability note below it.
        tooltip.add(new StringTextComponent(""));
        tooltip.add(new StringTextComponent("§eダメージを受けても耐久度は減らないが、"));
        tooltip.add(new StringTextComponent("§e上記効果発動時、50%の確率で壊れてしまう。"));
        // Base-class lines come after all eight lines above, including the blank one.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
