/*
 * A hostile melee mob that rears up on its hind legs before striking. It smashes leaf blocks it
 * walks into, takes doubled ice damage, and spawns only during the wicked moon. The attack goal
 * writes a synced standing flag on the server. Each client tick turns that flag into a 0–6
 * counter, which drives both the stand animation and a taller hitbox. Deaths feed several
 * NMobDropUtil helpers.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityWickedmoonBear extends MonsterEntity implements IWickedMob, INikkoriModMob
{
    /**
     * Synced boolean, registered as false in func_70088_a. AIBearMeleeAttack writes it through
     * setStanding. The client tick reads it through isStanding to move the stand counter.
     */
    private static final DataParameter<Boolean> IS_STANDING = EntityDataManager.func_187226_a(EntityWickedmoonBear.class, DataSerializers.field_187198_h);
    /**
     * Counter value from the previous client tick; getStandingAnimationScale blends it with the
     * current value.
     */
    private float clientSideStandAnimation0;
    /**
     * Current client stand counter, clamped to 0–6 and moved by one step per tick toward the
     * synced flag.
     */
    private float clientSideStandAnimation;
    /**
     * Countdown in ticks that limits playWarningSound: it is set to 40 after each sound and
     * decremented once per tick.
     */
    private int warningSoundTicks;
    /**
     * Item pool handed to dropBaseRandomItems; the entries at index 1 and 4 are the same item.
     */
    private static final Item[] randomDrops = new Item[] {Items.field_196087_aX, Items.field_151074_bl, Items.field_151166_bC, Items.field_151043_k, Items.field_151074_bl};

    public EntityWickedmoonBear(EntityType<? extends EntityWickedmoonBear> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70728_aV = 30;
        this.field_70138_W = 2.0F;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(IS_STANDING, false);
    }

    public int func_70641_bl()
    {
        return 1;
    }

    protected float func_189749_co()
    {
        return 0.99F;
    }

    protected void func_184651_r()
    {
        // The custom attack goal has the top movement priority, so it runs ahead of swimming and
        // wandering.
        this.field_70714_bg.func_75776_a(1, new AIBearMeleeAttack());
        this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        // Players are the first target choice; HurtByTargetGoal picks up any other attacker.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
    }
    
    public CreatureAttribute func_70668_bt() {
    	return NCustomCreatureAttribute.CCA_WICKED;
    }
    
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // The field_233823_f_ and field_233824_g_ values here (15 and 2.5) are the base attack
        // damage and knockback that func_70652_k reads.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, (double)80.0F)
        			.func_233815_a_(Attributes.field_233821_d_, 0.28D)
        			.func_233815_a_(Attributes.field_233819_b_, (double)24.0F)
        			.func_233815_a_(Attributes.field_233824_g_, (double)2.5F)
        			.func_233815_a_(Attributes.field_233823_f_, (double)15.0F);
    }

    /**
     * Damage is the attribute plus the enchantment bonus against the target's attribute. Knockback
     * is the attribute plus the enchantment knockback, plus 5 for non-boss targets. Example: a
     * non-boss living target with no enchantments takes 15 damage and gets knockback 7.5, which is
     * a horizontal push of 3.75.
     */
    public boolean func_70652_k(Entity entityIn)
    {
    	float attackDamage = (float)this.func_233637_b_(Attributes.field_233823_f_);
        float knockbackStrength = (float)this.func_233637_b_(Attributes.field_233824_g_);

        if(entityIn instanceof LivingEntity)
        {
        	attackDamage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((LivingEntity)entityIn).func_70668_bt());
            knockbackStrength += (float)EnchantmentHelper.func_77501_a(this);
        }
        
        if(NElements.isNonBoss(entityIn)) {
        	knockbackStrength += 5.0F;
        }

        // Knockback, the bear's slowdown and the two follow-up calls all happen only if this
        // damage call returns true.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
        
        if (flag)
        {
        	if (knockbackStrength > 0.0F && entityIn instanceof LivingEntity)
            {
        		if(NElements.isNonBoss(entityIn)) {
        			// Non-boss targets get velocity added directly along the bear's facing
        			// (knockback × 0.5), plus a random upward 0.1–0.3. Bosses go through
        			// func_233627_a_ instead.
        			entityIn.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * knockbackStrength * 0.5F)
        					, 0.1D + this.field_70146_Z.nextDouble() * 0.2D
        					, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * knockbackStrength * 0.5F));
        			// The bear's own horizontal motion drops to 70% after a direct shove, or 60%
        			// on the boss path.
        			this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, 1.0D, 0.7D));
        		}else {
        			((LivingEntity)entityIn).func_233627_a_(knockbackStrength * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * ((float)Math.PI / 180F)), (double)(-MathHelper.func_76134_b(this.field_70177_z * ((float)Math.PI / 180F))));
        			this.func_213317_d(this.func_213322_ci().func_216372_d(0.6D, 1.0D, 0.6D));
        		}
            }

            this.func_174815_a(this, entityIn);
            this.func_130011_c(entityIn);
        }

        return flag;
    }
    
    @Override
    public EntitySize func_213305_a(Pose poseIn) {
    	// Height is scaled by 1 + counter/6 and width stays 1. At the full counter of 6 the box is
    	// twice as tall, and at 0 the unscaled size is returned.
    	if (this.clientSideStandAnimation > 0.0F) {
    		float f = this.clientSideStandAnimation / 6.0F;
    		float f1 = 1.0F + f;
    		return super.func_213305_a(poseIn).func_220312_a(1.0F, f1);
    	}
    	return super.func_213305_a(poseIn);
    }

    
    public void func_70071_h_() {
    	super.func_70071_h_();
    	
    	if (this.field_70170_p.field_72995_K) {
    	//クライアント
	    	//立っているときの値を作る
	    	if (this.clientSideStandAnimation != this.clientSideStandAnimation0) {
	    		//変化の際に大きさが変わるので再計算を呼ぶ
	    		this.func_213323_x_();
	    	}
	    	//立っているときの値を過去に移動
	    	this.clientSideStandAnimation0 = this.clientSideStandAnimation;
	    	if (this.isStanding()) {//立っているとき
	    		// Moving one step per tick means a full stand or drop takes six ticks.
	    		this.clientSideStandAnimation = MathHelper.func_76131_a(this.clientSideStandAnimation + 1.0F, 0.0F, 6.0F);
	    	} else {
	    		this.clientSideStandAnimation = MathHelper.func_76131_a(this.clientSideStandAnimation - 1.0F, 0.0F, 6.0F);
	    	}
    	}
    	// The warning cooldown counts down on both sides, not only on the client.
    	if (this.warningSoundTicks > 0) {
    		--this.warningSoundTicks;
    	}
    	
    	if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) {//サーバー
            float f = this.func_70013_c();
            // Y is rounded rather than floored, so the sky check uses the nearest block row.
            BlockPos blockpos = new BlockPos(this.func_226277_ct_(), (double)Math.round(this.func_226278_cu_()), this.func_226281_cx_());
            // The chance per tick is (f − 0.4) × 2 / 30, and only when f exceeds 0.5. Example: f =
            // 1.0 gives 1.2/30, a 4% chance; f = 0.6 gives about 1.3%.
            if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_226660_f_(blockpos))
            {
               this.func_70656_aK();
               this.field_70170_p.func_184148_a((PlayerEntity)null, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
               this.func_241204_bJ_();
            }
    	}
    }
    
    public void func_70636_d() {
    	super.func_70636_d();
    	//壁に当たったら葉ブロックを壊す
        if (this.func_70089_S() && this.field_70123_F && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
           boolean flag = false;
           // Growing the box by 0.2 takes in the blocks touching its sides, which a collision
           // leaves just outside the box.
           AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(0.2D);

           for(BlockPos blockpos : BlockPos.func_191531_b(MathHelper.func_76128_c(axisalignedbb.field_72340_a), MathHelper.func_76128_c(axisalignedbb.field_72338_b), MathHelper.func_76128_c(axisalignedbb.field_72339_c), MathHelper.func_76128_c(axisalignedbb.field_72336_d), MathHelper.func_76128_c(axisalignedbb.field_72337_e), MathHelper.func_76128_c(axisalignedbb.field_72334_f))) {
              BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
              Block block = blockstate.func_177230_c();
              if (block instanceof LeavesBlock) {
                 // The OR keeps the flag true once any leaf breaks, even if a later break fails.
                 flag = this.field_70170_p.func_225521_a_(blockpos, true, this) || flag;
              }
           }

           // If no leaf was broken and the bear is on the ground, it falls back to func_70664_aZ.
           if (!flag && this.field_70122_E) {
              this.func_70664_aZ();
           }
        }

     }

    
    /**
     * Left empty, so func_213386_a equips nothing.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {
    	
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
    	// Runs before the super call, so spawning passes through this hook first.
    	func_180481_a(difficultyIn);
    	return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }
    
    /**
     * Returning false for every pair of stacks.
     */
    protected boolean func_208003_a(ItemStack firstStack, ItemStack secondStack) {
    	return false;
    }
    
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
        super.func_213333_a(source, looting, recentlyHitIn);
        
        // The random-pool drop uses the table above with a count argument of 5. A fixed base item,
        // also in the pool, follows it.
        NMobDropUtil.dropBaseRandomItems(this, source, randomDrops, 5, this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropBaseItem(this, source, Items.field_196087_aX, this.field_70146_Z, recentlyHitIn, looting);
    }
    
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
    {
        // The rare drops are an enchanted book (arguments 10 and 30), a critical medal at 20, and
        // DARK_NIKKORINIUM at 15, each through its own helper.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 10, 30, attackedRecently, 0, 
        		NMobDropUtil.DropBookKindSets.WICKED_HARD);        
        
        NMobDropUtil.dropCriticalMedal(this, damageSourceIn, 20, attackedRecently, 
        		NMobDropUtil.DropMedalKindSets.STRONG_MOB);
        
        NMobDropUtil.dropRareItem(this, damageSourceIn, 15, NCustomItem.DARK_NIKKORINIUM, 1, attackedRecently);
    }
    
	/**
	 * Ice damage is doubled before the normal handling, so 4 becomes 8; every other source passes
	 * unchanged.
	 */
	public boolean func_70097_a(DamageSource source, float damage) {
	    if(NElements.isIceDamage(source)) {
	    	return super.func_70097_a(source, damage * 2.0F);
	    }
	    return super.func_70097_a(source, damage);
	}

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
    	// The wicked-moon test comes first, so every other check is skipped on nights without it.
    	return WickedMoonProvider.isWickedMoon(worldIn) && worldIn.func_175710_j(pos) && worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_190026_er;
     }

     @Nullable
     protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_190029_eu;
     }

     @Nullable
     protected SoundEvent func_184615_bR() {
        return SoundEvents.field_190028_et;
     }

     protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_190030_ev, 0.15F, 1.0F);
     }

     /**
      * Plays only when the cooldown has run out, then re-arms it for 40 ticks, so the sound is
      * limited to once every 40 ticks however often the goal asks.
      */
     protected void playWarningSound() {
        if (this.warningSoundTicks <= 0) {
           this.func_184185_a(SoundEvents.field_190031_ew, 1.2F, 0.5F);
           this.warningSoundTicks = 40;
        }
     }

     class AIBearMeleeAttack extends MeleeAttackGoal {
        public AIBearMeleeAttack() {
           super(EntityWickedmoonBear.this, 1.25D, true);
        }

        /**
         * Squared distance is compared against d0 in three bands. Within d0 with the cooldown
         * ready, it resets the cooldown, strikes and drops the stance. Within 2 × d0, a ready
         * cooldown is reset without a strike; once 10 or fewer ticks remain, the bear rears up and
         * warns. Farther out, the cooldown resets and the stance drops.
         */
        protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
           double d0 = this.func_179512_a(enemy);
           if (distToEnemySqr <= d0 && this.func_234040_h_()) {
              this.func_234039_g_();
              this.field_75441_b.func_70652_k(enemy);
              EntityWickedmoonBear.this.setStanding(false);
           } else if (distToEnemySqr <= d0 * 2.0D) {
              if (this.func_234040_h_()) {
                 EntityWickedmoonBear.this.setStanding(false);
                 this.func_234039_g_();
              }

              if (this.func_234041_j_() <= 10) {
                 EntityWickedmoonBear.this.setStanding(true);
                 EntityWickedmoonBear.this.playWarningSound();
              }
           } else {
              this.func_234039_g_();
              EntityWickedmoonBear.this.setStanding(false);
           }

        }

        /**
         * Clears the stance when the goal ends, so the bear is not left standing.
         */
        public void func_75251_c() {
           EntityWickedmoonBear.this.setStanding(false);
           super.func_75251_c();
        }

        /**
         * Because the caller compares this with a squared distance, a value of 0.6 from
         * func_213311_cf gives 7.6. The bear then strikes within about 2.76 blocks and warns out
         * to about 3.9.
         */
        protected double func_179512_a(LivingEntity attackTarget) {
           return (double)(7.0F + attackTarget.func_213311_cf());
        }
     }

     public boolean isStanding() {
        return this.field_70180_af.func_187225_a(IS_STANDING);
     }

     public void setStanding(boolean standing) {
        this.field_70180_af.func_187227_b(IS_STANDING, standing);
     }

     @OnlyIn(Dist.CLIENT)
     public float getStandingAnimationScale(float partialTicks) {
        // Blends the previous and current counters by partial tick, then divides by 6 to give 0 to
        // 1.
        return MathHelper.func_219799_g(partialTicks, this.clientSideStandAnimation0, this.clientSideStandAnimation) / 6.0F;
     }

}
