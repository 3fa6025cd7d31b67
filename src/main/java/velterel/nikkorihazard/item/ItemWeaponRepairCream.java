/*
 * Defines a plain material item and gives it a fixed tooltip. Only the name string goes to
 * ItemBaseMaterial, which supplies every other item setting.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.item.base.ItemBaseMaterial;

public class ItemWeaponRepairCream extends ItemBaseMaterial {

    public ItemWeaponRepairCream() {
        super("weapon_repair_cream");
    }

    @SuppressWarnings("NullableProblems")
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Each line starts with the § formatting code that colours it yellow. The method never
        // calls super, so these four lines are the whole tooltip this override produces.
        tooltip.add(new StringTextComponent("§eニッコリ化学の力で誕生した万能武器磨き剤。"));
        tooltip.add(new StringTextComponent("§eサビ取り、ツヤ出し、武器種問わずOK！"));
        tooltip.add(new StringTextComponent("§eどこのご家庭にもある金床を使うことで"));
        tooltip.add(new StringTextComponent("§e近接武器と魔法武器を修復することが出来る。"));
    }
}
