/*
 * Defines a magic weapon item that stacks to 1, has 300 durability and launches an
 * EntityNikkoriDeathCracker along the player's look direction. The superclass calls shootMagic
 * with a charge power and combat modifiers. shootMagic builds the unit look vector and scales it
 * by a power-dependent speed. It then places the entity at chest height and adds it to the world,
 * setting no cooldown or piercing here. Its constructor passes one more integer to the superclass
 * than the sibling magic items do, and its critical base of 40 is the highest among them.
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

import velterel.nikkorihazard.entity.item.magic.EntityNikkoriDeathCracker;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemNikkoriDeathCracker extends AbstractItemMagicWeapon{

	public ItemNikkoriDeathCracker() {
		// Twelve arguments, with an extra int 40 before the properties, so a different superclass
		// constructor from the sibling items is used; all values pass through unchanged.
		super(
				1,1.0f,10.0f,1.0f,2.0f,1.5f,2.0f,0.0f,
				30,0,40,new Item.Properties().func_200917_a(1).func_200915_b(300).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorideathcracker");
	}

	/**
	 * Client-side tooltip of seven lines, one of them an empty spacer; inside a yellow line, §c
	 * switches the warning phrase to red and §e switches back.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn){
		tooltip.add(new StringTextComponent("§e長いチャージでニッコリ爆裂魔法を放つ。"));
		tooltip.add(new StringTextComponent("§e直撃で炎属性の大ダメージを与えるだけでなく、"));
		tooltip.add(new StringTextComponent("§e時間経過か衝撃で爆発して火炎弾をばらまく。"));
		tooltip.add(new StringTextComponent("§e火炎弾は§c自分もダメージを受ける§eので注意。"));
		tooltip.add(new StringTextComponent(""));
		tooltip.add(new StringTextComponent("§eファントムはこの魔法にとても弱く、当てなくても"));
		tooltip.add(new StringTextComponent("§e爆音だけで絶大なダメージを与えられる。"));
		return tooltip;
	}

	/**
	 * Returns 40 to the superclass, four times the value used by ItemEnergyFreeze and
	 * ItemNikkoriLightning.
	 */
	@Override
	protected int getCriticalPlusBase() {
		return 40;
	}

	@Override
	protected void shootMagic(ItemStack itemStackIn, World worldIn, PlayerEntity playerIn, int attackPlus, int criticalPlus, float criticopPlus, boolean isKnockback, float power, int mutekiTick, boolean isItemDamage) {
		float forceX;
		float forceY;
		float forceZ;
		float velocity = 0.7f;
		// Yaw and pitch in degrees become a unit look vector; pitch -90, looking straight up,
		// gives (0, 1, 0).
		forceX = - MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceY = - MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);

		// Speed is 0.7 times the fourth root of 120 + 100·power; power 0 yields about 2.32 and
		// power 1 about 2.70, so charge changes speed only a little.
		double depowered = 120.0 + 100.0 * power;
		velocity *= (MathHelper.func_76129_c(MathHelper.func_76133_a(depowered)));

		forceX *= velocity;
		forceY *= velocity;
		forceZ *= velocity;

		EntityNikkoriDeathCracker energymagic = new EntityNikkoriDeathCracker(worldIn,playerIn, forceX, forceY, forceZ , mutekiTick ,attackPlus,criticopPlus,isKnockback,criticalPlus,isItemDamage);
		// Position is set before spawning: the player's x and z, half the player's height plus 0.3
		// above the feet, facing the head yaw and pitch.
		energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + (double)playerIn.func_213302_cg() / 2.0D + 0.3d, playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
		// No cooldown and no hit-count or through setting is applied here, so every power level
		// spawns the same kind of entity, differing only in speed.
		worldIn.func_217376_c(energymagic);
	}

	@Override
	protected void playShootSound(World worldIn, PlayerEntity playerIn, float power) {
		// Pitch is roughly 1.58 to 1.78, independent of the charge power passed in.
		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.95f);
	}
}
