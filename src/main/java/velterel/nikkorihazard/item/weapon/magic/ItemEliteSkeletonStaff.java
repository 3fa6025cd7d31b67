/*
 * Defines a magic staff item that, when its shootMagic hook runs, turns the player's angle fields
 * into a motion vector, spawns an EntityEliteSkeletonMagic near the player and may also force its
 * critical flag on. The constructor passes fixed stats and Properties to AbstractItemMagicWeapon.
 * The other overrides supply the tooltip text, the shot sound and a critical base of 20. The item
 * stores no state of its own, so each shot reads the player's current position and angles.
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

import velterel.nikkorihazard.entity.item.magic.EntityEliteSkeletonMagic;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class ItemEliteSkeletonStaff extends AbstractItemMagicWeapon {

	public ItemEliteSkeletonStaff() {
		// The first value, 1, differs from the 0 used by ItemEnergyBolt and ItemEnergyFlame and
		// the 2 used by ItemEnergyFishRod and ItemEnergyFlint; the superclass constructor defines
		// what each position means.
		super(1, 1F, 3F, 1F, 3F, 2F, 0.3F, 0F, 10, 0,
				new Item.Properties().func_200917_a(1).func_200915_b(250).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		// The namespace and path form the item's registry id, so renaming either one changes the
		// id.
		this.setRegistryName("nikkorihazard", "eliteskeletonstaff");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World world,
			List<ITextComponent> tooltip, ITooltipFlag advanced) {
		// Each line starts with the §e colour code, which renders it in yellow; the list passed in
		// is extended and returned, not replaced.
		tooltip.add(new StringTextComponent("§eニッコリスケルトンエリートのお気に入り。"));
		tooltip.add(new StringTextComponent("§e当たったmobを「防御力低下Ⅱ」状態にして"));
		tooltip.add(new StringTextComponent("§e受けるダメージを40%増やす。"));
		tooltip.add(new StringTextComponent("§e強力だがボスmobには効かない。"));
		return tooltip;
	}

	@Override
	protected void shootMagic(ItemStack stack, World worldIn, PlayerEntity playerIn, int magicDamage, int critical,
			float speed, boolean canbounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {
        // chargeValue rises linearly with chargeTime: it is 120 with no charge and 220 at
        // chargeTime 1, before the nested MathHelper calls and the 0.7 factor turn it into
        // velocity.
        double chargeValue = 120D + 100D * (double)chargeTime;
        float velocity = MathHelper.func_76129_c(MathHelper.func_76133_a(chargeValue)) * 0.7F;
        // Both angle fields are converted from degrees to radians by dividing by 180 and
        // multiplying by PI. X and Z combine both angles, Y uses only the second, and all three
        // are scaled by velocity.
        double speedX = (-MathHelper.func_76126_a((playerIn.field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
        double ueY = (-MathHelper.func_76126_a((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
        double speedZ = (MathHelper.func_76134_b((playerIn.field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((playerIn.field_70125_A / 180F) * (float)Math.PI)) * velocity;
		EntityEliteSkeletonMagic energymagic = new EntityEliteSkeletonMagic(InitEntity.ELITESKELETON_MAGIC, worldIn, playerIn, speedX,
				ueY, speedZ, flyTime, magicDamage, speed, canbounds, critical, hasSafetyMagic);
		
		// The location is set before func_217376_c below, so the entity is already placed when it
		// enters the world. The second coordinate is raised by half of func_213302_cg() plus 0.3.
		energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + (double)playerIn.func_213302_cg() / 2D + 0.3D,
				playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
		
		// This is a second roll through criticalJudge on the same critical value and can force the
		// flag on; no other item in this package makes this call.
		if(NCustomDamageSource.criticalJudge(critical)) energymagic.setCritical(true);
			
		worldIn.func_217376_c(energymagic);
	}

	@Override
	protected void playShootSound(World worldIn, PlayerEntity playerIn, float chargeTime) {
		// Pitch is 1/(r*0.4+1.2)+0.25 for a nextFloat() draw r from 0 to 1, giving about 1.083 at
		// r=0 down to 0.875 at r=1. Volume stays at 0.8 and chargeTime is ignored.
		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.25F);
	}

	@Override
	protected int getCriticalPlusBase() {
		// This is the highest critical base in this package: 20, against 10 for ItemEnergyBolt and
		// ItemEnergyFlame, 5 for ItemEnergyFlint and 0 for ItemEnergyFishRod.
		return 20;
	}
}
