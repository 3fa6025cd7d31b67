/*
 * Defines a magic weapon item that stacks to 1, has 300 durability and fires an EntityClawMagic
 * along the player's look direction. The superclass calls shootMagic with a charge power and
 * combat modifiers. shootMagic builds the unit look vector and scales it by a power-dependent
 * speed. It then puts the item on a 15-tick cooldown and spawns the entity at chest height. One
 * tooltip line comes from a translation key rather than literal text, and the shoot sound has the
 * lowest fixed pitch of these items.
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

import velterel.nikkorihazard.entity.item.magic.EntityClawMagic;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemNikkoriMagicClaw extends AbstractItemMagicWeapon{

	public ItemNikkoriMagicClaw() {
		// Tuning values go unchanged to the superclass; the properties set stack size 1, 300
		// durability and the mod's creative tab.
		super(
				2,1.0f,4.0f,0.5f,2.0f,1.2f,2.6f,0.0f,
				18,0,new Item.Properties().func_200917_a(1).func_200915_b(300).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorimagicclaw");
	}

	/**
	 * Client-side tooltip: two literal yellow lines, then a third resolved from a translation key
	 * in the client's language; the list passed in is returned.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn){
		tooltip.add(new StringTextComponent("§e相手を切り裂く魔法を放ち、"));
		tooltip.add(new StringTextComponent("§e当たった相手に最大3回ダメージを与える。"));
		tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.magicamphalf"));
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
		// Yaw and pitch in degrees give a unit vector where the player looks; yaw 180, pitch 0
		// gives (0, 0, -1).
		forceX = - MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceY = - MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * 3.1415927F);
		forceZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F);

		// Speed is 0.7 times the fourth root of 120 + 100·power; power 0 gives about 2.32, power 1
		// about 2.70.
		double depowered = 120.0 + 100.0 * power;
		velocity *= (MathHelper.func_76129_c(MathHelper.func_76133_a(depowered)));

		forceX *= velocity;
		forceY *= velocity;
		forceZ *= velocity;

		// A 15-tick cooldown, 0.75 s at 20 ticks per second, is set on every shot before the
		// entity is created, whatever the power.
		playerIn.func_184811_cZ().func_185145_a(this, 15);

		EntityClawMagic energymagic = new EntityClawMagic(worldIn,playerIn, forceX, forceY, forceZ , mutekiTick ,attackPlus,criticopPlus,isKnockback,criticalPlus,isItemDamage);
		// Position and facing are set before the entity joins the world: the player's x and z,
		// half the player's height plus 0.3, head yaw and current pitch.
		energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + (double)playerIn.func_213302_cg() / 2.0D + 0.3d, playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
		worldIn.func_217376_c(energymagic);
	}

	@Override
	protected void playShootSound(World worldIn, PlayerEntity playerIn, float power) {
		// Pitch is about 0.63 to 0.83 plus 0.25, roughly 0.88 to 1.08, and does not change with
		// power.
		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.25f);
	}
}
