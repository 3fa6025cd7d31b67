/*
 * Defines a magic fishing-rod item whose shootMagic hook launches an EntityFishRodMagic rather
 * than a damaging shot. Each use first passes this item and 30 to func_185145_a on the player's
 * func_184811_cZ() object. It then checks the stack for the chest-search enchantment; if present,
 * the shot uses the inherited speedBase and the entity receives canSearch as true. Damage and
 * critical are always passed as 0 and getCriticalPlusBase returns 0, so the incoming values for
 * those stats are ignored.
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.entity.item.magic.EntityFishRodMagic;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemEnergyFishRod extends AbstractItemMagicWeapon {

	public ItemEnergyFishRod() {
		// The third and fourth stat arguments are 0F here, and the ninth is 160, far above the 7
		// to 20 the other items use; the superclass defines what each means.
		super(2, 1F, 0F, 0F, 9F, 1F, 1F, 0F, 160, 0,
				new Item.Properties().func_200917_a(1).func_200915_b(250).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "energyfishrod");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World world,
			List<ITextComponent> tooltip, ITooltipFlag advanced) {
		// These are fixed yellow lines. The text says the item cannot attack, which matches the
		// zero damage passed to the entity below.
		tooltip.add(new StringTextComponent("§e大人気の魔法レジャー用品。"));
		tooltip.add(new StringTextComponent("§eレジャー用なので攻撃は出来ないが、"));
		tooltip.add(new StringTextComponent("§e右クリックで魔法の釣り針を発射し、"));
		tooltip.add(new StringTextComponent("§e海洋生物を楽に釣りあげる事が出来る。"));
		return tooltip;
	}

	@Override
	protected void shootMagic(ItemStack stack, World worldIn, PlayerEntity playerIn, int magicDamage, int critical,
			float speed, boolean canbounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {
        double chargeValue = 120D + 100D * (double)chargeTime;
        float velocity = MathHelper.func_76129_c(MathHelper.func_76133_a(chargeValue)) * 0.7F;
        double speedX = (-MathHelper.func_76126_a((playerIn.field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
        double ueY = (-MathHelper.func_76126_a((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
        double speedZ = (MathHelper.func_76134_b((playerIn.field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
		

		// This runs on every shot, before the enchantment check and the spawn. ItemEnergyFlint
		// makes the same call with 4.
		playerIn.func_184811_cZ().func_185145_a(this, 30);
		//チェストサーチ付きなら基本速度で発射
		boolean canSearch = NCustomEnchantmentHelper.hasChestSearch(stack);
		// Only the local speed parameter is overwritten. The caller's value and speedBase stay
		// unchanged, so each shot starts again from the speed it is given.
		if(canSearch) speed = speedBase;
		// Damage and critical are hard-coded to 0. canSearch fills the last position, where the
		// other items pass hasSafetyMagic, so this method never uses hasSafetyMagic.
		EntityFishRodMagic energyfishrod = new EntityFishRodMagic(worldIn, playerIn, speedX, ueY, speedZ, flyTime, 0,
				speed, canbounds, 0, canSearch);
		
		energyfishrod.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + (double)playerIn.func_213302_cg() / 2D + 0.3D,
				playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
		
		worldIn.func_217376_c(energyfishrod);
	}

	@Override
	protected void playShootSound(World worldIn, PlayerEntity playerIn, float chargeTime) {
		// Pitch is 1/(r*0.4+0.3), about 3.33 at r=0 down to 1.43 at r=1, higher than any other
		// item here. chargeTime is ignored.
		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 0.3F));
	}

	@Override
	protected int getCriticalPlusBase() {
		// This 0 matches the zero critical passed to the entity above.
		return 0;
	}
}
