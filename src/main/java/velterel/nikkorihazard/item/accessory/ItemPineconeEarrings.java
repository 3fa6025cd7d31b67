/*
 * Defines a wearable head-slot accessory whose material is a static field, built once at class
 * initialization and passed to the base constructor. Its tooltip adds four hard-coded lines, and
 * then the base class inserts its shared accessory label above them.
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

public class ItemPineconeEarrings extends NCAccessoryBase {


    /**
     * This is evaluated when the class is first initialized, so NCustomItem.REPAIR_CREAM must
     * already hold its item by then. The chained setRepairItem returns the material, and that
     * result is what the field stores.
     */
    public static NCArmorMaterial PINECONE_EARRINGS = new NCArmorMaterial(
            "nikkorihazard:pinecone_earrings",15,new int[]{0, 0, 0, 1},0, SoundEvents.field_187728_s,0.0F,0.0F)
            .setRepairItem(Ingredient.func_199804_a(NCustomItem.REPAIR_CREAM));

    public ItemPineconeEarrings() {
        super("pinecone_earrings",PINECONE_EARRINGS);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // §e is the Minecraft formatting code for yellow. It is repeated on every line because
        // each component is styled on its own.
        tooltip.add(new StringTextComponent("§e松ぼっくりのイヤリング。"));
        tooltip.add(new StringTextComponent("§e装備すると松ぼっくりの加護を受け、"));
        tooltip.add(new StringTextComponent("§eほんの少しだけ防御力が上がるだけでなく"));
        tooltip.add(new StringTextComponent("§eステキな松ぼっくりを美味しく食べられる。"));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
