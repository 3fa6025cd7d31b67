/*
 * Implements a golem-type mob whose main attack is a timed cast that places EntityStoneTrap
 * entities in rings. func_70636_d runs a two-timer cycle: attackIdleTimer counts down only while
 * there is a target, then attackTimer runs down from 50, raising the arms at 50, casting at 40 and
 * lowering them at 0. castSpell chooses the ring centre and radii from func_70068_e to the target.
 * For each point, spawnTrap scans downward for a block that passes func_224755_d on its UP face
 * before it adds a trap. The raised-arms state is kept in the synced ARMS_RAISED parameter, so
 * isArmsRaised can read it on the client.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.entity.item.EntityStoneTrap;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriStoneman extends AbstractNikkoriGolem implements INikkoriMob,INikkoriModMob
{
    /**
     * The phases fire only at exactly 50, 40 and 0. After a cast the timer drops to -1 and stays
     * there until the idle countdown sets it back to 50.
     */
    private int attackTimer;
    /**
     * Ticks left before the next cast, lowered only while a target exists. It starts at 30 to 149
     * and is reset to 50 to 149 after each cast.
     */
    private int attackIdleTimer;

    /**
     * Registered with default false in func_70088_a and written only through setArmsRaised.
     */
    private static final DataParameter<Boolean> ARMS_RAISED=EntityDataManager.func_187226_a(EntityNikkoriStoneman.class, DataSerializers.field_187198_h);

	public EntityNikkoriStoneman(EntityType<? extends EntityNikkoriStoneman> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70728_aV=15;
		this.attackIdleTimer=30+this.field_70146_Z.nextInt(120);
	}

	@Override
	protected void func_184651_r()
	{
		// Melee at priority 1 outranks wandering and looking; the trap cast runs outside the goal
		// system, in func_70636_d.
		this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.25D, 1.4F, false));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        // Players are sought first, with sight required; HurtByTargetGoal follows at priority 2.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // The parameter has to be registered here before any read or write; false means a new
        // golem starts with its arms down.
        this.func_184212_Q().func_187214_a(ARMS_RAISED, false);
    }

    protected float func_189749_co()
    {
        return 1.0F;
    }

	public static AttributeModifierMap.MutableAttribute setAttributes()
	{
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 50.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.21D)
				.func_233815_a_(Attributes.field_233819_b_, 24.0D)
				.func_233815_a_(Attributes.field_233823_f_, 10.0D);
	}

	@Override
	public void func_70636_d()
    {
        // While there is a target, each tick lowers attackIdleTimer, and reaching 0 arms a cast at
        // 50. With no target and the idle timer still above 0, neither branch runs, so the
        // countdown pauses.
        if (this.func_70638_az() != null && this.attackIdleTimer>0)
        {
        	--this.attackIdleTimer;
        	if(this.attackIdleTimer<=0)
        	{
        		this.attackTimer=50;
        	}
        }
        else if(this.attackIdleTimer<=0)
        {
        	// This branch does not check for a target, so a cast that has started runs to the end.
        	// Trace: at 50 the arms rise and a sound plays, at 40 castSpell runs, at 0 the arms
        	// drop and the idle timer resets, and then the timer falls to -1.
        	if(this.attackTimer==50)
        	{
        		this.setArmsRaised(true);
                // Pitch is 1.2 / (nextFloat * 1.2) + 0.9; a nextFloat of 0.5 gives 1.2 / 0.6 + 0.9
                // = 2.9.
                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_191248_br, SoundCategory.HOSTILE, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.9F);
        	}
        	else if(this.attackTimer==40)
        	{
        		this.castSpell();
        	}
        	else if(this.attackTimer==0)
        	{
        		this.setArmsRaised(false);
        		// The next cast waits 50 to 149 more ticks with a target.
        		this.attackIdleTimer=50+this.field_70146_Z.nextInt(100);
        	}

            // Stand still while casting
            if(this.attackTimer>0)
            {
            	// Zeroed on every tick from 50 down to 1, so the golem holds still for the whole
            	// cast.
            	NCMotion.setMotionX(this, 0D);
            	NCMotion.setMotionZ(this, 0D);
            }

        	--this.attackTimer;
        }

        // Runs after the timers, so the inherited tick sees the zeroed motion.
        super.func_70636_d();
    }

    protected void castSpell()
    {
    	LivingEntity target=this.func_70638_az();
    	if(target!=null)
    	{
    		// Traps can land from 5 below the lower to 5 above the higher of the two Y positions;
    		// a golem at 20 and a target at 30 give 15 to 35.
    		double minhi=Math.min(target.func_226278_cu_(),this.func_226278_cu_())-5;
    		double hi=Math.max(target.func_226278_cu_(),this.func_226278_cu_())+5;
    		// f0 is the base angle that every ring below is rotated by.
    		float f0=(float) MathHelper.func_181159_b(target.func_226281_cx_()-this.func_226281_cx_(), target.func_226277_ct_()-this.func_226277_ct_());
    		// Below 16 the traps ring the golem; otherwise they surround the target.
    		if(this.func_70068_e(target)<16)
    		{
    	    	// Five type-0 traps at radius 2.2, 0.4π apart, close a full circle. Then eight
    	    	// type-3 traps at radius 3.8, a quarter π apart and shifted by the same constant,
    	    	// form the outer ring.
    	    	for(int i=0;i<5;++i)
    	    	{
    	            float f1 = f0 + (float)i * (float)Math.PI * 0.4F;
    	            this.spawnTrap(this.func_226277_ct_() + (double)MathHelper.func_76134_b(f1) * 2.2D, this.func_226281_cx_() + (double)MathHelper.func_76126_a(f1) * 2.2D, minhi, hi, f1, 0);
    	    	}
    	    	for(int k=0;k<8;++k)
    	    	{
    	            float f2 = f0 + (float)k * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
    	            this.spawnTrap(this.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 3.8D, this.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 3.8D, minhi, hi, f2, 3);
    	    	}
    		}
    		else
    		{
	            // One type-0 trap on the target, three type-1 traps at radius 1.9 spaced 2π/3
	            // apart, then five type-4 traps at radius 3.2, 0.4π apart, with the same shift as
	            // the outer close ring.
	            this.spawnTrap(target.func_226277_ct_(),target.func_226281_cx_(), minhi, hi, f0, 0);
    	    	for(int i=0;i<3;++i)
    	    	{
    	            float f1 = f0 + (float)i * (float)Math.PI * 2.0F / 3.0F;
    	            this.spawnTrap(target.func_226277_ct_() + (double)MathHelper.func_76134_b(f1) * 1.9D, target.func_226281_cx_() + (double)MathHelper.func_76126_a(f1) * 1.9D, minhi, hi, f1, 1);
    	    	}
    	    	for(int k=0;k<5;++k)
    	    	{
    	            float f2 = f0 + (float)k * (float)Math.PI * 0.4F + 1.2566371F;
    	            this.spawnTrap(target.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 3.2D, target.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 3.2D, minhi, hi, f2, 4);
    	    	}

    		}
    	}
    	else
    	{
    		// With no target, the close pattern is drawn around the golem, aimed along
    		// field_70177_z, with a window of 5 below and 5 above its own Y.
    		double minhi=this.func_226278_cu_()-5;
    		double hi=this.func_226278_cu_()+5;
    		float f0=this.field_70177_z;
	    	for(int i=0;i<5;++i)
	    	{
	            float f1 = f0 + (float)i * (float)Math.PI * 0.4F;
	            this.spawnTrap(this.func_226277_ct_() + (double)MathHelper.func_76134_b(f1) * 2.2D, this.func_226281_cx_() + (double)MathHelper.func_76126_a(f1) * 2.2D, minhi, hi, f1, 0);
	    	}
	    	for(int k=0;k<8;++k)
	    	{
	            float f2 = f0 + (float)k * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
	            this.spawnTrap(this.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 3.8D, this.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 3.8D, minhi, hi, f2, 3);
	    	}
    	}
	}

    // Searches downward from maxhi for a solid top surface and places a trap on it
    private void spawnTrap(double x,double z,double minhi,double maxhi,float f,int type)
    {
        // The scan tests the block beneath blockpos at each step. With maxhi 35 and minhi 15, the
        // blocks tested run from 34 down to 13, and if none qualifies no trap is spawned.
        BlockPos blockpos = new BlockPos(x, maxhi, z);
        boolean lowerfound = false;
        double d= 0.0D;

        do
        {
            BlockPos blockpos1 = blockpos.func_177977_b();
            BlockState blockstate = this.field_70170_p.func_180495_p(blockpos1);
            if (blockstate.func_224755_d(this.field_70170_p, blockpos1, Direction.UP))
            {
                if (!this.field_70170_p.func_175623_d(blockpos))
                {
                    BlockState blockstate1 = this.field_70170_p.func_180495_p(blockpos);
                    VoxelShape voxelshape = blockstate1.func_196952_d(this.field_70170_p, blockpos);

                    if (!voxelshape.func_197766_b())
                    {
                        // d lifts the trap onto a shape resting on the found block; a shape whose
                        // maximum Y is 0.5 puts the trap at blockpos Y plus 0.5.
                        d = voxelshape.func_197758_c(Direction.Axis.Y);
                    }
                }

                lowerfound = true;
                break;
            }

            blockpos = blockpos.func_177977_b();
        }
        while(blockpos.func_177956_o() >= MathHelper.func_76128_c(minhi) - 1);

        if(lowerfound)
        {
        	// f and type carry the ring angle and the pattern number from castSpell.
        	EntityStoneTrap trap=new EntityStoneTrap(this.field_70170_p, x, (double)blockpos.func_177956_o() + d, z, f, type, this);
        	this.field_70170_p.func_217376_c(trap);
        }
    }

    @Override
    protected void func_213333_a(DamageSource damageSource, int looting, boolean recentlyHitIn)
    {
    	super.func_213333_a(damageSource, looting, recentlyHitIn);
        NMobDropUtil.dropBaseItem(this, damageSource, Item.func_150898_a(Blocks.field_150347_e), this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropNikkorinium(this,damageSource, 50, recentlyHitIn, looting);
        // Called on every drop pass, whatever recentlyHitIn and looting are.
        this.func_199703_a(NCustomItem.NIKKORINIUM);
    }

    @Override
    protected void func_213354_a(DamageSource source, boolean attackedRecently)
    {
    	// Level argument 15 to 35 as in the spider; this call passes 99 where the spider passes 0.
    	NMobDropUtil.dropEnchantBook(this,source, 10F, this.field_70146_Z.nextInt(21)+15, attackedRecently, 99, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_3);
    	NMobDropUtil.dropRareItem(this,source, 3F, NCustomItem.EGAOZIUM , 1, attackedRecently);
    	// Each 1+nextInt(4) count ranges from 1 to 4; the 1+nextInt(3) drop below gives 1 to 3.
    	NMobDropUtil.dropRareItem(this, source, 50F, Items.field_151044_h , 1+this.field_70146_Z.nextInt(4), attackedRecently);
    	NMobDropUtil.dropRareItem(this, source, 50F, Items.field_221552_E , 1+this.field_70146_Z.nextInt(4), attackedRecently);
    	NMobDropUtil.dropRareItem(this, source, 10F, Items.field_221551_D , 1+this.field_70146_Z.nextInt(4), attackedRecently);
    	NMobDropUtil.dropRareItem(this, source, 1F, Items.field_221730_ca, 1+this.field_70146_Z.nextInt(3), attackedRecently);
    	NMobDropUtil.dropRareItem(this, source, 5F, NCustomItem.STONE_CROWN, 1, attackedRecently);
    }

    @Override
    public final boolean func_70097_a(DamageSource source,float damage)
    {
    	// When func_94541_c is true for the source, the damage is halved before the normal
    	// handling, so 12 becomes 6. Being final, this cannot be overridden.
    	if(source.func_94541_c())
    	{
    		return super.func_70097_a(source, damage/2);
    	}
    	else
    	{
    		return super.func_70097_a(source, damage);
    	}
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type,IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
	{
		// Y must be 50 or below, func_175710_j must be false at pos, and the difficulty must not
		// be PEACEFUL before the two inherited checks run.
		return pos.func_177956_o() <= 50D&&!worldIn.func_175710_j(pos)&&worldIn.func_175659_aa() != Difficulty.PEACEFUL&&func_223323_a(worldIn, pos, randomIn)&&func_223315_a(type, worldIn, reason, pos, randomIn);
	}

	public void setArmsRaised(boolean armsRaised)
	{
		// Written through the data manager, so the change is synced out for isArmsRaised to read.
		this.func_184212_Q().func_187227_b(ARMS_RAISED, armsRaised);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean isArmsRaised()
	{
		// Exists only in the client build, so server-side code cannot call it.
		return this.func_184212_Q().func_187225_a(ARMS_RAISED).booleanValue();
	}
}
