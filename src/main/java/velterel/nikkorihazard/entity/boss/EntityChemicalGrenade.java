/*
 * A projectile that shows two particle sprays every tick and detonates when it hits a block or any
 * entity other than its shooter. Detonation runs only on the server: a world explosion of strength
 * explosionPower, then poison and damage for nearby living entities based on distance and line of
 * sight, then removal of the grenade. Block breaking follows the result of the Forge mob griefing
 * event for the shooter.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityCustomModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityChemicalGrenade extends EntityCustomModelBulletBase
{
	/**
	 * Used both as the explosion strength and as the base of the poison radius, which is twice
	 * this value (18 blocks at the default 9).
	 */
	public int explosionPower = 9;


	public EntityChemicalGrenade(EntityType<? extends EntityChemicalGrenade> type, World worldIn)
	{
		super(type, worldIn);
	}
	public EntityChemicalGrenade(double x, double y, double z, double accelX, double accelY, double accelZ, World worldIn)
	{
		super(InitEntity.CHEMICAL_GRENADE, x, y, z, accelX, accelY, accelZ, worldIn);
	}
	public EntityChemicalGrenade(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ, int waitTick, int bakuhatutime)
	{
		super(InitEntity.CHEMICAL_GRENADE, shooter, accelX, accelY, accelZ, worldIn, waitTick, bakuhatutime);

		// Converts the radian angle from accelX and accelZ into degrees, so the yaw follows the
		// horizontal direction of travel.
		this.field_70177_z = (float) (MathHelper.func_181159_b(accelX, accelZ) * (180D / Math.PI));
	}
	public EntityChemicalGrenade(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ, int waitTick, int bakuhatutime, float bakuhatulong)
	{
		super(InitEntity.CHEMICAL_GRENADE, shooter, accelX, accelY, accelZ, worldIn, waitTick, bakuhatutime, bakuhatulong);

		this.field_70177_z = (float) (MathHelper.func_181159_b(accelX, accelZ) * (180D / Math.PI));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
	}

	//毎TickのUpdate処理
	@Override
	public void func_70071_h_()
	{
		// The base update runs first, so the particles spawn at the position after this tick's
		// move.
		super.func_70071_h_();

		//パーティクル
		for (int i = 0; i < 8; ++i)
		{
			this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (this.field_70146_Z.nextDouble() - 0.5D) * 3.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 3.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 3.5D);
		}

		// A second spray of 14 particles with a narrower spread (1.2 against 3.5 above).
		for(int i = 0; (long)i < (long)(14); ++i)
		{
			this.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D);
		}
	}

	//ブロックにぶつかった時
	@Override
	protected void func_230299_a_(BlockRayTraceResult p_230299_1_) {
		// Detonates before the base block-hit handling runs; on the server explosion() has already
		// marked the grenade removed.
		this.explosion();
		super.func_230299_a_(p_230299_1_);
	}


	//エンティティにぶつかった時
	@Override
	protected void func_213868_a(EntityRayTraceResult result)
	{
		// Hitting the shooter does nothing, and the base entity-hit handling is never called, so
		// the grenade keeps flying through its own thrower.
		if (!result.func_216348_a().equals(this.func_234616_v_()))//攻撃者(弾を撃った相手)以外に当たったら
		{
			this.explosion();
		}

	}

	/**
	 * Does nothing on the client.
	 */
	private void explosion()
	{
		//サーバーサイドのみ
		if (!this.field_70170_p.field_72995_K)
		{
			//mobGriefingに従ってブロック破壊の有無を決める
			boolean flag = net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.func_234616_v_());
			// The false argument means the blast starts no fire.
			this.field_70170_p.func_217398_a(this.func_234616_v_(), this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.explosionPower, false, (flag ? Explosion.Mode.DESTROY : Explosion.Mode.NONE));
			// Called before removal, while the grenade still has its impact position.
			this.setPoisonState();
			this.func_70106_y();
		}
	}

	public void setPoisonState() {
		// f3 is the poison radius; at the default power it is 18.
		float f3 = (float)this.explosionPower * 2.0F;
		// Each box edge is floored with one extra block of margin; at x = 100.5 and radius 18 the
		// box spans x from 81 to 119.
		int k1 = MathHelper.func_76128_c(this.func_226277_ct_() - (double)f3 - 1.0D);
		int l1 = MathHelper.func_76128_c(this.func_226277_ct_() + (double)f3 + 1.0D);
		int i2 = MathHelper.func_76128_c(this.func_226278_cu_() - (double)f3 - 1.0D);
		int i1 = MathHelper.func_76128_c(this.func_226278_cu_() + (double)f3 + 1.0D);
		int j2 = MathHelper.func_76128_c(this.func_226281_cx_() - (double)f3 - 1.0D);
		int j1 = MathHelper.func_76128_c(this.func_226281_cx_() + (double)f3 + 1.0D);
		// The box is a cube, so entities in its corners pass this query but are dropped by the
		// sphere test below.
		List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB((double)k1, (double)i2, (double)j2, (double)l1, (double)i1, (double)j1));
		Vector3d vector3d = new Vector3d(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

		for(int k2 = 0; k2 < list.size(); ++k2) {
			Entity entity = list.get(k2);
			if (!entity.func_180427_aV()) {
				// The distance over f3, so at the default power d12 <= 1 within 18 blocks. An
				// entity 9 blocks away gets 9 / 18 = 0.5.
				double d12 = MathHelper.func_76133_a(entity.func_70092_e(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_())) / (double)f3;
				if (d12 <= 1.0D) {
					double d5 = entity.func_226277_ct_() - this.func_226277_ct_();
					double d7 = entity.func_226278_cu_() + (double)entity.func_70047_e() - this.func_226278_cu_();
					double d9 = entity.func_226281_cx_() - this.func_226281_cx_();
					double d13 = (double)MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);
					// An entity whose eye is exactly at the blast centre has zero length here and
					// is skipped.
					if (d13 != 0.0D) {
						d5 = d5 / d13;
						d7 = d7 / d13;
						d9 = d9 / d13;
						// The vanilla helper gives the share of the blast's view of the entity
						// that blocks do not cover, from 0 to 1.
						double d14 = (double)Explosion.func_222259_a(vector3d, entity);
						// With full exposure at 9 blocks this is (1 - 0.5) * 1 = 0.5.
						double d10 = (1.0D - d12) * d14;

						// The shooter and non-living entities take no poison.
						if(entity instanceof LivingEntity && entity != this.func_234616_v_()) {
							LivingEntity livingentity = (LivingEntity)entity;
							// Example at default power: d10 = 0.5 gives (0.25 + 0.5) / 2 * 7 * 18
							// + 1 = 48.25, truncated to 48. d10 = 1 gives 127, the highest value
							// possible.
							int poisonLevel = (int)((((d10 * d10 + d10) / 2.0D) * 7.0D * (double)f3 + 1.0D));

							// Tiers are checked from the top down, so each entity gets one tier.
							// Below 10 nothing is applied; 48 falls in the 40 tier.
							if (poisonLevel >= 85) {
								livingentity.func_70097_a(NCustomDamageSource.causePoisonBombDamage(this, this.func_234616_v_()), 100.0F);
								livingentity.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 5));	//毒Leve5 15秒
							}else if(poisonLevel >= 60) {
								livingentity.func_70097_a(NCustomDamageSource.causePoisonBombDamage(this, this.func_234616_v_()), 5.0F);
								livingentity.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 2));	//毒Leve2 15秒
							}else if(poisonLevel >= 40) {
								livingentity.func_70097_a(NCustomDamageSource.causePoisonBombDamage(this, this.func_234616_v_()), 2.0F);
								livingentity.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 1));	//毒Leve1 10秒
							}else if(poisonLevel >= 10) {
								livingentity.func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 0));	//毒Leve0 5秒
							}
						}
					}
				}
			}
		}
	}

	//クライアントへスポーンパケットを送信
	@Override
	public IPacket<?> func_213297_N() {
		// Uses the Forge spawn packet so the client can create this modded entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	//弾のパーティクルは出さない
	@Override
	protected void spawnProjectileParticle(double posX, double posY, double posZ) {}


}
