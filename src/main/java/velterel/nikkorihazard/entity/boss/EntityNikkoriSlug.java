/*
 * A short-lived summoned slug with 2 health, 0.29 speed, 20 follow range and 2 attack damage,
 * which drops nothing and is worth 1 experience. It attacks in melee, wanders while avoiding water
 * and looks around. Its targets come from whoever hurt it, its summoner's target, the nearest
 * player and then the nearest EntityNikkoridemort. A server-side counter in func_70636_d runs its
 * end-of-life calls once the count reaches 200 non-persistent ticks. Damage whose true source is
 * an EntityNikkoridemort is refused.
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;

public class EntityNikkoriSlug extends MonsterEntity implements INikkoriMob, INikkoriModMob
	{
	private int lifetime = 0;
	private MobEntity summonner;

	public EntityNikkoriSlug(EntityType<? extends EntityNikkoriSlug> type, World worldIn)
		{
		super(type, worldIn);
		this.field_70728_aV = 1;
		}

	//AI
	protected void func_184651_r()
		{
		// The melee goal is at priority 1, so chasing a target outranks wandering (6) and looking
		// (7 and 8).
		this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.25D, 0.8F, false));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)));
		// Retaliation and copying the summoner's target share priority 1, so a running one is not
		// replaced by the other; the player search at 2 and the EntityNikkoridemort search at 3
		// come after them.
		this.field_70715_bh.func_75776_a(1, new EntityNikkoriSlug.CopySummonerTarget(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		// This search passes false for the sight check, unlike the player search above.
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, EntityNikkoridemort.class, false));
		}
	
	//ステ設定
	public static AttributeModifierMap.MutableAttribute setAttributes()
		 {
		 return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 2.0D)//体力
				.func_233815_a_(Attributes.field_233821_d_, 0.29D)//足
				.func_233815_a_(Attributes.field_233819_b_, 20D)//追跡
		 		.func_233815_a_(Attributes.field_233823_f_, 2D);//攻撃
		 }
	
	//種類設定
	@Override
	public CreatureAttribute func_70668_bt()
		{
		return NCustomCreatureAttribute.CCA_NIKKORI;
		}
	
	//召喚元のセット
	public void setSummonner(MobEntity ownerIn)
		{
		this.summonner = ownerIn;
		}

	//GetSummonner
	public MobEntity getSummonner()
		{
		return this.summonner;
		}
	
	//Lifetime
	public void  func_70636_d()
		{
		if(!this.field_70170_p.field_72995_K)
			{
			// The counter advances only on the server and only while the persistence check is
			// false, so a persistent slug never ages.
			if(!this.func_104002_bU())
				{
				lifetime ++;
				}
			// 200 ticks is 10 seconds at 20 ticks per second.
			if(lifetime >= 200)
				{
				this.func_70656_aK();
				this.func_241204_bJ_();
				}
			}
		// The lifetime step runs before super, so the normal living update still runs on the tick
		// the count reaches 200.
		super.func_70636_d();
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
	
	//貴様もDemortか？
	@Override
	public boolean func_70097_a(DamageSource source, float damage)
		{
		// The true source is used, not the direct one, so projectiles fired by an
		// EntityNikkoridemort are refused too; a null source fails the instanceof test and takes
		// normal damage.
		Entity entity = source.func_76346_g();
		if(entity instanceof EntityNikkoridemort)
			{
			return false;
			}
		return super.func_70097_a(source, damage);
		}
	
	//サウンド
	protected SoundEvent func_184639_G()
		{
		return SoundEvents.field_187793_eY;
		}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
		{
		return SoundEvents.field_187850_fa;
		}

	protected SoundEvent func_184615_bR()
		{
		return SoundEvents.field_187795_eZ;
		}
	
	class CopySummonerTarget extends TargetGoal
		{
		private final EntityPredicate field_220803_b = (new EntityPredicate()).func_221014_c().func_221010_e();

		public CopySummonerTarget(CreatureEntity creature) 
			{
			super(creature, false);
			}

		public boolean func_75250_a() 
			{
			// This is the same check as the wasp's copy goal: a summoner, a target held by that
			// summoner, and suitability against the predicate above. Without setSummonner the goal
			// never starts.
			return summonner != null && summonner.func_70638_az() != null && this.func_220777_a(summonner.func_70638_az(), this.field_220803_b);
			}

		public void func_75249_e() 
			{
			// The target is set on the enclosing slug, which is the same creature passed to the
			// constructor when the goal is registered.
			EntityNikkoriSlug.this.func_70624_b(summonner.func_70638_az());
		    super.func_75249_e();
			}
		}
	}
