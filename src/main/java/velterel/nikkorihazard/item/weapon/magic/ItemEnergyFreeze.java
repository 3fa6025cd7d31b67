/*
 * Defines a magic weapon item that stacks to 1, has 250 durability and fires an
 * EntityEnergyFreezeMagic along the player's look direction. The superclass calls shootMagic and
 * playShootSound with a charge power and combat modifiers. shootMagic turns yaw and pitch into a
 * unit vector and scales it by a speed that grows with power. It then places the entity at chest
 * height and, at power 1 or more, lets it pass through up to five targets before adding it to the
 * world. The shoot sound's pitch rises with power.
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

import velterel.nikkorihazard.entity.item.magic.EntityEnergyFreezeMagic;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemEnergyFreeze extends AbstractItemMagicWeapon{

	public ItemEnergyFreeze() {
		// The numeric arguments are tuning values passed straight to the superclass; the
		// properties set a stack size of 1, 250 durability and the mod's creative tab.
		super(
				0,1.0f,5.0f,1.0f,2.0f,3.0f,1.0f,0.8f,
				20,35,new Item.Properties().func_200917_a(1).func_200915_b(250).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "energyfreeze");
	}

	/**
	 * Client-side tooltip: appends three yellow (§e) lines and returns the same list it received.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn){
		tooltip.add(new StringTextComponent("§e氷の魔法弾を発射する。"));
		tooltip.add(new StringTextComponent("§e最大チャージで発射すると、相手を"));
		tooltip.add(new StringTextComponent("§e5体まで貫通して攻撃する。"));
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
		// Yaw and pitch are in degrees and become radians via /180·π; the three components form a
		// unit look vector, e.g. yaw 0, pitch 0 gives (0, 0, 1) and pitch 90, looking straight
		// down, gives (0, -1, 0).
		forceX = - MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceY = - MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);

		// Speed is 0.7 times the fourth root of 120 + 100·power, taken as two square roots: power
		// 0 gives 0.7 × 3.31 ≈ 2.32, power 1 gives 0.7 × 3.85 ≈ 2.70, so a full charge is only
		// about 16% faster.
		double depowered = 120.0 + 100.0 * power;
		velocity *= (MathHelper.func_76129_c(MathHelper.func_76133_a(depowered)));

		forceX *= velocity;
		forceY *= velocity;
		forceZ *= velocity;

		EntityEnergyFreezeMagic energymagic = new EntityEnergyFreezeMagic(worldIn,playerIn,
				forceX, forceY, forceZ , mutekiTick
				,attackPlus,criticopPlus,isKnockback,criticalPlus,isItemDamage);
		// Sets position and angles before the entity joins the world: the player's x and z, half
		// the player's height plus 0.3 above the feet (1.2 for a 1.8-tall player), facing the head
		// yaw and current pitch.
		energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + (double)playerIn.func_213302_cg() / 2.0D + 0.3d, playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
		// Only a power of 1 or more turns on piercing with five hits; weaker shots keep whatever
		// hit count and through setting the entity starts with.
		if(power >= 1.0f){
			energymagic.setHitCount(5);
			energymagic.setThrough(true);
		}
		// Adding the entity last means it enters the world with its position and piercing settings
		// already applied.
		worldIn.func_217376_c(energymagic);
	}

	@Override
	protected void playShootSound(World worldIn, PlayerEntity playerIn, float power) {
		// Playing with a null player lets every nearby player, the shooter included, hear it;
		// pitch is 1/(1.2 to 1.6), about 0.63 to 0.83, plus 1.8·power, so a power-1 shot sits near
		// 2.4 to 2.6.
		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 1.8F);
	}
}
