/*
 * Base for melee mobs that chase players, strike back at attackers and can take over the current
 * target of the mob stored through setSummonner. The inner CopySummonerTarget goal reads that
 * stored summoner on every check, so target copying can only begin after setSummonner has been
 * given a mob. Damage whose attacker is an EntityNikkoriBlizzard and ice damage are refused. The
 * fall hook and several drop, equipment and sound hooks are replaced with empty or fixed
 * behaviour.
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;

public abstract class AbstractStorms extends MonsterEntity implements INikkoriMob, INikkoriModMob{
	/**
	 * Stays null until setSummonner is called, and CopySummonerTarget cannot start while it is
	 * null.
	 */
	private MobEntity summonner;

	public AbstractStorms(EntityType<? extends AbstractStorms> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 5;
		this.field_70138_W = 1.0F;
	}

	@Override
	protected void func_184651_r() {
		// The goal selector prefers lower numbers, so the melee goal at 4 wins over wandering and
		// looking around at 6 to 9.
		this.field_70714_bg.func_75776_a(4, new EntityAIReachSettingMeleeAttack(this, 1.1D, 1.0F, true));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new SwimGoal(this));

        // Retaliation and copying the summoner's target share priority 1, and both outrank the
        // nearest-player goal at 2.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));

        this.field_70715_bh.func_75776_a(1, new CopySummonerTarget(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));

	}

	@Override
	public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	/**
	 * Set the mob that summoned this one
	 */
	public void setSummonner(MobEntity ownerIn) {
		this.summonner = ownerIn;
	}

	/**
	 * Return the mob that summoned this one, or null if there is none
	 */
	public MobEntity getSummonner() {
		return this.summonner;
	}

	/**
	 * This is an inner (non-static) class so that it can read AbstractStorms.this.summonner
	 * directly.
	 */
	class CopySummonerTarget extends TargetGoal{


		private final EntityPredicate field_220803_b = (new EntityPredicate()).func_221014_c().func_221010_e();


		public CopySummonerTarget(CreatureEntity creature) {
			super(creature, false);
		}

		@Override
		public boolean func_75250_a() {
			// Gives false when there is no summoner or the summoner has no target. Otherwise the
			// result depends on func_220777_a applied to that target with field_220803_b.
			return AbstractStorms.this.summonner != null ? AbstractStorms.this.summonner.func_70638_az() != null && this.func_220777_a(AbstractStorms.this.summonner.func_70638_az(), this.field_220803_b) : false;
		}

		@Override
		public void func_75249_e() {
			// Reads the summoner's target again instead of keeping it, so it depends on
			// func_75250_a having just confirmed that the summoner and its target are non-null.
			AbstractStorms.this.func_70624_b(AbstractStorms.this.summonner.func_70638_az());
			super.func_75249_e();
		}
	}

	@Override
	protected float func_175134_bD() {
		return 0.62F;
	}

	@Override
	public void func_70636_d() {
		// Applies the 1.05 factor through NCMotion on X and Z before the inherited update runs, so
		// it acts on the motion left over from the previous update.
		NCMotion.setMultipliedMotionX(this, 1.05D);
		NCMotion.setMultipliedMotionZ(this, 1.05D);
		super.func_70636_d();
	}

	/**
	 * Returns false without calling super, so the inherited fall handling never runs for any
	 * distance or multiplier.
	 */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
        // Blizzard attackers and ice damage both fall through to the final return false and never
        // reach the inherited handler. Any other source is passed on with the amount unchanged.
        if (source.func_76346_g() instanceof EntityNikkoriBlizzard){
            //吹雪は攻撃できない・しない
            //属性攻撃を無効化
        }else if(NElements.isIceDamage(source)){

        }else{
            return super.func_70097_a(source, amount);
        }
        return false;
    }

	 /**
	  * This empty body, together with the empty func_213354_a and func_180481_a below, means the
	  * inherited behaviour of these hooks never runs for this mob.
	  */
	 @Override
	 protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
	 }

	 protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {

	 }

	 @Override
	 protected void func_180481_a(DifficultyInstance p_180481_1_) {
	 }

	 protected boolean func_208003_a(ItemStack p_208003_1_, ItemStack p_208003_2_) {return false;}

	 protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		 return SoundEvents.field_187803_fD;
	 }
	 protected SoundEvent func_184615_bR() {
		 return SoundEvents.field_187801_fC;
	 }

	 /**
	  * Plays the same sound for every block and position, at volume 0.15F and pitch 0.7F.
	  */
	 protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		 this.func_184185_a(SoundEvents.field_190039_hd, 0.15F, 0.7F);
	 }


}
