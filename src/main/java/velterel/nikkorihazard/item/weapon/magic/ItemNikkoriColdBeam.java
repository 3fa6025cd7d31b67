/*
 * Defines a magic weapon item that stacks to 1, has 300 durability and fires an
 * EntityNikkoriColdBeam along the player's look direction. The superclass calls shootMagic with a
 * charge power and combat modifiers. shootMagic builds the unit look vector, scales it by a
 * power-dependent speed and puts the item on a 14-tick cooldown. It then spawns the beam at chest
 * height. The shoot sound uses a fixed pitch offset instead of one that follows the charge.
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

import velterel.nikkorihazard.entity.item.magic.EntityNikkoriColdBeam;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemNikkoriColdBeam extends AbstractItemMagicWeapon{

	public ItemNikkoriColdBeam() {
		// Tuning numbers go unchanged to the superclass; the properties give stack size 1, 300
		// durability and the mod's creative tab.
		super(
				2,1.0f,7.0f,1.0f,5.4f,0.9f,2.0f,0.0f,
				20,0,new Item.Properties().func_200917_a(1).func_200915_b(300).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkoricoldbeam");
	}

	/**
	 * Client-side tooltip: three yellow lines appended to the given list, which is returned.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn){
		tooltip.add(new StringTextComponent("§eニッコリ冷凍光線を発射する魔法。"));
		tooltip.add(new StringTextComponent("§e当たった相手に氷属性のダメージを与える。"));
		tooltip.add(new StringTextComponent("§e攻撃範囲は狭いが、弾速はとても早い。"));
		return tooltip;
	}

	@Override
	protected int getCriticalPlusBase() {
		return 5;
	}

	@Override
	protected void shootMagic(ItemStack itemStackIn, World worldIn, PlayerEntity playerIn, int attackPlus, int criticalPlus, float criticopPlus, boolean isKnockback, float power, int mutekiTick, boolean isItemDamage) {
		float forceX;
		float forceY;
		float forceZ;
		float velocity = 0.7f;
		// Degrees are turned into radians and combined into a unit vector pointing where the
		// player looks; yaw 90 with pitch 0 gives (-1, 0, 0).
		forceX = - MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceY = - MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);

		// Speed is 0.7 × (120 + 100·power)^(1/4): for power 0.5, 170 gives a fourth root of about
		// 3.61, so a speed of about 2.53.
		double depowered = 120.0 + 100.0 * power;
		velocity *= (MathHelper.func_76129_c(MathHelper.func_76133_a(depowered)));

		forceX *= velocity;
		forceY *= velocity;
		forceZ *= velocity;

		// The 14-tick cooldown, 0.7 s at 20 ticks per second, is applied on every shot whatever
		// the power.
		playerIn.func_184811_cZ().func_185145_a(this, 14);  //cooldown

		EntityNikkoriColdBeam energymagic = new EntityNikkoriColdBeam(worldIn,playerIn, forceX, forceY, forceZ , mutekiTick ,attackPlus,criticopPlus,isKnockback,criticalPlus,isItemDamage);
		// Spawns at the player's x and z, 0.3 above half the player's height, facing the head yaw
		// and pitch, before the beam is added to the world.
		energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + (double)playerIn.func_213302_cg() / 2.0D + 0.3d, playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
		worldIn.func_217376_c(energymagic);
	}

	@Override
	protected void playShootSound(World worldIn, PlayerEntity playerIn, float power) {
		// Pitch is about 0.63 to 0.83 plus 0.95, roughly 1.58 to 1.78, the same at any power.
		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.95f);
	}


}
