/*
 * Common base for the accessory items. It registers each one as head armor under the nikkorihazard
 * namespace in the mod's creative tab, turns off enchanting, and adds a translated accessory label
 * to every tooltip. Subclasses supply a material and call super after adding their own lines.
 */
package velterel.nikkorihazard.item.accessory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class NCAccessoryBase extends ArmorItem {

    public NCAccessoryBase(String name, IArmorMaterial materialIn) {
        // The slot is fixed to HEAD for every subclass, so all accessories compete for the helmet
        // slot.
        super(materialIn, EquipmentSlotType.HEAD,
                new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.setRegistryName("nikkorihazard",name);
    }

    // Accessories cannot be enchanted
    @Override
    public int func_77619_b() {
        // Returning 0 overrides whatever enchantability the material was given.
        return 0;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Index 1 puts the label right after the item name, which Minecraft adds first. With an
        // empty list, add(1, ...) would throw IndexOutOfBoundsException.
        tooltip.add(1,new TranslationTextComponent("nc.msg.item.armorinfo.accessory"));
    }

}
