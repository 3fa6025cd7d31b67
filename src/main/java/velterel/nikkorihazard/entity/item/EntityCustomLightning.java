/*
 * A short-lived bolt entity driven by a countdown. On its first tick it plays a sound; then, on
 * each tick while lightningState is 0 or higher, it either calls func_225605_c_(2) on a world that
 * is not a ServerWorld, or damages entities in a box around it on the server. lightningState
 * starts at 2 and drops by one per tick. Once it goes negative, the bolt either calls func_70106_y
 * (when boltLivingTime is 0) or, after a random wait, re-arms at 1 with a new boltVertex, which
 * gives 1 to 3 re-strikes. Constructors and setters set damage, sound volume, armour handling,
 * magic source, criticals and radius, and most of these settings go through NBT.
 */
package velterel.nikkorihazard.entity.item;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NMagicWeaponUtil;

public class EntityCustomLightning extends Entity {

	/**
	 * Each strike phase has two active ticks, at states 1 and 0. The spawn value of 2 is the only
	 * state at which the sound plays.
	 */
	private int lightningState;
	/**
	 * A random long that is re-rolled at each re-strike. This class only ever writes it.
	 */
	public long boltVertex;
	/**
	 * Re-strikes remaining, from 1 to 3 at spawn.
	 */
	private int boltLivingTime;
	private boolean effectOnly = false;	//true→見た目のみ 雷ダメージなし
	/**
	 * When false, the opening sound and all damage are skipped. The shooter constructors force it
	 * to true.
	 */
	private boolean damageandsound = true;
	private boolean damagenotpassarmor;
	private float soundVol = 3.0F;
	/**
	 * Base damage, doubled on a critical: the default 5 becomes 10.
	 */
	private int damage =5;
	private int criticalChance = 0;
	/**
	 * Each level widens the horizontal hit radius by 0.75 from a base of 3, so level 2 gives 4.5.
	 */
	private int wideburnlevel = 0;
	/**
	 * Makes every target critical during the next damaging pass, after which it is cleared.
	 */
	private boolean onceCritical;
	/**
	 * When null, the fixed CDS_ damage sources are used. This field is not saved to NBT.
	 */
	public LivingEntity shootingEntity;
	/**
	 * Passed to NMagicWeaponUtil.safetyTargetJudge. Any entity for which that call returns true is
	 * skipped.
	 */
	private boolean safetymagic;
	private boolean isMagic;	//ダメージを魔法ダメージにする


	public EntityCustomLightning(EntityType<?extends EntityCustomLightning> type, World world) {
		super(type, world);
		this.field_70158_ak = true;
		this.lightningState = 2;
		this.boltVertex = this.field_70146_Z.nextLong();
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
	}

	public EntityCustomLightning(EntityType<?extends EntityCustomLightning> type,World world,boolean damageandsound) {
	      this(type,world);
	      this.damageandsound = damageandsound;
	}

	/**
	 * Chains through the damageandsound constructor with true. The three longer constructors chain
	 * here, so every shooter-based bolt starts with damage and sound on.
	 */
	public EntityCustomLightning(EntityType<?extends EntityCustomLightning> type,World world,LivingEntity shooter,boolean effectOnlyIn,int damage) {
		this(type, world,true);
		this.effectOnly = effectOnlyIn;
		this.damage = damage;
		this.shootingEntity = shooter;
	}

	public EntityCustomLightning(EntityType<?extends EntityCustomLightning> type,World worldIn,LivingEntity shooter,boolean effectOnlyIn,int damage,float soundVol) {
		this(type, worldIn,shooter,effectOnlyIn,damage);
		this.soundVol = soundVol;
	}

	public EntityCustomLightning(EntityType<?extends EntityCustomLightning> type,World worldIn,LivingEntity shooter,boolean effectOnlyIn,int damage,float soundVol,boolean damagenotpassarmor) {
		this(type, worldIn,shooter,effectOnlyIn,damage);
		this.soundVol = soundVol;
		this.damagenotpassarmor = damagenotpassarmor;
	}

