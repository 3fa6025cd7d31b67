/*
 * Defines a charged magic bolt item whose shootMagic hook aims an EntityEnergyBoltMagic along the
 * player's angle fields. At full charge the hook sets a hit count of 3 and through mode on the
 * bolt. The constructor fixes its stats through AbstractItemMagicWeapon, and the other overrides
 * provide the tooltip, a charge-dependent sound and a critical base of 10. chargeTime is the only
 * input that changes behaviour here: it raises launch velocity and sound pitch, and reaching 1
 * switches on the piercing setup.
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

import velterel.nikkorihazard.entity.item.magic.EntityEnergyBoltMagic;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemEnergyBolt extends AbstractItemMagicWeapon {

	public ItemEnergyBolt() {
		super(0, 1F, 8F, 1F, 3F, 2F, 0.6F, 0.8F, 12, 10,
				new Item.Properties().func_200917_a(1).func_200915_b(250).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "energybolt");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World world,
			List<ITextComponent> tooltip, ITooltipFlag advanced) {
		tooltip.add(new StringTextComponent("§e魔法弾を発射する無属性魔法。"));
		tooltip.add(new StringTextComponent("§e当たった相手は痛い思いをする。"));
		tooltip.add(new StringTextComponent("§e最大チャージで発射すると、相手を"));
		tooltip.add(new StringTextComponent("§e3体まで貫通して攻撃する。"));
		return tooltip;
	}

	@Override
	protected void shootMagic(ItemStack stack, World worldIn, PlayerEntity playerIn, int magicDamage, int critical,
			float speed, boolean canbounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {
        // The launch math is shared with the other items in this package. 120 + 100 * chargeTime
        // gives 120 uncharged and 220 at chargeTime 1, before the MathHelper calls and the 0.7
        // scale.
        double chargeValue = 120D + 100D * (double)chargeTime;
        float velocity = MathHelper.func_76129_c(MathHelper.func_76133_a(chargeValue)) * 0.7F;
        double speedX = (-MathHelper.func_76126_a((playerIn.field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
        double ueY = (-MathHelper.func_76126_a((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
        double speedZ = (MathHelper.func_76134_b((playerIn.field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
		
		// Unlike ItemEliteSkeletonStaff, no entity type constant is passed and no extra critical
		// roll follows construction.
		EntityEnergyBoltMagic energymagic = new EntityEnergyBoltMagic(worldIn, playerIn, speedX, ueY, speedZ, flyTime,
				magicDamage, speed, canbounds, critical, hasSafetyMagic);
		
		energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + (double)playerIn.func_213302_cg() / 2D + 0.3D,
				playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
		
		// The threshold is inclusive: chargeTime 1.0 enables through mode with a hit count of 3,
		// while 0.99 spawns a plain bolt. Both setters run before the entity is added, so it
		// starts in that mode.
		if(chargeTime >= 1F) {
			energymagic.setHitCount(3);
			energymagic.setThrough(true);
		}
			
		worldIn.func_217376_c(energymagic);
	}

	@Override
	protected void playShootSound(World worldIn, PlayerEntity playerIn, float chargeTime) {
		// Pitch adds chargeTime * 1.8 to 1/(r*0.4+1.2). That gives about 0.63 to 0.83 uncharged
		// and about 2.43 to 2.63 at chargeTime 1, so a full charge sounds much higher.
		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + chargeTime * 1.8F);
	}

	@Override
	protected int getCriticalPlusBase() {
		// Critical base 10, the same as ItemEnergyFlame.
		return 10;
	}
}
