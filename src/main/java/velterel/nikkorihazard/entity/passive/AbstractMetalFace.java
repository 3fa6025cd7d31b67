/*
 * The shared base for metal-type mobs. They flee from certain creatures and players, and they take
 * no fall damage. Whenever their box touches liquid, they teleport to dry, solid ground. Damage is
 * heavily filtered: magic is refused, player and tamed attacks are rescaled, and two hostile types
 * are passed to abstract hooks for subclasses. Every other source is ignored except falling out of
 * the world.
 */
package velterel.nikkorihazard.entity.passive;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.util.NCustomDamageSource;

/**
 * 各種クリーチャ共通インスタンス<br>
 * 直接的なダメージを受けない<br>
 */
public abstract class AbstractMetalFace extends MonsterEntity implements IMetalMob, INikkoriModMob {
	public AbstractMetalFace(EntityType<? extends AbstractMetalFace> entityType, World worldIn) {
		super(entityType, worldIn);
		// A step height of 1.0 lets the mob walk up full blocks without jumping.
		this.field_70138_W = 1.0F;
	}

	/*** 行動管理 *************************************************************/
	@Override
	protected void func_184651_r() {
		// Lower numbers take priority, so fleeing from the two hostile types and tamed animals
		// (within 8 blocks) beats fleeing from players (within 7), which beats wandering and
		// looking around.
		this.field_70714_bg
				.func_75776_a(1, new AvoidEntityGoal<>(this, EntityCrazyNikkori.class, 8.0F, 1.0D, 1.0D));
		this.field_70714_bg
				.func_75776_a(1, new AvoidEntityGoal<>(this, EntityWickedNikkori.class, 8.0F, 1.0D, 1.0D));
		this.field_70714_bg
				.func_75776_a(1, new AvoidEntityGoal<>(this, TameableEntity.class, 8.0F, 1.0D, 1.0D));
		this.field_70714_bg
				.func_75776_a(2, new AvoidEntityGoal<>(this, PlayerEntity.class, 7.0F, 1.0D, 1.0D));
		this.field_70714_bg
				.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg
				.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 12.0F));
		this.field_70714_bg
				.func_75776_a(5, new LookRandomlyGoal(this));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_METAL;
	}

	/*** Tick中の処理 *********************************************************/
	@Override
	public void func_70636_d() {
		// パーティクルを表示
		if (this.field_70170_p.field_72995_K && !this.field_70729_aU) {
			this.spawnBodyParticle();
		}
		// 液体に触れたらテレポート
		if (this.field_70170_p.func_72953_d(this.func_174813_aQ())) {
			// The check runs every tick, so the mob keeps trying to teleport until it lands
			// outside liquid.
			this.teleportRandomlyInLiquid();
		}
		// The jump flag is cleared before the base living tick, so the base movement never makes
		// this mob jump.
		this.field_70703_bu = false;
		super.func_70636_d();
	}

	/*** 落下時の挙動 **********************************************************/
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Returning false means falls never deal damage.
		return false;
	}

	/*** パーティクル関連 *****************************************************/
	public void spawnBodyParticle() {
		// Two particles per tick. Their random velocity is wider horizontally (±1.0) than
		// vertically (±0.35).
		for (int i = 0; i < 2; ++i) {
			// The x offset is (r - 0.5) * width, centred on the body: a width of 0.6 gives -0.3 to
			// 0.3. The y offset sits 1.25 to 1.75 above the base.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g,
					this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.func_213311_cf(),
					this.func_226278_cu_() + 1.5D + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5,
					this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.func_213311_cf(),
					(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
					(this.field_70146_Z.nextDouble() - 0.5D) * 0.7,
					(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
		}
	}

	/*** テレポート処理 *******************************************************/
	protected boolean teleportRandomly() {
		if (!this.field_70170_p.func_201670_d() && this.func_70089_S()) {
			// The target lies up to ±40 blocks on x and z, and -32 to +31 blocks on y. teleportTo
			// may still refuse it.
			double d0 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 80.0D;
			double d1 = this.func_226278_cu_() + (this.field_70146_Z.nextInt(64) - 32);
			double d2 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 80.0D;
			return this.teleportTo(d0, d1, d2);
		} else {
			return false;
		}
	}

	protected boolean teleportRandomlyInLiquid() {
		if (!this.field_70170_p.func_201670_d() && this.func_70089_S()) {
			// This is the same as teleportRandomly but with a ±70-block horizontal range, to get
			// well clear of the liquid.
			double d0 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 140.0D;
			double d1 = this.func_226278_cu_() + (this.field_70146_Z.nextInt(64) - 32);
			double d2 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 140.0D;
			return this.teleportTo(d0, d1, d2);
		} else {
			return false;
		}
	}

	/*
	 * 足場のある水以外の場所にのみテレポート
	 */
	private boolean teleportTo(double x, double y, double z) {
		// Scans straight down from the target until it finds a block that blocks movement, or
		// until it reaches y 0.
		BlockPos.Mutable blockpos$mutable = new BlockPos.Mutable(x, y, z);
		while (blockpos$mutable.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(blockpos$mutable)
				.func_185904_a().func_76230_c()) {
			blockpos$mutable.func_189536_c(Direction.DOWN);
		}
		BlockState blockstate = this.field_70170_p.func_180495_p(blockpos$mutable);
		boolean flag = blockstate.func_185904_a().func_76230_c();
		boolean flag1 = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
		// Solid ground is not enough: a block holding water is rejected too, so the mob never
		// lands back in water.
		if (flag && !flag1) {
			EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0.0F);
			// If a listener cancels the Forge teleport event, the teleport is aborted. Otherwise
			// the event's target coordinates, which listeners may change, are used.
			if (MinecraftForge.EVENT_BUS.post(event)) {
				return false;
			} else {
				boolean flag2 = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(),
						true);
				if (flag2 && !this.func_174814_R()) {
					// When not silent, the sound plays at the old position and again at the new
					// one.
					this.field_70170_p.func_184148_a((PlayerEntity) null, this.field_70169_q, this.field_70167_r,
							this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 3.0F, 1.0F);
					this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
				}

				if (flag2) {
					// The old navigation path is cleared so the mob does not walk back toward its
					// previous target.
					this.func_70661_as().func_75499_g();
				}

				return flag2;
			}
		} else {
			return false;
		}
	}

	/*** アイテム取得処理 *****************************************************/
	@Override
	protected boolean func_208003_a(ItemStack itemstackA, ItemStack itemstackB) {
		// アイテムは拾わない
		return false;
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficultyIn) {
		// 特殊なアーマー装備なし
	}

	/*** 防御処理 *************************************************************/
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Magic damage is checked first, so a magic attack is refused even when a player made it.
		if (source.func_82725_o()) {
			// 無敵処理
			return false;
		} else if (source.func_76346_g() instanceof PlayerEntity
				&& source.func_76364_f() instanceof PlayerEntity) {
			// プレイヤーからの攻撃威力変化
			return super.func_70097_a(source,
					NCustomDamageSource.calPlayerAttackVsMetal((PlayerEntity) source.func_76346_g()));
		} else if (source.func_76346_g() instanceof TameableEntity
				&& source.func_76364_f() instanceof TameableEntity) {
			// 飼いならされた生物からの攻撃威力変化
			return super.func_70097_a(source, NCustomDamageSource
					.calPlayerAttackVsMetal((LivingEntity) source.func_76346_g()));
		} else if (source.func_76346_g() instanceof EntityWickedNikkori) {
			// The two hostile types always count as a hit, but the effect is left to the subclass
			// hooks, not to normal damage.
			this.attackedByWickedNikkori(source, amount);
			return true;
		} else if (source.func_76346_g() instanceof EntityCrazyNikkori) {
			this.attackedByCrazyNikkori(source, amount);
			return true;
		} else if (source != DamageSource.field_76380_i) {
			return false;
		} else {
			return super.func_70097_a(source, amount);
		}
	}

	public abstract void attackedByCrazyNikkori(DamageSource source, float amount);

	public abstract void attackedByWickedNikkori(DamageSource source, float amount);

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187689_f;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187625_bm;
	}

}
