/*
 * A hostile mob that chases and melees players, but stops fighting and "dances" while an
 * EntityNikkoriWoodHammer is within 15 blocks, then rebuilds its combat goals once none is in
 * range. The goal fields are shared between goal registration and the per-call hammer scan, which
 * removes and re-adds those exact instances. The dance flag lives in synced entity data and also
 * exempts the mob from the random distance despawn. Custom melee adds extra knockback and an
 * upward push, incoming damage is scaled by source, and death adds mod-specific drops.
 */
package velterel.nikkorihazard.entity;

import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.Event;

import velterel.nikkorihazard.ai.EntityAIWoodsAttack;
import velterel.nikkorihazard.ai.WideMobPassNavigator;
import velterel.nikkorihazard.entity.boss.EntityNikkoriWoodHammer;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoryWoods extends MonsterEntity implements INikkoriMob, INikkoriModMob {
	/**
	 * Boolean entity-data entry behind setDanceState/getDanceState; it is registered with false in
	 * func_70088_a before any read.
	 */
	private static final DataParameter<Boolean>
	DANCED = EntityDataManager.func_187226_a(EntityNikkoryWoods.class,
					                     DataSerializers.field_187198_h);
    /**
     * True while the dance goal setup is active, so the scan swaps goals only once on entering and
     * once on leaving hammer range; it is not written by the save/load overrides.
     */
    boolean nearWoodsBoss;

    /**
     * Kept as fields because the hammer scan must pass these same instances to func_85156_a to
     * remove them; replacing a field without removing its goal would leave the old one registered.
     */
    private EntityAIWoodsAttack woodsAttackGoal;
    private WaterAvoidingRandomWalkingGoal wanderGoal;
    private LookRandomlyGoal lookRandomlyGoal;
    private HurtByTargetGoal hurtByTargetGoal;
    private NearestAttackableTargetGoal<PlayerEntity> playerTargetGoal;
    private LookAtGoal danceLookGoal;
    
	public EntityNikkoryWoods(EntityType<? extends EntityNikkoryWoods> type,
			                  World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 25;
        this.field_70138_W = 1.0F;
	}


	@Override
	protected void func_184651_r() {
		// Lower numbers run first, so attacking (range 2.5) outranks swimming, looking at a
		// hammer, wandering and looking at players.
		this.field_70714_bg.func_75776_a(1, this.woodsAttackGoal = new EntityAIWoodsAttack(this, 1.0D, 2.5f, false));
        this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(5,
				                  new LookAtGoal(this,
				                		         EntityNikkoriWoodHammer.class,
				                		         8.0f));
		this.field_70714_bg.func_75776_a(6,
				                  this.wanderGoal = new WaterAvoidingRandomWalkingGoal(this, 0.9));
		this.field_70714_bg.func_75776_a(7, this.lookRandomlyGoal = new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8,
				                  new LookAtGoal(this,
				                		         PlayerEntity.class,
				                		         8.0f));

		// Nearest-player targeting is tried before retaliation; the scan later re-adds these two
		// goals with their priorities swapped.
		this.field_70715_bh.func_75776_a(1,
				              this.playerTargetGoal = new NearestAttackableTargetGoal<>(this,
				            		                            PlayerEntity.class,
				            		                            true));
		this.field_70715_bh.func_75776_a(2,
                                    this.hurtByTargetGoal = new HurtByTargetGoal(this));

	}
	
	@Override
	protected PathNavigator func_175447_b(World worldIn) {
		// Pathing goes through WideMobPassNavigator instead of the inherited navigator.
		return new WideMobPassNavigator(this, worldIn);
	}

	
	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}


	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	    // The super call must come first so the inherited data entries exist before DANCED is
	    // added.
	    this.func_184212_Q().func_187214_a(DANCED, false);
	}

	
	
	/**
	 * Base stats applied on top of MobEntity.func_233666_p_(): 40.0, 0.26, 24.0 and 5.0, the last
	 * also read as the melee damage in func_70652_k.
	 */
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
			            .func_233815_a_(Attributes.field_233818_a_, 40.0D)
			            .func_233815_a_(Attributes.field_233821_d_, 0.26D)
			            .func_233815_a_(Attributes.field_233819_b_, 24.0f)
			            .func_233815_a_(Attributes.field_233823_f_, 5.0f);
	}

	@Override
	public void func_70623_bb() {
		// The mob is removed outright only when the difficulty is peaceful and func_225511_J_() is
		// true; otherwise the distance checks below apply.
		if (this.field_70170_p.func_175659_aa() != Difficulty.PEACEFUL || !this.func_225511_J_()) {
			if (!this.func_104002_bU() && !this.func_213392_I()) {
				Entity entity = this.field_70170_p.func_217362_a(this, -1.0D);
                // DENY keeps the mob and resets the counter field_70708_bq; ALLOW removes it at
                // once; DEFAULT leaves the entity found above to the checks that follow.
                Event.Result result = ForgeEventFactory.canEntityDespawn(this);
                if (result == Event.Result.DENY) {
                   entity = null;
                   this.field_70708_bq = 0;
                } else if (result == Event.Result.ALLOW) {
                   this.func_70106_y();
                   entity = null;
                }
				if (entity != null) {
					double d0 = entity.func_70068_e(this);
					// d0 is compared with squares of the type's two limits, so with i = 32, j =
					// 1024 and any d0 above it removes the mob when func_213397_c also agrees.
					int i = func_200600_R().func_220339_d().func_233671_f_();
					int j = i * i;
	                if (d0 > (double)j && this.func_213397_c(d0)) {
	                	this.func_70106_y();
	                }

					int k = func_200600_R().func_220339_d().func_233672_g_();
					int l = k * k;
					// 定期消去フェイズ
					if (!this.getDanceState()
							&& this.field_70708_bq > 600
							&& this.field_70146_Z.nextInt(800) == 0
							&& d0 > (double)l && this.func_213397_c(d0)) {
						this.func_70106_y();
					} else if (d0 < (double)l) {
						this.field_70708_bq = 0;
					}
				}
			} else {
				this.field_70708_bq = 0;
			}
		} else {
			this.func_70106_y();
		}
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn) {
		// Damage starts at the attack attribute and knockback at the second attribute; against a
		// living target the held item's enchantment bonus and the mob's knockback enchantment are
		// added.
		float f = (float)this.func_233637_b_(Attributes.field_233823_f_);
        float f1 = (float)this.func_233637_b_(Attributes.field_233824_g_);
		if (entityIn instanceof LivingEntity) {
			f += EnchantmentHelper.func_152377_a(this.func_184614_ca(),
					                             ((LivingEntity)entityIn).func_70668_bt());
			f1 += (float)EnchantmentHelper.func_77501_a(this);
		}
		
		// ノックバック強化
		if (NElements.isNonBoss(entityIn)) {
			// With a knockback value of 0 and no enchantment, a non-boss target gets f1 = 3,
			// applied below as strength 1.5.
			f1 += 3.0F;
		}
		boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f);
		if (flag) {
			// Knockback and lift only follow a hit that landed (flag true) on a living target with
			// positive knockback.
			if (f1 > 0.0F && entityIn instanceof LivingEntity) {
				((LivingEntity)entityIn).func_233627_a_(f1 * 0.5F,
				                                       (double)MathHelper.func_76126_a(this.field_70177_z * ((float)Math.PI / 180F)),
				                                       (double)-MathHelper.func_76134_b(this.field_70177_z * ((float)Math.PI / 180F)));
				// Adds upward motion between 0.2 and 0.8 to the target, then scales the mob's own
				// horizontal velocity by 0.7.
				NCMotion.setAddMotionY(entityIn, this.field_70146_Z.nextDouble() * 0.6D + 0.2D);
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, 1.0D, 0.7D));
			}
			this.func_174815_a(this, entityIn);
			this.func_130011_c(entityIn);
		}

		return flag;
	}
	
	@Override
	public final void func_70071_h_() {
		// Runs only when field_72995_K is false; the box is 1x1x1 at the mob's position grown by
		// 15 on every side, 31 blocks across.
		if (!field_70170_p.field_72995_K) {
		    List<?> list =
		    		this.field_70170_p.func_217357_a(EntityNikkoriWoodHammer.class,
			                                 new AxisAlignedBB(this.func_226277_ct_(),
			                                 			       this.func_226278_cu_(),
			                                 			       this.func_226281_cx_(),
			                                 			       this.func_226277_ct_() + 1.0D,
			                                 			       this.func_226278_cu_() + 1.0D,
                                                               this.func_226281_cx_() + 1.0D).func_186662_g(15f));
		    if (list.size() > 0) {
		        // While func_94060_bK() is non-null nothing changes and nearWoodsBoss stays false,
		        // so the check repeats on every later call.
		        if (!nearWoodsBoss && this.func_94060_bK() == null) {
    			    this.setDanceState(true);
    	            // The hammer-look goal takes priority 1 and all combat, wander and random-look
    	            // goals are removed, so the mob only watches the hammer until the scan finds
    	            // none.
    	            this.field_70714_bg.func_75776_a(1, this.danceLookGoal = new LookAtGoal(this, EntityNikkoriWoodHammer.class, 15.0F, 1.0F));
    				this.field_70715_bh.func_85156_a(this.hurtByTargetGoal);
    				this.field_70715_bh.func_85156_a(this.playerTargetGoal);
				    this.field_70714_bg.func_85156_a(
			                                  this.woodsAttackGoal);
					this.field_70714_bg.func_85156_a(this.wanderGoal);
					this.field_70714_bg.func_85156_a(this.lookRandomlyGoal);

			   	    nearWoodsBoss = true;
		        }
	    	} else if (nearWoodsBoss) {
    			// Leaving range removes the dance goal and registers fresh goals: attack range 3
    			// at priority 2, wander speed 0.8 and random look both at priority 4, retaliation
    			// before player targeting.
    			this.setDanceState(false);
                // 踊り停止
                this.field_70714_bg.func_85156_a(this.danceLookGoal);
	            this.field_70714_bg.func_75776_a(2,
                                          this.woodsAttackGoal = new EntityAIWoodsAttack(this, 1.0D, 3f, false));
			    this.field_70714_bg.func_75776_a(4, this.lookRandomlyGoal = new LookRandomlyGoal(this));
			    this.field_70714_bg.func_75776_a(4, this.wanderGoal = new WaterAvoidingRandomWalkingGoal(this, 0.8));
    			this.field_70715_bh.func_75776_a(1, this.hurtByTargetGoal = new HurtByTargetGoal(this));
    			this.field_70715_bh.func_75776_a(2, this.playerTargetGoal = new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));

	    		nearWoodsBoss = false;
		    }
		}
        super.func_70071_h_();
	}
	
	@Override
	protected void func_213333_a(DamageSource source, int looting,
			boolean recentlyHitIn) {
		super.func_213333_a(source, looting, recentlyHitIn);
        // These run after the inherited drops; the extra calls also receive the looting level and
        // whether the mob was recently hit.
        NMobDropUtil.dropBaseItem(this, source,
                NCustomItem.NIKKORIAPPLE,
                this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropNikkorinium(this, source,
                50, recentlyHitIn, looting);
	}


	@Override
	protected void func_213354_a(DamageSource damageSourceIn,
			boolean attackedRecently) {
        // Book chance 6.67 with a second number drawn uniformly from 15 to 35; the rare item call
        // uses chance 3.3 for EGAOZIUM.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn,
                6.67F, this.field_70146_Z.nextInt(21) + 15,
                attackedRecently, 1,
                NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_3);
        NMobDropUtil.dropRareItem(this, damageSourceIn,
                3.3F,
                NCustomItem.EGAOZIUM,
                1, attackedRecently);
	}

	
	/**
	 * The empty body keeps the inherited version of this method from running.
	 */
	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
	}

	@Override
	protected boolean func_208003_a(ItemStack stackA,
			ItemStack stackB) {
		// Always false, for every pair of stacks.
		return false;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// A source with func_76347_k() true triples the amount (4 becomes 12); arrows as either
		// entity of the source halve it (6 becomes 3).
		if (source.func_76347_k()) {
			return super.func_70097_a(source, amount * 3.0f);
		} else if (source.func_76346_g() instanceof ArrowEntity
				|| source.func_76364_f() instanceof ArrowEntity) {
			return super.func_70097_a(source, amount / 2.0f);
		} else if (source.func_76346_g() instanceof EntityNikkoriWoodHammer) {
			// Hits whose func_76346_g() is an EntityNikkoriWoodHammer deal nothing and report
			// false.
			return false;
		}
		return super.func_70097_a(source, amount);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		// Only the inherited data is written, so DANCED is rebuilt from the hammer scan after
		// loading.
		super.func_213281_b(compound);
	}


	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
	}

	@Override
	public boolean func_205019_a(IWorldReader worldIn) {
		// Returns true only when worldIn.func_72953_d finds nothing in the mob's bounding box.
		return !worldIn.func_72953_d(this.func_174813_aQ());
	}

	@Override
	protected SoundEvent func_184639_G() {
		return CustomSound.NIKKORYWOODS_LIVING;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187881_gQ;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187600_C;
	}


    /**
     * Writes DANCED; the despawn logic reads it back through getDanceState.
     */
    public void setDanceState(boolean armsRaised)
    {
        this.func_184212_Q().func_187227_b(DANCED, armsRaised);
    }


    public boolean getDanceState()
    {
    	return this.func_184212_Q().func_187225_a(DANCED);
    }


	
}
