/*
 * Defines a hostile mob that can spawn only during a wicked moon and attacks with a timed,
 * charging bite. livingTick runs two counters in turn: attackTimer counts down while a target
 * exists, then fireTimer plays a 100-tick sequence that opens the jaw, plays a charge sound, fixes
 * a lunge direction and, for its last ticks, sweeps a box ahead of the mob to damage and doom what
 * it touches. FACE_ROTATE and CHIN_STATE are synced so clients can show the jaw, and a FACE_ROTATE
 * change also resizes the hitbox. Fire damage is ignored, ice and thunder damage is doubled, and
 * bright open-sky daylight can remove the mob.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityWickedCaiman extends MonsterEntity implements IWickedMob, INikkoriModMob {
	
    /**
     * Ticks left before the next bite attempt; the bite sequence only advances while this is zero.
     */
    private int attackTimer;
    /**
     * Ticks left in the 100-tick bite sequence; zero means no bite is running.
     */
    private int fireTimer;
    
    /**
     * Horizontal lunge velocity fixed at fireTimer 50 and reused for every hop, so later turning
     * does not change the lunge path.
     */
    private double motionSaveX;
    private double motionSaveZ;
    
    private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityWickedCaiman.class, DataSerializers.field_187198_h);
    /**
     * 0 for the normal pose, 1 while a bite runs; 1 also selects the 0.9 by 1.8 size in
     * func_213305_a.
     */
    private static final DataParameter<Integer> FACE_ROTATE = EntityDataManager.func_187226_a(EntityWickedCaiman.class, DataSerializers.field_187192_b);
    /**
     * Jaw pose for rendering: 0 closed, 1 opening, 2 charging, 4 biting, as set by the bite
     * sequence.
     */
    private static final DataParameter<Integer> CHIN_STATE = EntityDataManager.func_187226_a(EntityWickedCaiman.class, DataSerializers.field_187192_b);
    /**
     * Set to true once health reaches zero and read back through getNikkori.
     */
    private static final DataParameter<Boolean> DEATH = EntityDataManager.func_187226_a(EntityWickedCaiman.class, DataSerializers.field_187198_h);
    
    /**
     * Pool handed to NMobDropUtil.dropBaseRandomItems when the mob drops its special items.
     */
    private static final Item[] randomDrops = new Item[]{Items.field_151074_bl, Items.field_151166_bC, Items.field_151076_bf, Items.field_151043_k};

	public EntityWickedCaiman(EntityType<? extends EntityWickedCaiman> type, World worldIn) {
		super(type, worldIn);
		// A step height of 1.0 lets the mob walk up full-block ledges without jumping.
		this.field_70138_W = 1.0F;
	}

    /**
     * Each synced parameter needs a default registered here before any getter or setter touches
     * it.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DEATH, false);
        this.field_70180_af.func_187214_a(POWERED, false);
        this.field_70180_af.func_187214_a(FACE_ROTATE, 0);
        this.field_70180_af.func_187214_a(CHIN_STATE, 0);
    }
    
    /**
     * Caps natural spawning at one of these per chunk pack.
     */
    public int func_70641_bl() {
        return 1;
    }
    
    /**
     * A factor of 1.0 leaves horizontal speed in water unscaled.
     */
    protected float func_189749_co() {
        return 1.0F;
    }
    
	/**
	 * Lower numbers run first, so the melee goal outranks swimming and wandering, and targeting
	 * players outranks retaliation.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.25D, 1.5F, false));
		this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
    }
    
    public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_WICKED;
	}
    
    /**
     * Eye height stays 2.5 whatever the pose or current size.
     */
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return 2.5F;
    }
    
    /**
     * Base stats: 44 max health, 0.21 movement speed, 35 follow range and 3 attack damage.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
 		 return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 44.0D)
 		 .func_233815_a_(Attributes.field_233821_d_, 0.21D)
 		 .func_233815_a_(Attributes.field_233819_b_, 35.0D)
 		 .func_233815_a_(Attributes.field_233823_f_, 3.0D);
 	}
    
    public void func_70636_d() {
    	// At exactly zero health the jaw and face reset and the death flag is raised, skipping all
    	// attack logic for that tick.
    	if(this.func_110143_aJ() == 0.0F) {
            this.field_70180_af.func_187227_b(DEATH, true);
    		this.setFaceRotate(0);
    		this.setChinState(0);
    	}
    	else {
    		// The countdown only runs with a live target; fireTimer is forced to zero so no bite
    		// overlaps the wait.
    		if(this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70729_aU) {
        		--this.attackTimer;
            	this.fireTimer = 0;
            	
            	if(this.attackTimer == 0 && !this.field_70729_aU) {
                    boolean attack1 = false;
                    boolean attack2 = false;
                    
        			if(this.func_70638_az() != null) {
                		attack1 = this.func_70635_at().func_75522_a(this.func_70638_az());
                		// The bite starts only if the target is both visible and within 30 blocks.
                		attack2 = this.func_70032_d(this.func_70638_az()) <= 30.0F;
        			}
        			
        			if(attack1 && attack2) {
        				this.fireTimer = 100;
        			}
        			else {
        				// On failure the next attempt is 40 to 69 ticks later.
        				this.attackTimer = this.field_70146_Z.nextInt(30) + 40;
        			}
            	}
    		}
        	else if(this.attackTimer == 0 && this.fireTimer > 0 && this.func_110143_aJ() > 0.0F) {
        		--this.fireTimer;
        		
        		// 99 is the first tick after the countdown sets fireTimer to 100, so the face and
        		// jaw open at once.
        		if(this.fireTimer == 99) {
        			this.setFaceRotate(1);
        			this.setChinState(1);
        		}
        		else if(this.fireTimer == 90) {
        			this.setChinState(2);
        			// Ten ticks into the sequence the charge sound plays at the mob's position.
        			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_CHARGE, SoundCategory.BLOCKS, 3.0F, 1.0F);
        		}
        		else if(this.fireTimer == 50) {
                	if(this.func_70638_az() != null && !this.field_70729_aU) {
                		this.setChinState(4);
                		
	                	this.func_70671_ap().func_75651_a(this.func_70638_az(), 90.0F, 90.0F);
	                	
	                	Vector3d vec = this.func_70040_Z();
	                	
	                	// Lunge direction is fixed when the charge starts
	                	this.motionSaveX = vec.field_72450_a * 1.50D;
	                	this.motionSaveZ = vec.field_72449_c * 1.50D;
                	}
        		}
        		else if(this.fireTimer >= 0 && this.fireTimer <= 50 && this.func_70638_az() != null && !this.field_70729_aU) {
                	// Clearing the path stops pathfinding from steering the mob during the lunge.
                	this.func_70661_as().func_75499_g();

                	Vector3d vec = this.func_70040_Z();
                	
                	// Hops land on multiples of 8, so 48, 40, 32, 24, 16, 8 and 0 give seven
                	// impulses, each only when grounded or in water.
                	if((this.field_70122_E || this.field_70171_ac) && this.fireTimer % 8 == 0) {
                		NCMotion.setMotionX(this, this.motionSaveX);
                		NCMotion.setMotionZ(this, this.motionSaveZ);
                		NCMotion.setAddMotionY(this, 0.25D);
                	}
        			
        			// The hit box is the mob's box widened by 0.5 on each horizontal side and
        			// pushed 1.45 blocks along its look direction.
        			AxisAlignedBB axis = this.func_174813_aQ().func_72314_b(0.5D, 0.0D, 0.5D)
        					.func_72317_d(vec.field_72450_a * 1.45F, 0.0D, vec.field_72449_c * 1.45F);
        			
        			int damage = 8;
        			
        			for(LivingEntity target : this.field_70170_p.func_217357_a(LivingEntity.class, axis)) {
        				if(target == this) {
        					continue;
        				}
        				// Biting a boss or a metal mob kills this caiman instead
        				if(target instanceof MonsterEntity) {
        					MonsterEntity mob = (MonsterEntity)target;
                    		// The break ends the sweep for this tick, so entities later in the
                    		// list are neither doomed nor damaged.
                    		if(!NElements.isNonBoss(mob) || mob.func_70668_bt() == NCustomCreatureAttribute.CCA_METAL) {
                    			this.setChinState(1);
                    			
                				this.func_70097_a(DamageSource.field_76380_i, 999.0F);
                    			
                    			break;
                    		}
        				}
    					// Doom is applied only if the target does not already have it and is none
    					// of the four excluded creature attributes.
    					if(target.func_70660_b(NCustomEffect.EFFECT_DOOM) == null 
    							&& target.func_70668_bt() != NCustomCreatureAttribute.CCA_NIKKORI && target.func_70668_bt() != NCustomCreatureAttribute.CCA_NIKKORIFACE && target.func_70668_bt() != NCustomCreatureAttribute.CCA_NIKKORIBOSS 
    							&& target.func_70668_bt() != NCustomCreatureAttribute.CCA_WICKED) {
    						// 1200 ticks of doom at amplifier 0, with particles hidden and the
    						// icon shown.
    						target.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_DOOM, 1200, 0, false, true));
    						
    						if(target instanceof PlayerEntity) {
    							PlayerEntity player = (PlayerEntity)target;
                                player.func_145747_a(new TranslationTextComponent("nc.msg.entity.wickeddylus.notice1"), Util.field_240973_b_);
                                player.func_145747_a(new TranslationTextComponent("nc.msg.entity.wickeddylus.notice2"), Util.field_240973_b_);
    						}
    					}
        				
        				// Every other entity in the box takes 8 bait damage each tick of the
        				// window, doomed or not.
        				target.func_70097_a(NCustomDamageSource.causeBaitDamage(this), damage);
        			}
        		}
        		
        		// Before the lunge, horizontal motion is cut to 5% each tick, holding the mob
        		// nearly still while it charges.
        		if(this.fireTimer > 50) {
        			NCMotion.setMultipliedMotionX(this, 0.05F);
        			NCMotion.setMultipliedMotionZ(this, 0.05F);
        		}
        		
        		if(this.fireTimer == 0) {
        			this.setFaceRotate(0);
        			this.setChinState(0);
        			
        			// After a finished bite the next attempt waits 100 to 159 ticks.
        			this.attackTimer = this.field_70146_Z.nextInt(60) + 100;
        		}
        	}
        	
        	// On the server, with no target, the timer is re-rolled to 20 to 119 every tick, so
        	// counting starts only once a target is found.
        	if(!this.field_70170_p.field_72995_K && this.func_70638_az() == null) {
    			this.attackTimer = this.field_70146_Z.nextInt(100) + 20;
    			this.setFaceRotate(0);
    			this.setChinState(0);
        	}
    	}
    	
        if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) {
            float f = this.func_70013_c();
            BlockPos blockpos = new BlockPos(this.func_226277_ct_(), (double)Math.round(this.func_226278_cu_()), this.func_226281_cx_());

            // The chance grows with brightness: at brightness 1.0, (1.0 - 0.4) * 2 = 1.2, giving
            // 1.2 / 30, or 4% per tick.
            if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_226660_f_(blockpos)) {
                this.func_70656_aK();
                this.field_70170_p.func_184148_a((PlayerEntity)null, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
                // The mob is removed outright, so no death drops follow.
                this.func_241204_bJ_();
            }
        }
        
        // The inherited tick runs last, after the attack state has been updated.
        super.func_70636_d();
    }
    
	
    /**
     * A FACE_ROTATE change recalculates size so the hitbox follows the bite pose on both sides.
     */
    public void func_184206_a(DataParameter<?> key) {
    	if (FACE_ROTATE.equals(key)) {
			this.func_213323_x_();
    	}
    	super.func_184206_a(key);
    }
    
	
    /**
     * Only delegates to super; final keeps subclasses from overriding it.
     */
    public final void func_213323_x_() {
    	super.func_213323_x_();
    }
    
    public EntitySize func_213305_a(Pose poseIn) {
        // Other poses fall back to the entity type's default size.
        return this.getFaceRotate() == 1 ? EntitySize.func_220311_c(0.9F, 1.8F) : super.func_213305_a(poseIn);
    }
    
    /**
     * Empty, so the call at spawn gives no equipment.
     */
    protected void func_180481_a(DifficultyInstance difficultyIn) {
    }
    
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
    	this.func_180481_a(difficultyIn);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }
    
    /**
     * Returning false for every pair of stacks keeps the mob from swapping in picked-up gear.
     */
    protected boolean func_208003_a(ItemStack stack1, ItemStack stack2) {
        return false;
    }
    
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);
        
        // The inherited special drops run first, then a roll over randomDrops.
        NMobDropUtil.dropBaseRandomItems(this, source, randomDrops, 3, this.field_70146_Z, recentlyHitIn, looting);
    }
    
    /**
     * super is not called, so these helper drops take the place of the inherited loot-table drop.
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 7.0F, 30, attackedRecently, 1, NMobDropUtil.DropBookKindSets.WICKED_HARD);
        NMobDropUtil.dropCriticalMedal(this, damageSourceIn, 14.0F, attackedRecently, NMobDropUtil.DropMedalKindSets.NORMAL_MOB);
        
        NMobDropUtil.dropRareItem(this, damageSourceIn, 6.0F, NCustomItem.DARK_NIKKORINIUM, 1, attackedRecently);
    }
    
    public boolean func_70097_a(DamageSource source, float damage) {
        // Fire damage is refused outright; ice and thunder are doubled, so a 5-point ice hit deals
        // 10.
        if(source.func_76347_k()) {
            return false;
        }
        else if(NElements.isIceDamage(source)) {
            return super.func_70097_a(source, damage * 2.0F);
        }
        else if(NElements.isThunderDamage(source)) {
            return super.func_70097_a(source, damage * 2.0F);
        }
        else {
            return super.func_70097_a(source, damage);
        }
    }
    
    /**
     * All four checks must pass: wicked moon, non-peaceful difficulty, valid light and a valid
     * spawn surface.
     */
    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
    	return WickedMoonProvider.isWickedMoon(worldIn) 
    			&& worldIn.func_175659_aa() != Difficulty.PEACEFUL
    			&& func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }
    
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187697_dL;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187783_eT;
    }

    protected SoundEvent func_184615_bR() {
        return CustomSound.ENDERMAN_S_DEATH;
    }
    
    /**
     * Returns the DEATH flag, true once health has reached zero.
     */
    public boolean getNikkori() {
        return this.field_70180_af.func_187225_a(DEATH);
    }
    
    public boolean getPowered() {
        return this.field_70180_af.func_187225_a(POWERED);
    }
    
    public void setPowered(boolean state) {
    	this.field_70180_af.func_187227_b(POWERED, state);
    }
    
    public int getFaceRotate() {
        return this.field_70180_af.func_187225_a(FACE_ROTATE);
    }
    
    public int getChinState() {
        return this.field_70180_af.func_187225_a(CHIN_STATE);
    }
    
    public void setFaceRotate(int state) {
    	this.field_70180_af.func_187227_b(FACE_ROTATE, state);
    }
    
    public void setChinState(int state) {
    	this.field_70180_af.func_187227_b(CHIN_STATE, state);
    }
    
}
