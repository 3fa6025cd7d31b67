/*
 * A variant of the skeleton magic bullet that shows the blue slimeball icon and swaps its magic
 * effect for a defence-down effect. All constructors pass straight to the parent, so flight and
 * hit behaviour come from the parent class.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;

public class EntityEliteSkeletonMagic extends EntitySkeletonMagic{

	public EntityEliteSkeletonMagic(EntityType<? extends EntityEliteSkeletonMagic> tyoe, World worldIn) {
		super(tyoe,worldIn);
	}

	public EntityEliteSkeletonMagic(EntityType<? extends EntityMagicBulletBase> type,double x, double y, double z, double accelX, double accelY,
			double accelZ, World worldIn) {
		super(type, x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public EntityEliteSkeletonMagic(EntityType<? extends EntityMagicBulletBase> type, World worldIn, LivingEntity shooterIn, double accelX, double accelY,
			double accelZ, int shotTime, int damage, float diffusing, boolean reBounds, int critical,
			boolean isPlayerShot) {
		super(type,worldIn, shooterIn, accelX, accelY, accelZ, shotTime, damage, diffusing, reBounds, critical, isPlayerShot);
		setStack(new ItemStack(NCustomItem.ICON_BLUE_SLIMEBALL));
	}

	@Override
	public void setMagicEffect(LivingEntity livingentity, boolean isplayershot) {
		// 300 ticks is fifteen seconds, and amplifier 1 is the second level. The isplayershot flag
		// is not consulted, so player and mob shots apply the same effect.
		livingentity.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_DEFENCEDOWN,300,1));
	}
	
}
