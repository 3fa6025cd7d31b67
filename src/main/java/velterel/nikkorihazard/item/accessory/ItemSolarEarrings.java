/*
 * Defines a head-slot accessory whose material has an all-zero protection array and no repair
 * ingredient. Its seven-line tooltip is split by a blank line into a description and a note on
 * durability, and the base class then adds the accessory label.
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

public class ItemSolarEarrings extends NCAccessoryBase {
    /**
     * No setRepairItem call is chained here, unlike the other accessory materials, so no repair
     * ingredient is set.
     */
    public static NCArmorMaterial SOLAR_EARRINGS = new NCArmorMaterial(
            "nikkorihazard:solar_earrings",0,new int[]{0, 0, 0, 0},0, SoundEvents.field_187728_s,0.0F,0.0F);

    public ItemSolarEarrings() {
        super("solar_earrings",SOLAR_EARRINGS);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§e太陽の力を秘めたイヤリング。"));
        tooltip.add(new StringTextComponent("§e装備しておくだけで、狂気の笑顔の"));
        tooltip.add(new StringTextComponent("§e攻撃を防ぎ、返り討ちにする。"));
        tooltip.add(new StringTextComponent("§e周囲にいる奴も少しの間無力化出来る。"));
        // A blank component acts as a spacer between the two tooltip paragraphs.
        tooltip.add(new StringTextComponent(""));
        tooltip.add(new StringTextComponent("§eダメージを受けても耐久度は減らないが、"));
        tooltip.add(new StringTextComponent("§e上記効果発動時、60%の確率で壊れてしまう。"));

        // Runs after the seven lines so that the base's insert at index 1 places the accessory
        // label under the item name and ahead of them.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }


}
