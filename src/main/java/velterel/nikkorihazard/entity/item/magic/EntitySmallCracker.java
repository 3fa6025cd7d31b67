/*
 * A magic projectile that either hits one entity directly or bursts over an area. A direct hit on
 * an entity deals full damage and removes the projectile without a burst. It bursts when it hits a
 * block while bouncing is off, or when its flight counter reaches 1. The burst plays a sound,
 * sends status byte 5 so clients draw particles in func_70103_a, and deals half-power damage to
 * nearby living entities. Both paths go through damage(), which handles critical doubling and the
 * fixed phantom damage.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NMagicWeaponUtil;

public class EntitySmallCracker extends EntityMagicBulletBase {

	// 爆発フラグ
	private boolean exploded;

	public EntitySmallCracker(EntityType<? extends EntitySmallCracker> entityType, World world) {
		super(entityType, world);
	}

	/**
	 * Client-side constructor that places the projectile at a position with a given speed; it sets
	 * no shooter, damage or stack.
	 */
	@OnlyIn(Dist.CLIENT)
	public EntitySmallCracker(double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, World world) {
		super(InitEntity.SMALLCRACKER_MAGIC, x, y, z, xSpeed, ySpeed, zSpeed, world);
	}

	/**
	 * Server-side constructor used when a shooter fires. It passes flight time, damage, crit
	 * chance, bounce and safety settings to the base class, then sets the item stack this
	 * projectile carries.
	 */
	public EntitySmallCracker(World world, LivingEntity shooter, double motionX, double motionY, double motionZ,
			int flyTime, int magicDamage, float velocity, boolean canBounds, int criticalChance, boolean safetyMagic) {
		super(InitEntity.SMALLCRACKER_MAGIC, shooter, motionX, motionY, motionZ, world, flyTime, magicDamage, velocity,
				canBounds, criticalChance, safetyMagic);
		this.setStack(new ItemStack(NCustomItem.BULLET_PLOSION));
	}

	/*** 着弾処理 *****************************************************************/
	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result) {
		// A direct hit uses power 1.0, so the victim takes the full magic damage; the projectile
		// is removed at once and never bursts.
		this.damage(result.func_216348_a(), 1.0F);
		this.func_70106_y();
	}

	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		// The base class handles the hit first. The burst only runs on the server, and only when
		// bouncing is off, so a bouncing projectile survives block hits.
		super.func_230299_a_(result);
		if (this.field_70170_p instanceof ServerWorld) {
			if (!this.canBounds && !exploded) {
				this.explosion();
				this.func_70106_y();
			}
		}
	}

	/*** Tick中の処理 *************************************************************/
	@Override
	public void func_70071_h_() {
		// Trail particle at the vertical centre of the box, lowered by 0.1, spawned every tick on
		// both sides.
		this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_(),
				this.func_226278_cu_() + (double) (this.func_213302_cg() / 2.0F) - 0.1f, this.func_226281_cx_(), 0, 0,
				0);
		// The burst check runs before the base tick, so the projectile bursts and is removed on
		// the tick its counter is 1.
		if (this.flytime == 1 && !exploded) {
			explosion();
			func_70106_y();
		}
		super.func_70071_h_();
	}

	protected void explosion() {
		// 効果音(爆発)
		// Volume is 3.0. Pitch is (1 + (a - b) * 0.2) * 0.7 with a and b in [0, 1), so it falls
		// between 0.56 and 0.84.
		this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
				this.func_226281_cx_(), SoundEvents.field_187619_bk, SoundCategory.BLOCKS, 3.0F,
				(1.0F + (this.field_70170_p.field_73012_v.nextFloat()
						- this.field_70170_p.field_73012_v.nextFloat()) *
						0.2F)
						* 0.7F);
		// 周囲の生物にダメージ
		this.field_70170_p.func_72960_a(this, (byte) 5);
		// The search box is the projectile's bounding box grown by 2.5 on every side. Each living
		// entity inside takes half power unless safetyTargetJudge excludes it for the current
		// safety setting.
		for (LivingEntity livingentity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ()
				.func_72314_b(2.5, 2.5, 2.5))) {
			if (!NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, livingentity)) {
				this.damage(livingentity, 0.5F);
			}
		}
	}

	/*** 効果処理 *****************************************************************/
	private void damage(Entity living, float magicPower) {
		// Damage is truncated to an int at each step. For example, magicdamage 7 at power 0.5
		// gives (int)3.5 = 3, and a critical doubles it to 6. At power 1.0 the same magicdamage
		// gives 7, or 14 on a critical.
		boolean isCritical = false;
		// 計算開始
		int finalDamage = (int) (this.magicdamage * magicPower);
		// クリティカルヒット判定
		if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
			finalDamage = (int)(finalDamage * 2.0F);
			isCritical = true;
		}
		// Phantoms always receive 999 and skip the critical status byte, whatever the rolled
		// damage.
		if (living instanceof PhantomEntity) {
			living.func_70097_a(
					NCustomDamageSource.causeMagicFireDamage(this.func_234616_v_(), this), 999);
		} else if (living.func_70097_a(
				NCustomDamageSource.causeMagicFireDamage(this.func_234616_v_(), this), finalDamage)) {
			// Status byte 4 is sent only when the target actually accepted the damage.
			if (isCritical) {
				this.field_70170_p.func_72960_a(this, (byte) 4);
			}
		}
	}

	/*** handleStatusUpdate *******************************************************/
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		super.func_70103_a(id);
		if (id == 5) {
			// Ten particles, each offset up to 0.5 from the centre on each axis, with a random
			// velocity of up to 0.5 per axis.
			for (int j = 0; j < 10; ++j) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
						this.func_226277_ct_() + (this.field_70146_Z.nextFloat()
								- 0.5F),
						this.func_226278_cu_()
								+ (this.field_70146_Z.nextFloat() - 0.5F),
						this.func_226281_cx_()
								+ (this.field_70146_Z.nextFloat() - 0.5F),
						this.field_70146_Z.nextFloat() - 0.5F,
						this.field_70146_Z.nextFloat() - 0.5F,
						this.field_70146_Z.nextFloat() - 0.5F);
			}
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Uses the Forge spawning packet so the client can create this modded entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected IParticleData func_195057_f() {
		// Particle type handed to the projectile base class.
		return ParticleTypes.field_197614_g;
	}

}