	public EntityCustomLightning(EntityType<?extends EntityCustomLightning> type,World worldIn,LivingEntity shooter,boolean effectOnlyIn,int damage,float soundVol,boolean damagenotpassarmor,boolean safetyMagic) {
		this(type, worldIn,shooter,effectOnlyIn,damage);
		this.soundVol = soundVol;
		this.damagenotpassarmor = damagenotpassarmor;
		this.safetymagic = safetyMagic;
	}

	public void setEffectOnly(boolean effectOnly) {
		this.effectOnly = effectOnly;
	}

	public SoundCategory func_184176_by() {
		return SoundCategory.WEATHER;
	}

	/**
	 * @param chance	ダメージ補正の発動チャンス
	 */
	public void setCriticalChance(int chance) {
		this.criticalChance = chance;
	}

	public void setMagic() {
		this.isMagic = true;
	}

	public void setWideburnLevel(int level) {
		this.wideburnlevel = level;
	}

	/**
	 * 一度だけクリティカルにする
	 */
	public void setOnceCritical(boolean isCritical) {
		this.onceCritical = isCritical;
	}

	/**
	 * ダメージと音を与えるかどうか
	 */
	public void setDamageAndSound(boolean damageandsound) {
		this.damageandsound = damageandsound;
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		// Re-strikes re-arm at 1, so they are silent. func_174814_R being true also suppresses the
		// sound. Pitch is random in [1.0, 1.2).
		if (this.lightningState == 2 && this.damageandsound) {
			if (!this.func_174814_R()) {
				this.field_70170_p.func_184148_a(
						(PlayerEntity) null,
						this.func_226277_ct_(),
						this.func_226278_cu_(),
						this.func_226281_cx_(),
						CustomSound.MAGIC_LIGHTNING_01,
						SoundCategory.HOSTILE,
						this.soundVol,
						1.0F + this.field_70146_Z.nextFloat() * 0.2F);
			}
		}

		this.lightningState--;

		// The wait check re-rolls nextInt(10) on every tick. At state -1 the bolt re-arms only on
		// a roll of 0, while at -3 any roll from 0 to 2 re-arms it. Re-arming sets state 1 within
		// the same tick, so that tick is already active.
		if (this.lightningState < 0) {
			if (this.boltLivingTime == 0) {
                 this.func_70106_y();
			} else if (this.lightningState < -this.field_70146_Z.nextInt(10)) {
				this.boltLivingTime--;
				this.lightningState = 1;
				this.boltVertex = this.field_70146_Z.nextLong();
			}
		}


		if (this.lightningState >= 0) {
			// Damage happens only in a ServerWorld. Any other world just gets func_225605_c_(2) on
			// active ticks.
			if (!(this.field_70170_p instanceof ServerWorld)) {
				this.field_70170_p.func_225605_c_(2);
			} else if (!this.effectOnly && this.damageandsound) {
				//then detect hit entities
				double radius = 3.0D + this.wideburnlevel * 0.75F;
				List<Entity> list = this.field_70170_p.func_175674_a(this, new AxisAlignedBB(this.func_226277_ct_() - radius, this.func_226278_cu_() - 3.0D, this.func_226281_cx_() - radius, this.func_226277_ct_() + radius, this.func_226278_cu_() + 6.0D + 3.0D, this.func_226281_cx_() + radius), Entity::func_70089_S);

				for(int i = 0; i < list.size(); ++i) {
					Entity entity = list.get(i);
					if (!(entity instanceof ItemEntity) && !NMagicWeaponUtil.safetyTargetJudge(safetymagic, entity)) {
						boolean isCritical = false;

						int trueDamage = this.damage;
						// This check always passes inside the ServerWorld branch. The roll is made
						// per entity, so one pass can make some targets critical and not others.
						if (!this.field_70170_p.field_72995_K) {
							if (this.onceCritical || NCustomDamageSource.criticalJudge(criticalChance)) {
								trueDamage =  this.damage * 2;
								isCritical = true;
							}
						}
						boolean damageFlag = false;

						// damagenotpassarmor takes precedence over isMagic. Without a shooter,
						// isMagic is ignored and one of the two fixed sources is used.
						if (this.shootingEntity != null) {
							if (this.damagenotpassarmor) {

								damageFlag = entity.func_70097_a(NCustomDamageSource.causeNotpassThunderDamage(this.shootingEntity), trueDamage);
							} else {
								if (this.isMagic) {
									damageFlag = entity.func_70097_a(NCustomDamageSource.causeMagicThunderDamage( this.shootingEntity,this), trueDamage);
								} else {
									damageFlag = entity.func_70097_a(NCustomDamageSource.causeThunderDamage(this.shootingEntity), trueDamage);
								}

							}
						} else {
							if (this.damagenotpassarmor) {
								damageFlag = entity.func_70097_a(NCustomDamageSource.CDS_NOTPASS_THUNDER,trueDamage);
							} else {
								damageFlag = entity.func_70097_a(NCustomDamageSource.CDS_THUNDER,trueDamage);
							}
						}

						// Byte 4 is sent only when a critical hit actually landed, meaning
						// func_70097_a returned true.
						if (isCritical && damageFlag) {
							this.field_70170_p.func_72960_a(this,(byte)4);
						}
					}
				}
				// Cleared after the first damaging pass, even when the box held no entities.
				this.onceCritical = false;
			}
		}
 	}

	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
        super.func_70103_a(id);

     }


	@OnlyIn(Dist.CLIENT)
	public boolean func_70112_a(double distance) {
		// distance is compared against d0 squared. For example, a factor of 1 gives a threshold of
		// 4096.
		double d0 = 64.0D * func_184183_bd();
		return distance < d0 * d0;
	}

	@Override
	protected void func_70088_a() {
	}


	protected void func_70037_a(CompoundNBT compound) {
		// Optional keys keep their field defaults when absent. "safety" and "damageandsound" are
		// read unconditionally. effectOnly, onceCritical, the shooter and the strike counters are
		// not saved, so a reloaded bolt starts a fresh countdown and uses the fixed damage
		// sources.
		if (compound.func_150297_b("soundVol",99)) {
			this.soundVol = compound.func_74760_g("soundVol");
        }

		if (compound.func_150297_b("damage",99)) {
			damage = compound.func_74762_e("damage");
        }

		if (compound.func_150297_b("notpass",99)) {
			this.damagenotpassarmor = compound.func_74767_n("notpass");
        }
		if (compound.func_150297_b("isMagic",99)) {
			this.isMagic = compound.func_74767_n("isMagic");
        }
		if (compound.func_150297_b("criticalchance",99)) {
			this.criticalChance = compound.func_74762_e("criticalchance");
        }
		if (compound.func_150297_b("wideburnlevel",99)) {
			this.wideburnlevel = compound.func_74762_e("wideburnlevel");
        }
		this.safetymagic = compound.func_74767_n("safety");
		this.damageandsound = compound.func_74767_n("damageandsound");
	}

	protected void func_213281_b(CompoundNBT compound) {
		compound.func_74776_a("soundVol", this.soundVol);
		compound.func_74757_a("notpass",this.damagenotpassarmor );
		compound.func_74768_a("damage", this.damage);
		compound.func_74768_a("criticalchance", this.criticalChance);
		compound.func_74768_a("wideburnlevel", this.wideburnlevel);
		compound.func_74757_a("safety", this.safetymagic);
		compound.func_74757_a("damageandsound", this.damageandsound);
		compound.func_74757_a("isMagic", this.isMagic);
	}

	public IPacket<?> func_213297_N() {
	      return NetworkHooks.getEntitySpawningPacket(this);
	   }

}
