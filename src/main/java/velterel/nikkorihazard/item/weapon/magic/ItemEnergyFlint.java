/*
 * Defines a rapid-fire magic item whose shootMagic hook passes this item and 4 to func_185145_a on
 * the player's func_184811_cZ() object. It then launches an EntityEnergyFlintMagic along the
 * player's angle fields. Unlike the bolt and flame, chargeTime affects only launch velocity, with
 * no full-charge branch. The sound pitch varies only by randomness, the critical base is 5, and
 * the tooltip ends with a translated line.
 */
package velterel.nikkorihazard.item.weapon.magic;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.magic.EntityEnergyFlintMagic;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemEnergyFlint extends AbstractItemMagicWeapon {

	public ItemEnergyFlint() {
		// func_200915_b gets 150 here instead of the 250 the other items pass.
		super(2, 1F, 2F, 0.5F, 3.5F, 2.5F, 0.8F, 0F, 7, 0,
				new Item.Properties().func_200917_a(1).func_200915_b(150).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "energyflint");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World world,
			List<ITextComponent> tooltip, ITooltipFlag advanced) {
		tooltip.add(new StringTextComponent("§e魔法の石刃を飛ばして攻撃する魔法。"));
		tooltip.add(new StringTextComponent("§e殆ど飛ばず、威力は低いが"));
		tooltip.add(new StringTextComponent("§eかなりの速度で連射が可能。"));
		// This last line is a translation key resolved through the language files, unlike the
		// fixed text above it.
		tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.magicamphalf"));
		return tooltip;
	}

	@Override
	protected void shootMagic(ItemStack stack, World worldIn, PlayerEntity playerIn, int magicDamage, int critical,
			float speed, boolean canbounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {
        // The launch math is shared with the other items: chargeValue is 120 uncharged and 220 at
        // chargeTime 1.
        double chargeValue = 120D + 100D * (double)chargeTime;
        float velocity = MathHelper.func_76129_c(MathHelper.func_76133_a(chargeValue)) * 0.7F;
        double speedX = (-MathHelper.func_76126_a((playerIn.field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
        double ueY = (-MathHelper.func_76126_a((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
        double speedZ = (MathHelper.func_76134_b((playerIn.field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
		
		// This runs on every shot, before the entity is created. 4 is the smallest such value in
		// this package, against 30 in ItemEnergyFishRod.
		playerIn.func_184811_cZ().func_185145_a(this, 4);
		EntityEnergyFlintMagic energymagic = new EntityEnergyFlintMagic(worldIn, playerIn, speedX, ueY, speedZ, flyTime,
				magicDamage, speed, canbounds, critical, hasSafetyMagic);
		
		// The entity is placed before it is added to the world, at the player's coordinates with
		// the second one raised by half of func_213302_cg() plus 0.3.
		energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + (double)playerIn.func_213302_cg() / 2D + 0.3D,
				playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
			
		worldIn.func_217376_c(energymagic);
	}

	@Override
	protected void playShootSound(World worldIn, PlayerEntity playerIn, float chargeTime) {
		// Pitch is 1.8/(r*0.4+1.2), from 1.5 at r=0 down to about 1.125 at r=1. Unlike the bolt
		// and flame, chargeTime does not change it.
		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) * 1.8F);
	}

	@Override
	protected int getCriticalPlusBase() {
		// Critical base 5, between the 0 of ItemEnergyFishRod and the 10 of ItemEnergyBolt and
		// ItemEnergyFlame.
		return 5;
	}
}
