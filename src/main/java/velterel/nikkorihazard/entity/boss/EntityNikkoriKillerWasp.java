/*
 * A summoned wasp with 12 health, 40 follow range, 0.28 speed and 3 attack damage, which gets no
 * equipment and drops nothing. Its summoner is kept in a field set through setSummonner. While
 * that summoner has a target, a priority-1 goal copies that target. Otherwise the wasp falls back
 * to the nearest player or to whoever hurt it.
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.AbstractNikkoriWasp;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;

public class EntityNikkoriKillerWasp extends AbstractNikkoriWasp
	{
	//召喚元はなんと召喚者なのである
	private MobEntity summonner;
	
	public EntityNikkoriKillerWasp(EntityType<? extends EntityNikkoriKillerWasp> type, World worldIn)
		{
		super(type, worldIn);
		}
	
	@Override
	protected void func_184651_r()
		{
		super.func_184651_r();
		// At priority 1 the summoner's target comes ahead of the priority-2 player search and
		// retaliation; the retaliation goal also calls nearby allies for help.
		this.field_70715_bh.func_75776_a(1, new EntityNikkoriKillerWasp.CopySummonerTarget(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a());
		}
	
	public static AttributeModifierMap.MutableAttribute setAttributes()
		 {
		 return MobEntity.func_233666_p_()
		 		 .func_233815_a_(Attributes.field_233818_a_, 12.0D)//体力
		         .func_233815_a_(Attributes.field_233819_b_, 40.0D)//追跡
		         .func_233815_a_(Attributes.field_233821_d_, 0.28D)//移動
		         .func_233815_a_(Attributes.field_233823_f_, 3D);//攻撃
	     }
	
	//召喚元のセット
	public void setSummonner(MobEntity ownerIn)
		{
		// The value may be null, and until it is set CopySummonerTarget never starts.
		this.summonner = ownerIn;
		}

	//召喚元のゲット
	public MobEntity getSummonner()
		{
		return this.summonner;
		}
	
	//Entityの分類
	public CreatureAttribute func_70668_bt()
		{
		return NCustomCreatureAttribute.CCA_NIKKORI;
		}
	
	//保持設定
	protected void func_180481_a(DifficultyInstance difficulty)
		{
		}
	
	protected boolean func_208003_a(ItemStack first, ItemStack second)
		{
		return false;
		}
	
	//ドロップ処理
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
		{
		}
	
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
		{
		}
	
	//毒処理
	public int getPoisonRate()
		{
		return 60;
		}

	//速さ処理
	public int getAttackRate()
		{
		return 3;
		}
	
	/**
	 * This class is not static so it can read the enclosing wasp's summonner. It is built with
	 * that same wasp, and its start method sets the target on the enclosing wasp.
	 */
	class CopySummonerTarget extends TargetGoal
		{
		private final EntityPredicate field_220803_b = (new EntityPredicate()).func_221014_c().func_221010_e();

		public CopySummonerTarget(CreatureEntity creature) 
			{
			super(creature, false);
			}

		public boolean func_75250_a() 
			{
			// The goal starts only when there is a summoner, that summoner has a target, and the
			// target passes the suitability check with the predicate above.
			return summonner != null && summonner.func_70638_az() != null && this.func_220777_a(summonner.func_70638_az(), this.field_220803_b);
			}

		public void func_75249_e() 
			{
			// The target is read again from the summoner at start, copying whatever it is at that
			// moment.
			EntityNikkoriKillerWasp.this.func_70624_b(summonner.func_70638_az());
		    super.func_75249_e();
			}
		}
	}
