/*
 * Defines a spider variant with its own goal lists, rider handling, spawn setup, drops and sounds.
 * The nested AttackGoal and TargetGoal both read func_70013_c from their mob and back off when it
 * is 0.5 or more: TargetGoal refuses to start, and AttackGoal has a 1 in 100 chance on each
 * continuation check to drop its target. Touching living entities other than players and iron
 * golems are mounted onto the spider, and one spawn in 20 adds a creeper rider. The height offset
 * in func_70042_X then changes with the rider types present.
 */
package velterel.nikkorihazard.entity;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriSpider extends SpiderEntity implements INikkoriMob,INikkoriModMob
{
	public EntityNikkoriSpider(EntityType<? extends EntityNikkoriSpider> type, World worldIn)
	{
		super(type, worldIn);
		// Assigned after super so this value replaces whatever the parent constructor set.
		this.field_70728_aV=5;
	}

	@Override
	protected void func_184651_r()
	{
        // The first argument is the priority, and lower numbers run first; both look goals share
        // priority 6.
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.8F));
        this.field_70714_bg.func_75776_a(4, new AttackGoal(this));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        // Retaliation against whoever hurt the spider outranks the player search in TargetGoal.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new TargetGoal<PlayerEntity>(this,PlayerEntity.class));
	}

	@Override
    public CreatureAttribute func_70668_bt()
    {
    	return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    static class AttackGoal extends MeleeAttackGoal
    {
        public AttackGoal(SpiderEntity spider)
        {
            // Speed multiplier 1.0; true lets the goal keep chasing the target even when it is out
            // of view.
            super(spider, 1.0D, true);
        }

        @Override
        public boolean func_75250_a()
        {
            // Refuses to start whenever func_184207_aI is true for the spider, whatever the parent
            // decides.
            return super.func_75250_a() && !this.field_75441_b.func_184207_aI();
        }

        @Override
        public boolean func_75253_b()
        {
            float f = this.field_75441_b.func_70013_c();

            // Checked only while the goal is running. At a func_70013_c value of 0.5 or more, each
            // check has a 1 in 100 chance to clear the target and stop; otherwise MeleeAttackGoal
            // decides.
            if (f >= 0.5F && this.field_75441_b.func_70681_au().nextInt(100) == 0)
            {
                // Clearing the target, not just returning false, keeps the parent from resuming on
                // it, and TargetGoal will not pick a new one while the value stays at 0.5 or more.
                this.field_75441_b.func_70624_b((LivingEntity)null);
                return false;
            }
            else
            {
                return super.func_75253_b();
            }
        }

        protected double func_179512_a(LivingEntity attackTarget)
        {
            // Reach is 4 plus the target's func_213311_cf; a target returning 0.6 gives 4.6.
            return (double)(4.0F + attackTarget.func_213311_cf());
        }
    }

    static class TargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T>
    {
        public TargetGoal(SpiderEntity spider, Class<T> classTarget)
        {
            super(spider, classTarget, true);
        }

        @Override
        public boolean func_75250_a()
        {
            float f = this.field_75299_d.func_70013_c();
            // Blocks any new search while the value is 0.5 or more; below that the normal
            // nearest-target search runs, with sight required by the true passed to super.
            return f >= 0.5F ? false : super.func_75250_a();
        }
    }

	public static AttributeModifierMap.MutableAttribute setAttributes()
	{
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 20.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.27D)
				.func_233815_a_(Attributes.field_233819_b_, 24.0D)
				.func_233815_a_(Attributes.field_233823_f_, 2.0D);
	}

    /**
     * Gives 0.8 with no passengers. Otherwise the first passenger in list order that matches
     * decides: 0.7 for a skeleton or zombie, 0.1 for an EntityNikkoriSkeleton, and 0.8 when none
     * match. Because the loop returns on the first match, list order settles mixed riders.
     */
    public double func_70042_X()
    {
    	List<Entity> list=this.func_184188_bt();
    	if(list.isEmpty())
    	{
    		return 0.8D;
    	}
    	else
    	{
    		for(Entity ent:list)
    		{
    			if(ent instanceof AbstractSkeletonEntity||ent instanceof ZombieEntity)
    			{
    				return 0.7D;
    			}
    			else if(ent instanceof EntityNikkoriSkeleton)
    			{
    				return 0.1F;
    			}
    		}
    	}
    	return 0.8D;
    }

    // Non-player living entities that touch the spider climb onto it
    public final void func_70108_f(Entity entityIn)
    {
    	// Besides excluding players and iron golems, both entities must have field_70145_X false,
    	// func_184207_aI must be false for the spider, and the toucher must be neither the
    	// spider's own mount nor already riding something.
    	if(!field_70170_p.field_72995_K&&!entityIn.field_70145_X&&!this.field_70145_X&&entityIn!=this.func_184187_bx()&&entityIn instanceof LivingEntity&&!(entityIn instanceof PlayerEntity)&&!(entityIn instanceof IronGolemEntity)&&!this.func_184207_aI()&&entityIn.func_184187_bx()==null)
    	{
    		entityIn.func_184220_m(this);
    	}
    }

    /**
     * The empty body stops the inherited behaviour of this hook from running.
     */
    protected void func_180481_a(DifficultyInstance difficulty)
    {
    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
    {
        // In one spawn out of 20, a creeper is placed at the spider's position and yaw, runs its
        // own setup with the same arguments, and is mounted on the spider. The spider's own setup
        // runs through super in every case.
        if (worldIn.func_201674_k().nextInt(20) == 0)
        {
        	CreeperEntity creeperentity=new CreeperEntity(EntityType.field_200797_k, this.field_70170_p);
        	creeperentity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, 0);
        	creeperentity.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        	creeperentity.func_184220_m(this);
        }
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    protected boolean func_208003_a(ItemStack stack,ItemStack stackIn)
    {
    	// Returns false for every pair of stacks.
    	return false;
    }

    @Override
    protected void func_213333_a(DamageSource damageSource, int looting, boolean recentlyHitIn)
    {
    	// Parent drops come first, then the base item and the Nikkorinium drop, passing 12 as its
    	// number.
    	super.func_213333_a(damageSource, looting, recentlyHitIn);
    	NMobDropUtil.dropBaseItem(this, damageSource, Items.field_151007_F, this.field_70146_Z, recentlyHitIn, looting);
    	NMobDropUtil.dropNikkorinium(this,damageSource, 12, recentlyHitIn, looting);
    }

    @Override
    protected void func_213354_a(DamageSource source, boolean attackedRecently)
    {
    	// nextInt(21)+15 yields a level argument from 15 to 35 inclusive.
    	NMobDropUtil.dropEnchantBook(this,source, 3F, this.field_70146_Z.nextInt(21)+15, attackedRecently, 0, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_1);
    	NMobDropUtil.dropRareItem(this,source, 33F, Items.field_151070_bp , 1, attackedRecently);
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type,IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
	{
		// Fails on PEACEFUL; otherwise both inherited checks must pass, and the && chain skips the
		// rest once one fails.
		return worldIn.func_175659_aa() != Difficulty.PEACEFUL&&func_223323_a(worldIn, pos, randomIn)&&func_223315_a(type, worldIn, reason, pos, randomIn);
	}

	@Override
	@Nullable
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187817_fK;
    }

	@Override
    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187821_fM;
    }

	@Override
    @Nullable
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187700_dM;
    }

	@Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn)
    {
        // Plays at volume 0.15 and pitch 1.0 each time this hook is called.
        this.func_184185_a(SoundEvents.field_187823_fN, 0.15F, 1.0F);
    }
}
