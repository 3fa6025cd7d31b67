/*
 * A hostile wicked mob that walks and fights in melee, and while it has a target also runs a
 * repeating spell cycle. The per-tick method counts attackTimer down and then uses fireTimer as a
 * 15-tick cast window: it raises the arms and plays a sound at 15, calls castSpell at 1 and resets
 * at 0. castSpell chooses rings or a straight line of fangs from the target's distance and passes
 * each point to spawnFangs, which scans downward for ground. ARMS_RAISED, the one data parameter
 * this class declares, is written by the tick and read by isArmsRaised. Spawning needs the wicked
 * moon, and death adds several drop rolls.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.entity.item.EntityPoisonFang;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityWickedSkeleton extends MonsterEntity implements IWickedMob, INikkoriModMob
{
	/**
	 * Ticks left before the next cast window. It starts at 60, is reset to 60–129 after each
	 * window, and is re-rolled to 30–89 on every server tick with no target.
	 */
	private int attackTimer;
	/**
	 * Position inside the 15-tick cast window. It is zeroed on each countdown tick, set to 15 when
	 * attackTimer reaches 0, and decremented once per tick while the window is open.
	 */
	private int fireTimer;
	/**
	 * Synced boolean, registered with false in func_70088_a. The tick sets it true at the start of
	 * a cast window and false when the window ends or the target is lost.
	 */
	private static final DataParameter<Boolean> ARMS_RAISED = EntityDataManager.<Boolean>func_187226_a(EntityWickedSkeleton.class, DataSerializers.field_187198_h);
	
	/**
	 * Pool passed to the death drop helper with the count 3. The same item sits at both index 0
	 * and index 2.
	 */
	private static final Item[] randomDrops = { Items.field_151042_j, Items.field_151166_bC, Items.field_151042_j, Items.field_151043_k };
	
	public EntityWickedSkeleton(EntityType<? extends EntityWickedSkeleton> type, World worldIn) 
	{
		super(type, worldIn);
		this.field_70728_aV = 30;
		// The first spell waits 60 countdown ticks once a target exists.
		this.attackTimer = 60;
	}
	
	/**
	 * Initialize DataParameter Entity
	 */
	@Override
	protected void func_70088_a() 
	{
		super.func_70088_a();
		// The parameter must be defined here, before setArmsRaised or isArmsRaised can read or
		// write it.
		this.field_70180_af.func_187214_a(ARMS_RAISED, false);
	}

	/**
	 * Register AI Goal
	 */
	@Override
	protected void func_184651_r() 
	{
		// The spell is not a goal. It runs from the tick method alongside this melee goal and the
		// movement goals.
		this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.0D, 2.0F, false));
		this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		// Target selection tries the nearest player first and falls back to whatever hurt it.
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}
	
	@Override
	public CreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_WICKED;
	}
	
    /**
     * Standing eye height
     */
    @Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn)
	{
		// The same height is returned for every pose and size.
		return 2.2F;
	}
	
	/**
	 * Base attribute values
	 */
	public static AttributeModifierMap.MutableAttribute setAttributes()
	{
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 80.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.17D)
				.func_233815_a_(Attributes.field_233819_b_, 24.0D)
				.func_233815_a_(Attributes.field_233820_c_, 1.0D)
				.func_233815_a_(Attributes.field_233823_f_, 15.0D);
	}
	
	@Override
	public void func_70636_d()
	{
		//Count down to the next spell while a target is set
		if(this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70729_aU)
		{
			this.attackTimer --;
			this.fireTimer = 0;
			// Reaching 0 with a target opens the cast window by setting fireTimer to 15.
			if(this.attackTimer == 0 && !this.field_70729_aU)
			{
				if(this.func_70638_az() != null)
				{
					this.fireTimer = 15;
				}
				else
				{
					this.attackTimer = this.field_70146_Z.nextInt(30) + 40;
				}
			}
		}
		else if(this.attackTimer <= 0 && this.func_110143_aJ() > 0.0F)
		{
			// The arms and sound happen only where field_72995_K is false. Pitch example:
			// nextFloat 0 gives 1.2/0.9 ≈ 1.33, and nextFloat near 1 gives 1.2/2.1 ≈ 0.57.
			if(!this.field_70170_p.field_72995_K && this.fireTimer == 15)
			{
                this.setArmsRaised(true);
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_191248_br, SoundCategory.HOSTILE, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 1.2F + 0.9F));
			}
			else if(this.fireTimer == 1)
			{
				// If func_180799_ab or func_70027_ad is true, the cast is skipped but the window
				// still closes on the next decrement.
				if(!this.func_180799_ab() && !this.func_70027_ad()) 
				{
					this.castSpell();
				}	
			}
			this.fireTimer --;
			if(this.fireTimer <= 0)
			{
				this.attackTimer = 60 + this.field_70146_Z.nextInt(70);
				this.setArmsRaised(false);
			}
		}	
		// This runs after the timer logic on every tick. While there is no target on the server,
		// attackTimer is re-rolled to 30–89 each tick and the arms stay lowered, so a new target
		// starts a fresh countdown from the last roll.
		if(!this.field_70170_p.field_72995_K && this.func_70638_az() == null)
		{
			this.attackTimer = this.field_70146_Z.nextInt(60) + 30;
			this.setArmsRaised(false);
		}
		
		//Bright daylight under open sky
		if(this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) 
		{
            float f = this.func_70013_c();
            // Y is rounded so the sky check uses the block at the nearest whole height of the
            // feet.
            BlockPos blockpos = new BlockPos(this.func_226277_ct_(), (double)Math.round(this.func_226278_cu_()), this.func_226281_cx_());

            // Chance per tick: with f = 1.0, (1.0 − 0.4) × 2 = 1.2, so nextFloat × 30 < 1.2 needs
            // nextFloat < 0.04, a 4% chance. At f of 0.5 or below, the first test already fails.
            if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_226660_f_(blockpos)) 
            {
                this.func_70656_aK();
                this.field_70170_p.func_184148_a((PlayerEntity)null, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
                this.func_241204_bJ_();
           }
		}
		// The inherited tick runs last, after this tick's timer and daylight work.
		super.func_70636_d();
	}
	
	/**
	 * Magic Spell
	 */
	protected void castSpell()
	{
		// Does nothing without a target. Otherwise it builds a vertical band for spawnFangs, from
		// the lower of the two Y values up to the higher plus 1, and a heading f toward the
		// target. Each fang's x and z come from the two MathHelper functions applied to an angle,
		// times a radius.
		LivingEntity liventitybase = this.func_70638_az();	
		if(liventitybase != null)
		{
            double d0 = Math.min(liventitybase.func_226278_cu_(), this.func_226278_cu_());
            double d1 = Math.max(liventitybase.func_226278_cu_(), this.func_226278_cu_()) + 1.0D;
            float f = (float)MathHelper.func_181159_b(liventitybase.func_226281_cx_() - this.func_226281_cx_(), liventitybase.func_226277_ct_() - this.func_226277_ct_());
            // Close pattern, used when func_70068_e to the target is under 12. An inner ring of 5
            // fangs sits at radius 1.9, every 0.4π (72°), with delay 0. An outer ring of 8 sits at
            // radius 3.2, every 45°, shifted by 72°, with delay 3.
            if(this.func_70068_e(liventitybase) < 12.0D)
            {
                for (int l = 0; l < 5; ++l) 
                {
                    float f2 = f + (float)l * (float)Math.PI * 0.4F;
                    this.spawnFangs(this.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 1.9D, this.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 1.9D, d0, d1, f2, 0);
                }

                for (int k1 = 0; k1 < 8; ++k1) 
                {
                    float f4 = f + (float)k1 * (float)Math.PI * 2.0F / 8.0F + ((float)Math.PI * 2F / 5F);
                    this.spawnFangs(this.func_226277_ct_() + (double)MathHelper.func_76134_b(f4) * 3.2D, this.func_226281_cx_() + (double)MathHelper.func_76126_a(f4) * 3.2D, d0, d1, f4, 3);
                }

            } 
            else
            {
                // Far pattern: 18 fangs along the heading at distances 1.25 × (i+1), which runs
                // from 1.25 out to 22.5. Each gets its index 0–17 as the delay argument, so
                // farther fangs receive larger delays.
                for (int i = 0; i < 18; ++i) 
                {
                    double d2 = (1.25D * (double)(i + 1));
                    int j = 1 * i;
                    this.spawnFangs(this.func_226277_ct_() + (double)MathHelper.func_76134_b(f) * d2, this.func_226281_cx_() + (double)MathHelper.func_76126_a(f) * d2, d0, d1, f, j);
                }
            }         
		}

	}
	
	/**
	 * Spawns a fang on the first solid ground found between maxY and minY
	 */
	private void spawnFangs(double x, double z, double minY, double maxY, float rotation, int delay) 
	{
		EntityPoisonFang fangs;
		// The search starts at maxY. For each candidate, the block directly below it is tested.
		BlockPos blockpos = new BlockPos(x, maxY, z);
		boolean flag = false;
		double d0 = 0.0D;

		do
		{
			BlockPos blockpos1 = blockpos.func_177977_b();
			BlockState blockstate = this.field_70170_p.func_180495_p(blockpos1);

			// A candidate is accepted when the block under it passes func_224755_d for its UP
			// face.
			if(blockstate.func_224755_d(this.field_70170_p, blockpos1, Direction.UP))
			{
				// If the candidate block itself fails func_175623_d and has a non-empty shape, its
				// func_197758_c value on the Y axis is added to the spawn height. A shape 0.5 high
				// therefore gives blockpos y + 0.5.
				if (!this.field_70170_p.func_175623_d(blockpos))
				{
					BlockState blockstate1 = this.field_70170_p.func_180495_p(blockpos);
					VoxelShape voxelshape = blockstate1.func_196952_d(this.field_70170_p, blockpos);
					if (!voxelshape.func_197766_b())
					{
						d0 = voxelshape.func_197758_c(Direction.Axis.Y);
					}
				}
				flag = true;
				break;

			}
			blockpos = blockpos.func_177977_b();
                
		} while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);


		// A fang is added only when ground was found. This mob is passed as the last constructor
		// argument.
		if (flag)
		{
			fangs = new EntityPoisonFang(this.field_70170_p, x, (double)blockpos.func_177956_o() + d0, z, rotation, delay, this);
			field_70170_p.func_217376_c(fangs);
		}
	}
	
    /**
     * Spawns without equipment
     */
    @Override
    protected void func_180481_a(DifficultyInstance difficulty)
    {
	}
    
	/**
	 *  LivingEntity funcCall when Spawn
	 */
    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) 
    {
        // The equipment step is the empty override above, so the mob gets nothing from it before
        // the inherited spawn setup runs.
        this.func_180481_a(difficultyIn);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }
    
    /**
     * Cant ItemChange
     */
    protected boolean func_208003_a(ItemStack firstStack, ItemStack secondStack)
    {
        // Returns false for every pair of stacks.
        return false;
    }
    
    /**
     * DropAdditional Items when Death
     */
    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) 
    {
    	super.func_213333_a(source, looting, recentlyHitIn);
    	
    	// Runs after the inherited drops and picks from randomDrops with count 3, passing the
    	// looting level and the recent-hit flag.
    	NMobDropUtil.dropBaseRandomItems(this, source, randomDrops, 3, this.field_70146_Z, recentlyHitIn, looting);    	
    }
    
    /**
     * Additional Drops
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
    {		
		// Three separate helper calls, each with its own float argument and the attackedRecently
		// flag. One result does not affect the others.
		NMobDropUtil.dropEnchantBook(this, damageSourceIn, 8.0F, 30, attackedRecently, 1, NMobDropUtil.DropBookKindSets.WICKED_HARD);
		NMobDropUtil.dropCriticalMedal(this, damageSourceIn, 16.0F, attackedRecently, NMobDropUtil.DropMedalKindSets.STRONG_MOB);
		NMobDropUtil.dropRareItem(this, damageSourceIn, 8.0F, NCustomItem.DARK_NIKKORINIUM, 1, attackedRecently);	
    }
    
    /**
     * Spawn conditions
     */
    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) 
    {
        // All four conditions must hold. Because of short-circuiting, the later checks run only
        // when the wicked moon test passes.
        return (WickedMoonProvider.isWickedMoon(worldIn) && worldIn.func_175659_aa() != Difficulty.PEACEFUL &&  func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn));
    }

	
    @Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
	      return SoundEvents.field_187864_fh;
	}

	@Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187856_fd;
    }

    protected SoundEvent getStepSound()
    {
        return SoundEvents.field_190039_hd;
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) 
    {
        // Every step plays getStepSound at volume 0.15 and pitch 0.7, whatever the block
        // underfoot.
        this.func_184185_a(this.getStepSound(), 0.15F, 0.7F);
    }
    
    /**
     * Set ArmsRaised
     */
	public void setArmsRaised(boolean armsRaised)
	{
		// Written through the data manager so the value reaches the client side, where
		// isArmsRaised reads it.
		this.func_184212_Q().func_187227_b(ARMS_RAISED, armsRaised);
	}
	
	/**
	 * ArmsRaised
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean isArmsRaised() 
	{   	
		// Marked client-only, so it is absent from the server distribution and server code must
		// not call it.
		return this.func_184212_Q().<Boolean>func_187225_a(ARMS_RAISED);
	}

}
