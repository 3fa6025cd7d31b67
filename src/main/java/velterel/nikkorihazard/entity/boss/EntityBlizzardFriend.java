/*
 * Snow-throwing ranged mob that targets EntityNikkoriBlizzard, backs away from it at close range,
 * spreads snow around its feet and ends itself after a fixed number of updates. On the side where
 * the world's field_72995_K flag is false, each update tries to place snow at four points and then
 * advances lifetime. When the goal fires, func_82196_d aims a snowball at the target and launches
 * it. Damage handling ignores blizzard-caused sources of one kind, multiplies another kind by
 * seven and turns ice damage into healing.
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.util.NElements;

public class EntityBlizzardFriend extends MonsterEntity implements IRangedAttackMob, INikkoriMob, INikkoriModMob {

	/**
	 * Counts updates only while func_104002_bU() is false, and reaching 1200 triggers the
	 * end-of-life calls.
	 */
	private int lifetime;

	public EntityBlizzardFriend(EntityType<? extends EntityBlizzardFriend> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 0;
	}

	@Override
	protected void func_184651_r() {
		// Avoidance at priority 1 outranks the ranged attack at 2, so the mob moves away once its
		// blizzard target comes within 2.0 and shoots only from farther off.
		this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, EntityNikkoriBlizzard.class, 2.0F, 1.3D, 1.4D));
		this.field_70714_bg.func_75776_a(2, new RangedAttackGoal(this, 1.25D, 20, 16.0F));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new SwimGoal(this));

        // This is the only target goal, so the mob picks EntityNikkoriBlizzard and never players.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, EntityNikkoriBlizzard.class, true));

	}

	@Override
	public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
	}

    /**
     * Starts from MobEntity's base attribute builder, overrides three values and returns the
     * builder for the caller to finish.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
        		.func_233815_a_(Attributes.field_233818_a_, 5.0D)
        		.func_233815_a_(Attributes.field_233821_d_, 0.22D)
        		.func_233815_a_(Attributes.field_233819_b_, 30.0D);
    }

	/**
	 * Returns 1.7F for every pose and size.
	 */
	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
		return 1.7F;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// Snow placement and aging run only when the world's field_72995_K flag is false.
		if (!this.field_70170_p.field_72995_K) {
			int i = MathHelper.func_76128_c(this.func_226277_ct_());
			int j = MathHelper.func_76128_c(this.func_226278_cu_());
			int k = MathHelper.func_76128_c(this.func_226281_cx_());

			// With mob griefing off it skips snow placement but still ages.
			if (ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
				BlockState blockstate = Blocks.field_150433_aE.func_176223_P();

				// Checks four points 0.25 off the centre on X and Z. The term l%2*2-1 gives
				// -1,1,-1,1 and l/2%2*2-1 gives -1,-1,1,1, so l=0..3 covers (-0.25,-0.25),
				// (0.25,-0.25), (-0.25,0.25) and (0.25,0.25).
				for(int l = 0; l < 4; ++l) {
					i = MathHelper.func_76128_c(this.func_226277_ct_() + (double)((float)(l % 2 * 2 - 1) * 0.25F));
					j = MathHelper.func_76128_c(this.func_226278_cu_());
					k = MathHelper.func_76128_c(this.func_226281_cx_() + (double)((float)(l / 2 % 2 * 2 - 1) * 0.25F));
					BlockPos blockpos = new BlockPos(i, j, k);
					// Snow is set only where all three checks pass, and one of them needs the
					// value from func_226691_t_(blockpos).func_225486_c(blockpos) to be below
					// 0.8F.
					if (this.field_70170_p.func_175623_d(blockpos) && this.field_70170_p.func_226691_t_(blockpos).func_225486_c(blockpos) < 0.8F && blockstate.func_196955_c(this.field_70170_p, blockpos)) {
						this.field_70170_p.func_175656_a(blockpos, blockstate);
					}
				}
			}

			if(!this.func_104002_bU()){
				this.lifetime++;
			}

			// Nothing in this class resets lifetime. A mob counting from 0 reaches this branch on
			// its 1200th counted update, and the two calls then repeat on every later update that
			// still runs.
			if(this.lifetime>=1200) {
				this.func_70656_aK();
				this.func_241204_bJ_();
			}


		}

	}

	public void func_82196_d(LivingEntity target, float distanceFactor) {
		SnowballEntity snowballentity = new SnowballEntity(this.field_70170_p, this);
		// Aims 1.1 below the target's func_226280_cw_ height. d1 and d3 are the horizontal
		// offsets, and d2 is the height gap from the snowball's start.
		double d0 = target.func_226280_cw_() - (double)1.1F;
		double d1 = target.func_226277_ct_() - this.func_226277_ct_();
		double d2 = d0 - snowballentity.func_226278_cu_();
		double d3 = target.func_226281_cx_() - this.func_226281_cx_();
		// Adds 0.2 of the horizontal distance to the vertical component to arc the throw, so a
		// target 10 blocks away raises it by 2.0.
		float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F;
		snowballentity.func_70186_c(d1, d2 + (double)f, d3, 1.6F, 12.0F);
		// Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and 0.5.
		this.func_184185_a(SoundEvents.field_187805_fE, 1.0F, 0.4F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		this.field_70170_p.func_217376_c(snowballentity);
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/**
	 * The order of checks decides the outcome. A source flagged by func_76347_k arrives
	 * multiplied, so 2.0 becomes 14.0, even if it also counts as ice. Ice damage alone heals 2.0
	 * and is refused. A source flagged by func_94541_c whose attacker is an EntityNikkoriBlizzard
	 * is ignored.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
	      if (source.func_94541_c() && source.func_76346_g() instanceof EntityNikkoriBlizzard) {
	         return false;
	      } else if (source.func_76347_k()) {
	    	  return super.func_70097_a(source, amount*7f);
	      } else if(NElements.isIceDamage(source)){
	    	  this.func_70691_i(2.0F);
	    	  return false;
	      }
	      	else {
	         return super.func_70097_a(source, amount);
	      }
	}

    /**
     * These empty overrides, together with func_213354_a and func_180481_a, leave the inherited
     * hooks doing nothing for this mob.
     */
    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
    }

    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        return; //drop nothing
    }

    @Override
    protected void func_180481_a(DifficultyInstance p_180481_1_) {
    }

    /**
     * Answers false for every pair of stacks.
     */
    protected boolean func_208003_a(ItemStack p_208003_1_, ItemStack p_208003_2_) {
        return false;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187803_fD;
     }

     protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187801_fC;
     }

}
