/*
 * A heavy melee monster that tears through blocks while it fights. Any damage taken while it has
 * an attack target arms blockBreakCounter from idle. func_70636_d then counts it down: at 20 it
 * raises the synced ATTACK_STATE, at 10 it tries to break blocks around itself, and at 0 it clears
 * the flag. Each call of func_70619_bc while func_70090_H holds deals it 1 damage. Ink damage
 * sources are doubled. Spawning is refused on peaceful difficulty and during a wicked moon.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.config.NConfigulateParameter;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.BlockBreakCheck;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityNikkoriZombie extends MonsterEntity implements INikkoriMob, INikkoriModMob
{
    /**
     * Block-break countdown, where 0 means idle. Only func_70097_a arms it and only func_70636_d
     * lowers it. It is not saved to NBT.
     */
    private int blockBreakCounter;
	/**
	 * Synced flag, true between the 20 and 0 points of the countdown.
	 */
	private static final DataParameter<Boolean> ATTACK_STATE = EntityDataManager.func_187226_a(EntityNikkoriZombie.class, DataSerializers.field_187198_h);

    public EntityNikkoriZombie(EntityType<? extends EntityNikkoriZombie> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70728_aV = 30;
    }

    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.0D, 2.0F, false));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        // Retaliation is ranked above plain player targeting.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }
    
	public CreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ATTACK_STATE, false);
    }

    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        // Overrides four base attributes with 50, 0.25, 1 and 13.
        return MobEntity.func_233666_p_()
        		.func_233815_a_(Attributes.field_233818_a_, 50D)
        		.func_233815_a_(Attributes.field_233821_d_, (double)0.25F)
        		.func_233815_a_(Attributes.field_233820_c_, 1D)
        		.func_233815_a_(Attributes.field_233823_f_, 13D);
    }

    /* 水中での減速率 */
    protected float func_189749_co()
    {
        return 0.98F;
    }

    public void func_70636_d()
    {
    	// The whole countdown depends on this config value. When it is off, an armed counter never
    	// falls, so later hits cannot re-arm it.
    	if(NConfigulateParameter.breakBlock_NikkoriZombie)
    	{
            if (this.blockBreakCounter > 0)
            {
                // The countdown pauses while health is 0 or below.
                if (this.func_110143_aJ() > 0.0F)
                {
                    // Decrements before the checks. A counter armed at exactly 20 reaches 19
                    // first, so the flag is never raised that round, but breaking and clearing
                    // still happen.
                    --this.blockBreakCounter;

                    // Example: armed at 45, the flag is set on the 25th call, blocks break on the
                    // 35th and the flag clears on the 45th.
                    if(this.blockBreakCounter == 20)
                    {
                    	this.setAttackState(true);
                    }
                    else if(this.blockBreakCounter == 10)
                    {
                    	// Breaking is skipped when func_70090_H or func_70026_G is true, but the
                    	// countdown carries on.
                    	if (!this.func_70090_H() && !this.func_70026_G())
                    	{
                            // Forge's mob-griefing check must allow it before any block is
                            // touched.
                            if (ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this))
                            {
                                // Floored coordinates. BlockPos below takes w as x, i as y and l
                                // as z.
                                int i = MathHelper.func_76128_c(this.func_226278_cu_());
                                int w = MathHelper.func_76128_c(this.func_226277_ct_());
                                int l = MathHelper.func_76128_c(this.func_226281_cx_());
                                boolean flag = false;

                                /* 自分の周囲を削る */
                                for (int ww = -1; ww <= 1; ww++)
                                {
                                    // The loops cover x and z from -1 to +1 and y from the feet up
                                    // to +3, which is 36 positions.
                                    for (int ll = -1; ll <= 1; ll++)
                                    {
                                        for (int ii = 0; ii <= 3; ii++)
                                        {
                                        	int w2 = w + ww;
                                        	int i2 = i + ii;
                                        	int l2 = l + ll;
                                            BlockPos blockpos = new BlockPos(w2, i2, l2);
                                            BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);

                                            // Three checks must pass in order: the block allows
                                            // this entity, BlockBreakCheck accepts the block, and
                                            // Forge's destroy event is not refused.
                                            if(blockstate.canEntityDestroy(this.field_70170_p, blockpos, this))
                                            {
                                            	/* 壊せるブロックの時 */
                                            	if(BlockBreakCheck.canDestroyBlockWithObsidian(blockstate.func_177230_c()) && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, blockstate))
                                            	{
                                                    // Breaks the block with drops enabled. flag
                                                    // remembers whether any break in the pass succeeded.
                                                    boolean success = this.field_70170_p.func_225521_a_(blockpos, true, this);
                                                    flag = success || flag;
                                            	}
                                            }
                                        }
                                    }
                                }

                                // Plays one world event per pass when at least one block broke,
                                // however many there were.
                                if (flag)
                                {
                                	/* ウィザーがブロックを壊した時のイベント */
                                    this.field_70170_p.func_217378_a((PlayerEntity)null, 1022, this.func_233580_cy_(), 0);
                                }
                            }
                        
                    	}

                    }
                    else if(this.blockBreakCounter == 0)
                    {
                    	// Back at 0, the next damage with a target can arm a new countdown.
                    	this.setAttackState(false);
                    }
                }
            }
    	}

        super.func_70636_d();
    }

    protected void func_70619_bc()
    {
        // This damage goes through func_70097_a, so while it has a target, standing in water can
        // itself arm the countdown.
        if (this.func_70090_H())
        {
            this.func_70097_a(DamageSource.field_76369_e, 1.0F);
        }

        super.func_70619_bc();
    }

    protected void func_180481_a(DifficultyInstance difficulty)
    {
    }

    protected boolean func_208003_a(ItemStack stack, ItemStack otherStack)
    {
        return false;
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
        // Parent drops first, then the flesh drop and a Nikkorinium drop with the value 50. After
        // them comes a flat 1 or 2 Nikkorinium that ignores source and recent hits.
        super.func_213333_a(source, looting, recentlyHitIn);

        NMobDropUtil.dropBaseItem(this, source, NCustomItem.NIKKORIZOMBIE_FLESH, this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropNikkorinium(this, source, 50, recentlyHitIn, looting);
        /* ニッコレニウム     */
        NMobDropUtil.dropItem(this, NCustomItem.NIKKORINIUM, this.field_70146_Z.nextInt(2)+1);
    }

    /**
     * ドロップするレアなアイテムをセット
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
    {
    	/* エンチャントした本                     */
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 6F, this.field_70146_Z.nextInt(21)+15, attackedRecently, 0, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_4);
        /* 腐った肉                               */
        NMobDropUtil.dropRareItem(this, damageSourceIn, 50F, Items.field_151078_bh, this.field_70146_Z.nextInt(3)+4, attackedRecently);
        /* ニッコリゾンビ肉                       */
        NMobDropUtil.dropRareItem(this, damageSourceIn, 40F, NCustomItem.NIKKORIZOMBIE_FLESH, this.field_70146_Z.nextInt(2)+1, attackedRecently);
        /* 鉄インゴット                           */
        NMobDropUtil.dropRareItem(this, damageSourceIn, 50F, Items.field_151042_j, this.field_70146_Z.nextInt(3)+2, attackedRecently);
        /* エガオジウム                           */
        NMobDropUtil.dropRareItem(this, damageSourceIn, 4F, NCustomItem.EGAOZIUM, 1, attackedRecently);
    }


    /**
     * 攻撃される（インク攻撃はダメージ2倍）
     */
    public boolean func_70097_a(DamageSource source, float damage)
    {
    	// Arms only when there is an attack target and the counter is idle, so hits during a
    	// running countdown do not restart it.
    	if(this.func_70638_az() != null)
    	{
    		if(this.blockBreakCounter == 0)
    		{
            	// Start value is from 20 to 79.
            	this.blockBreakCounter = 20 + this.field_70146_Z.nextInt(60);
    		}
    	}

    	// The three ink sources deal double damage, so 5 becomes 10.
    	if(source == NCustomDamageSource.CDS_INK || source == NCustomDamageSource.CDS_INK_AIR || source == NCustomDamageSource.CDS_INK_EXPLOSION)
    	{
        	return super.func_70097_a(source, damage*2);
    	}

        return super.func_70097_a(source, damage);
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
    {
        // Same gates as other spawns minus any height rule: not peaceful, no wicked moon, and both
        // parent checks pass.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && !WickedMoonProvider.isWickedMoon(worldIn) && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187899_gZ;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187934_hh;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187930_hd;
    }

	/**
	 * Reads the synced flag, which only the countdown in func_70636_d sets.
	 */
	public boolean getAttackState()
	{
		return (boolean)this.field_70180_af.func_187225_a(ATTACK_STATE);
	}

	public void setAttackState(boolean state)
	{
        this.field_70180_af.func_187227_b(ATTACK_STATE, state);
	}
}
