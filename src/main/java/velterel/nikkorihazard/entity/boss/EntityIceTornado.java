/*
 * A short-lived ice tornado waits out a countdown, then circles along a path set by its type and
 * phase offset, hurting and flinging living entities it overlaps, and removes itself at the end.
 * On the server the tick method counts down the warm-up, then each tick derives a sine-based
 * velocity from life so far, moves by 0.12 of it, hits nearby entities, plays a sound every 30
 * ticks and counts lifeTicks down to removal. The client only reads the synced attack flag and
 * runs its own lifeTicks count for particles and the animation curve. The caster is kept both as a
 * reference and as a UUID, so it can be found again after loading from NBT.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.INikkoriBossMob;
import velterel.nikkorihazard.entity.INikkoriOtherBossMob;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NElements;

public class EntityIceTornado extends Entity {
	/**
	 * Counts down once per server tick. Movement and everything after it start only once it is
	 * below zero, and it keeps falling afterwards, so it also measures active ticks for the damage
	 * window.
	 */
	private int warmupDelayTicks;
	/**
	 * Makes sure status byte 4 is broadcast only on the first active server tick.
	 */
	private boolean sentSpikeEvent;
	/**
	 * Orbit types 0 to 3 take maxLifeTicks - lifeTicks as the number of ticks since activation.
	 */
	private final int maxLifeTicks = 220;
	/**
	 * Remaining active ticks. It starts at 220 and is restored from NBT, so a reloaded tornado
	 * carries on from the same point in its orbit.
	 */
	private int lifeTicks;
	private int damage;
	private LivingEntity caster;
	private UUID casterUuid;
	/**
	 * Chooses the orbit: 0 and 1 turn in opposite directions at unit speed, 2 and 3 do the same at
	 * 2.5 times, and 4 and 5 use 4 times driven by remaining life. Any other value leaves the
	 * motion unchanged.
	 */
	public int field_200606_g;
	// angular offset of the orbit, in eighths of a turn
	private float hosei;

	/**
	 * Synced flag. It is set true at the start of every tick on both sides and again by status
	 * byte 4. The client checks it before spawning particles or animating.
	 */
	private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.func_187226_a(EntityIceTornado.class, DataSerializers.field_187198_h);

	public EntityIceTornado(EntityType<EntityIceTornado> magicTornado, World world) {
		super(magicTornado, world);
		this.lifeTicks = 220;
		this.damage = 4;
	}

	/**
	 * yaw is given in radians and converted to degrees, so π/2 becomes 90.
	 */
	public EntityIceTornado(World worldIn, double x, double y, double z, float yaw, int warmupDelayTicks, LivingEntity casterIn, int type) {
		this(InitEntity.ICE_TORNADO, worldIn);
		this.warmupDelayTicks = warmupDelayTicks;
		this.setCaster(casterIn);
		this.field_200606_g = type;
		this.field_70177_z = yaw * 57.295776F;
		this.func_70107_b(x, y, z);
	}

	/**
	 * hosei is given in eighths of a turn. For example, 2 becomes π/2, which shifts both sine
	 * terms a quarter turn, so the tornado starts at a different point of the same circle.
	 */
	public EntityIceTornado(World worldIn, double x, double y, double z, float yaw, int warmupDelayTicks, LivingEntity casterIn, int type, int hosei, int damage) {
		this(worldIn, x, y, z, yaw, warmupDelayTicks, casterIn, type);
		this.damage = damage;
		this.hosei = (float) Math.PI * 0.25F * (float) hosei;
	}

	protected void func_70088_a() {
		this.field_70180_af.func_187214_a(ATTACK_START, false);
	}

	public void func_181015_d(BlockPos pos) {
	}

	public void setCaster(@Nullable LivingEntity caster) {
		this.caster = caster;
		this.casterUuid = caster == null ? null : caster.func_110124_au();
	}

	/**
	 * Looks the caster up again by UUID, only on the server and only while no reference is held.
	 * It returns null if nothing is found or the entity found is not living.
	 */
	@Nullable
	public LivingEntity getCaster() {
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld) {
			Entity entity = ((ServerWorld)this.field_70170_p).func_217461_a(this.casterUuid);
			if (entity instanceof LivingEntity) {
				this.caster = (LivingEntity)entity;
			}
		}

		return this.caster;
	}

	/**
	 * Integer and float keys missing from the compound read as 0. A missing Owner keeps whatever
	 * UUID is already set.
	 */
	protected void func_70037_a(CompoundNBT compound) {
		this.warmupDelayTicks = compound.func_74762_e("Warmup");
		this.damage = compound.func_74762_e("Damage");
		if (compound.func_186855_b("Owner")) {
			this.casterUuid = compound.func_186857_a("Owner");
		}
		this.lifeTicks = compound.func_74762_e("LifeTicks");
		this.field_200606_g = compound.func_74762_e("Type");
		this.hosei = compound.func_74760_g("Hosei");
	}

	protected void func_213281_b(CompoundNBT compound) {
		compound.func_74768_a("Warmup", this.warmupDelayTicks);
		compound.func_74768_a("Damage", this.damage);
		if (this.casterUuid != null) {
			compound.func_186854_a("Owner", this.casterUuid);
		}
		compound.func_74768_a("Type", this.field_200606_g);
		compound.func_74768_a("MaxLifeTicks", this.maxLifeTicks);
		compound.func_74768_a("LifeTicks", this.lifeTicks);
		compound.func_74776_a("Hosei", this.hosei);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.setAttacking(true);

		// Client side: it only spends lifeTicks on visuals and never removes the entity.
		if (this.field_70170_p.field_72995_K) {
			if (getAttackState()) {
				--this.lifeTicks;

				// Particles stop once the client count reaches 10 or below.
				if (this.lifeTicks > 10) {
					// Two particles per tick spread over a 1.2-block square, 0.4 above the base,
					// rising at 0.5 to 1.5.
					for (int i = 0; i < 2; ++i) {
						this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f,
								this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, this.func_226278_cu_() + 0.4D,
								this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D,
								(this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, this.field_70146_Z.nextDouble() + 0.5D,
								(this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
					}
				}
			}
		} else {
			--this.warmupDelayTicks;

			if (this.warmupDelayTicks < 0) {
				if (this.field_200606_g == 0) {
					// The angle grows by π/80 per elapsed tick, and sin(a + π/2) is cos(a), so the
					// velocity rotates through a full circle every 160 ticks. On the first active
					// tick with hosei 0, elapsed is 0 and the motion is (0, 1).
					NCMotion.setMotionX(this, MathHelper.func_76126_a(this.hosei + ((float) this.maxLifeTicks - this.lifeTicks) * (float) Math.PI / 80.0F));
					NCMotion.setMotionZ(this, MathHelper.func_76126_a(this.hosei + ((float) Math.PI / 2F) + ((float) this.maxLifeTicks - this.lifeTicks) * (float) Math.PI / 80.0F));
				} else if (this.field_200606_g == 1) {
					// The negated step makes the angle fall, so the circle is traced in the other
					// direction.
					NCMotion.setMotionX(this, MathHelper.func_76126_a(this.hosei + ((float) this.maxLifeTicks - this.lifeTicks) * -(float) Math.PI / 80.0F));
					NCMotion.setMotionZ(this, MathHelper.func_76126_a(this.hosei + ((float) Math.PI / 2F) + ((float) this.maxLifeTicks - this.lifeTicks) * -(float) Math.PI / 80.0F));

				} else if (this.field_200606_g == 2) {
					// The 2.5 factor scales the speed and the radius together while keeping the
					// 160-tick period.
					NCMotion.setMotionX(this, MathHelper.func_76126_a(this.hosei + ((float) this.maxLifeTicks - this.lifeTicks) * (float) Math.PI / 80.0F) * 2.5D);
					NCMotion.setMotionZ(this, MathHelper.func_76126_a(this.hosei + ((float) Math.PI / 2F) + ((float) this.maxLifeTicks - this.lifeTicks) * (float) Math.PI / 80.0F) * 2.5D);
				} else if (this.field_200606_g == 3) {
					NCMotion.setMotionX(this, MathHelper.func_76126_a(this.hosei + ((float) this.maxLifeTicks - this.lifeTicks) * -(float) Math.PI / 80.0F) * 2.5D);
					NCMotion.setMotionZ(this, MathHelper.func_76126_a(this.hosei + ((float) Math.PI / 2F) + ((float) this.maxLifeTicks - this.lifeTicks) * -(float) Math.PI / 80.0F) * 2.5D);
				} else if (this.field_200606_g == 4) {
					// The angle comes from remaining life, so it falls as lifeTicks drops, and
					// π/90 gives a 180-tick turn. Type 5 negates the step and uses π/80, so it
					// turns the other way in 160 ticks.
					NCMotion.setMotionX(this, MathHelper.func_76126_a(this.hosei + ((float) this.lifeTicks * (float) Math.PI / 90.0F)) * 4.0D);
					NCMotion.setMotionZ(this, MathHelper.func_76126_a(this.hosei + ((float) Math.PI / 2F) + ((float) this.lifeTicks * (float) Math.PI / 90.0F)) * 4.0D);
				} else if (this.field_200606_g == 5) {
					NCMotion.setMotionX(this, MathHelper.func_76126_a(this.hosei + ((float) this.lifeTicks * -(float) Math.PI / 80.0F)) * 4.0D);
					NCMotion.setMotionZ(this, MathHelper.func_76126_a(this.hosei + ((float) Math.PI / 2F) + ((float) this.lifeTicks * -(float) Math.PI / 80.0F)) * 4.0D);
				}

				// Only 0.12 of the motion is applied each tick. For type 0 that gives 0.12 × 160 =
				// 19.2 blocks per lap, a radius of about 3.06 blocks.
				this.func_70107_b(this.func_226277_ct_() + NCMotion.getMotionX(this) * (double) 0.12F, this.func_226278_cu_(), this.func_226281_cx_() + NCMotion.getMotionZ(this) * (double) 0.12F);

				// Damage starts on the fifth active tick, when the counter first reaches -5.
				if (this.warmupDelayTicks <= -5 && this.warmupDelayTicks >= -(this.maxLifeTicks)) {
					// The search box is the entity's bounds grown 0.95 horizontally and 1.0
					// vertically on each side.
					List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(0.95D, 1.0D, 0.95D));
					for (LivingEntity entity : list) {
						this.damage(entity);
					}
				}

				if (this.lifeTicks > 0) {
					// The sound plays at lifeTicks 210, 180 and so on, down to 30.
					if (this.lifeTicks % 30 == 0) {
						this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
								CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.BLOCKS, 1.0F, 0.7F);
					}
				}

				if (!this.sentSpikeEvent) {
					// Status byte 4 reaches the client handler, which sets the attack flag there.
					this.field_70170_p.func_72960_a(this, (byte) 4);
					this.sentSpikeEvent = true;
				}

				// The counter drops after this tick's work, so starting from 220 the entity is
				// removed after 221 active ticks.
				if (--this.lifeTicks < 0) {
					this.func_70106_y();
				}
			}
		}
	}

	/**
	 * Bosses of either marker type are never damaged but can still be flung. When the caster
	 * resolves, the caster's teammates are skipped completely.
	 */
	private void damage(LivingEntity target) {
		LivingEntity owner = this.getCaster();
		if (target.func_70089_S() && !target.func_190530_aW()) {
			boolean damageFlag = !(target instanceof INikkoriBossMob) && !(target instanceof INikkoriOtherBossMob);
			if (owner == null) {
				if (damageFlag) {
					target.func_70097_a(NCustomDamageSource.causeIceTornadoDamage(this.caster, this), this.damage);
				}
				if(NElements.isNonBoss(target)) {
					// The fling is random: 0.3 to 1.3 upward and up to ±1 on each horizontal axis.
					NCMotion.setMotionY(target, 0.3D + this.field_70146_Z.nextDouble());
					NCMotion.setMotionX(target, (this.field_70146_Z.nextDouble() - 0.5D) * 2D);
					NCMotion.setMotionZ(target, (this.field_70146_Z.nextDouble() - 0.5D) * 2D);
				}
			} else {
				if (owner != null && owner.func_184191_r(target)) {
					return;
				}

				if (damageFlag) {
					target.func_70097_a(NCustomDamageSource.causeIceTornadoDamage(this.caster, this), this.damage);
				}
				if(NElements.isNonBoss(target)) {
					NCMotion.setMotionY(target, 0.3D + this.field_70146_Z.nextDouble());
					NCMotion.setMotionX(target, (this.field_70146_Z.nextDouble() - 0.5D) * 2D);
					NCMotion.setMotionZ(target, (this.field_70146_Z.nextDouble() - 0.5D) * 2D);
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		super.func_70103_a(id);
		if (id == 4) {
			this.setAttacking(true);
		}
	}

	/**
	 * Returns 0 until attacking. After that the result is 1 - (lifeTicks - 2 - partialTicks)/20,
	 * clamped to 1 once lifeTicks - 2 reaches 0. For example, lifeTicks 12 with partialTicks 0
	 * gives 0.5.
	 */
	@OnlyIn(Dist.CLIENT)
	public float getAnimationProgress(float partialTicks) {
		if (!this.getAttackState()) {
			return 0.0F;
		} else {
			int i = this.lifeTicks - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float) i - partialTicks) / 20.0F;
		}
	}

	/**
	 * Uses the Forge spawn packet, so clients create the entity.
	 */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public boolean getAttackState() {
		return this.field_70180_af.func_187225_a(ATTACK_START);
	}

	public void setAttacking(boolean state) {
		this.field_70180_af.func_187227_b(ATTACK_START, state);
	}
}
