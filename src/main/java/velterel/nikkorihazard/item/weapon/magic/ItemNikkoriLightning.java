/*
 * Defines a magic weapon item that stacks to 1, has 250 durability and fires an
 * EntityNikkoriLightningMagic along the player's look direction. The superclass calls shootMagic
 * and playShootSound with a charge power and combat modifiers. shootMagic converts yaw and pitch
 * into a unit vector and scales it by a speed that grows slowly with power. It then places the
 * entity at chest height and adds it to the world. Charge changes only speed and sound pitch here;
 * no cooldown or piercing is set.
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

import velterel.nikkorihazard.entity.item.magic.EntityNikkoriLightningMagic;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemNikkoriLightning extends AbstractItemMagicWeapon{

	public ItemNikkoriLightning() {
		// The numbers are handed unchanged to the superclass; the properties give stack size 1,
		// 250 durability and the mod's creative tab.
		super(
				1,1.0f,5.0f,1.0f,1.5f,2.0f,4.0f,0.0f,
				40,0,new Item.Properties().func_200917_a(1).func_200915_b(250).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorilightning");
	}

	/**
	 * Client-side tooltip: three lines; the third begins §e then §c, so its warning shows red
	 * until a later §e restores yellow.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn){
		tooltip.add(new StringTextComponent("§eニッコリ魔法弾を発射し、雷を落とす。"));
		tooltip.add(new StringTextComponent("§e雷は広範囲を攻撃し、最大で2ヒットするが"));
		tooltip.add(new StringTextComponent("§e§c自分もダメージを受ける§eので要注意。"));
		return tooltip;
	}

	@Override
	protected int getCriticalPlusBase() {
		return 10;
	}

	@Override
	protected void shootMagic(ItemStack itemStackIn, World worldIn, PlayerEntity playerIn, int attackPlus, int criticalPlus, float criticopPlus, boolean isKnockback, float power, int mutekiTick, boolean isItemDamage) {
		float forceX;
		float forceY;
		float forceZ;
		float velocity = 0.7f;
		// Degrees to radians by /180·π, then a unit vector along the look direction; yaw 0, pitch
		// 45 gives about (0, -0.71, 0.71).
		forceX = - MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceY = - MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);

		// Speed is 0.7 × (120 + 100·power)^(1/4), done as a square root of a square root: power 1
		// gives 220^(1/4) ≈ 3.85, so a speed of about 2.70.
		double depowered = 120.0 + 100.0 * power;
		velocity *= (MathHelper.func_76129_c(MathHelper.func_76133_a(depowered)));

		forceX *= velocity;
		forceY *= velocity;
		forceZ *= velocity;

		int wideburn =0;

		// The entity receives the same argument list as the other magic projectiles, and nothing
		// after this changes its hit count or piercing at any power.
		EntityNikkoriLightningMagic energymagic = new EntityNikkoriLightningMagic(worldIn,playerIn, forceX, forceY, forceZ , mutekiTick ,attackPlus,criticopPlus,isKnockback,criticalPlus,isItemDamage);
		// Spawn point is the player's x and z at half height plus 0.3, facing the head yaw and
		// pitch, set before the entity joins the world.
		energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + (double)playerIn.func_213302_cg() / 2.0D + 0.3d, playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
		worldIn.func_217376_c(energymagic);
	}

	@Override
	protected void playShootSound(World worldIn, PlayerEntity playerIn, float power) {
		// Heard by all nearby players because the excluded player is null; pitch is about 0.63 to
		// 0.83 plus 1.8·power, so it climbs with charge.
		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 1.8F);
	}

}
