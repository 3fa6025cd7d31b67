/*
 * A hostile mob that, instead of exploding itself, launches a primed explosive along the direction
 * it faces once its fuse count reaches fuseTime. A synced STATE value drives the fuse: the update
 * override adds STATE to timeSinceIgnited on each call. While IGNITED is set, that override forces
 * STATE to 1. IGNITED is set by using the item checked in the interaction override or by saved
 * data. POWERED chooses an EntityNicolearBomb over a TNTEntity, and it is set by lightning, by
 * thunder damage or from saved data. Falling pushes the fuse forward but is capped five short of
 * fuseTime, so only the update override can reach the explosion.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.ai.EntityAINikkoriCreeperSwell;
import velterel.nikkorihazard.entity.item.EntityNicolearBomb;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

@OnlyIn(value = Dist.CLIENT, _interface = IChargeableMob.class)
public class EntityNikkoriCreeper extends MonsterEntity implements INikkoriMob, INikkoriModMob, IChargeableMob
{
    /**
     * Copy of timeSinceIgnited taken at the start of each update, so getCreeperFlashIntensity can
     * interpolate between the previous and the current count.
     */
    private int lastActiveTime;
    /**
     * Synced through the data manager and registered as false, so an unpowered mob spawns a
     * TNTEntity when it explodes.
     */
    private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoriCreeper.class,
	    DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> IGNITED = EntityDataManager.func_187226_a(EntityNikkoriCreeper.class,
	    DataSerializers.field_187198_h);
    /**
     * Signed step added to timeSinceIgnited on each update; registered as -1, so a mob that is
     * never ignited keeps its fuse drained to 0.
     */
    private static final DataParameter<Integer> STATE = EntityDataManager.func_187226_a(EntityNikkoriCreeper.class,
	    DataSerializers.field_187192_b);
    /**
     * Kept between 0 and fuseTime by the update override; falls can also raise it, up to fuseTime
     * - 5.
     */
    private int timeSinceIgnited;
    /**
     * Default of 30 update steps, replaced by the saved "Fuse" value when present.
     */
    private int fuseTime = 30;

    public EntityNikkoriCreeper(EntityType<? extends EntityNikkoriCreeper> type, World worldIn)
    {
	super(type, worldIn);
    }

    // AI
    @Override
    protected void func_184651_r()
    {
	// Movement goals go to the first selector and target choice to the second, which only picks
	// players or whoever hurt this mob; the swell goal's number 2 is lower than avoidance at 3 and
	// melee at 4.
	this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
	this.field_70714_bg.func_75776_a(2, new EntityAINikkoriCreeperSwell(this));
	this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, OcelotEntity.class, 6.0F, 1.0D, 1.2D));
	this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, CatEntity.class, 6.0F, 1.0D, 1.2D));
	this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false));
	this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
	this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
	this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

    // パラメータ系の宣言
    @Override
    protected void func_70088_a()
    {
	super.func_70088_a();
	this.field_70180_af.func_187214_a(STATE, -1);
	this.field_70180_af.func_187214_a(POWERED, false);
	this.field_70180_af.func_187214_a(IGNITED, false);
    }

    @Override
    public int func_82143_as()
    {
	// The result depends on whether a target is held: 3 without one, 20 with one.
	return this.func_70638_az() == null ? 3 : 20;
    }

    /**
     * Starts from the shared mob attribute defaults and overrides three of them with 20.0, 0.25
     * and 0.0.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
    	return MobEntity.func_233666_p_()
    			.func_233815_a_(Attributes.field_233818_a_, 20.0D)
    			.func_233815_a_(Attributes.field_233821_d_, 0.25D)
    			.func_233815_a_(Attributes.field_233823_f_, 0.0D);
        }

    @Override
    public boolean func_70652_k(Entity entityIn)
    {
	return true;

    }

    @Override
    public void func_70071_h_()
    {
	if (this.func_70089_S())
	{
	    // Taken before the count changes, so the flash interpolation spans exactly this step.
	    this.lastActiveTime = this.timeSinceIgnited;

	    if (this.hasIgnited())
	    {
		// Re-applied on every call, so once IGNITED is set the fuse can only climb until it
		// explodes.
		this.setCreeperState(1);
	    }

	    int i = this.getCreeperState();

	    // The sound plays only when a positive step starts from a count of 0, which is once per
	    // ignition from rest.
	    if (i > 0 && this.timeSinceIgnited == 0)
	    {
		this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
	    }

	    // With STATE 1 and the default fuse, the count goes 0, 1, … and reaches 30 on the
	    // thirtieth call; with -1 it drains back toward 0.
	    this.timeSinceIgnited += i;

	    if (this.timeSinceIgnited < 0)
	    {
		this.timeSinceIgnited = 0;
	    }

	    // The count is clamped to fuseTime before exploding, so the flash intensity never goes
	    // past fuseTime / (fuseTime - 2).
	    if (this.timeSinceIgnited >= this.fuseTime)
	    {
		this.timeSinceIgnited = this.fuseTime;
		// The current step is passed on because it scales the horizontal launch speed of the
		// spawned explosive.
		this.explode(i);
	    }
	}
	super.func_70071_h_();
    }

    private void explode(int state)
    {
	// Both branches spawn only when the world flag field_72995_K is false, one block above the
	// mob's position.
	if (this.getPowered())
	{
		if (!this.field_70170_p.field_72995_K) {
			EntityNicolearBomb tnt = new EntityNicolearBomb(this.field_70170_p, (float) this.func_226277_ct_(), this.func_226278_cu_() + 1.0D, (float) this.func_226281_cx_(), this);
			// The horizontal push is (-sin, cos) of the angle in field_70759_as, in degrees, times
			// state * 0.5; for example, angle 0 and state 1 give x = 0 and z = 0.5.
			NCMotion.setMotionX(tnt, (double) (-MathHelper.func_76126_a(this.field_70759_as * 3.1415927F / 180.0F) * state * 0.5F));
			NCMotion.setMotionZ(tnt, (double) (MathHelper.func_76134_b(this.field_70759_as * 3.1415927F / 180.0F) * state * 0.5F));
			// The powered bomb gets an upward speed of 0.1 to 0.4 and a fuse of 70, while plain
			// TNT gets 0.3 to 0.6 and a fuse of 40.
			NCMotion.setMotionY(tnt, this.field_70146_Z.nextDouble() * 0.3D + 0.1D);
			tnt.setFuse(70);
			this.field_70170_p.func_217376_c(tnt);
			}
	}
	else
	{
		if (!this.field_70170_p.field_72995_K)
		{
    	    TNTEntity tnt = new TNTEntity(this.field_70170_p, (float) this.func_226277_ct_(), this.func_226278_cu_()+1.0D, (float) this.func_226281_cx_(), this);
    	    NCMotion.setMotionX(tnt, (double)(-MathHelper.func_76126_a(this.field_70759_as * 3.1415927F / 180.0F) * (float)state * 0.5F));
    	    NCMotion.setMotionZ(tnt, (double)(MathHelper.func_76134_b(this.field_70759_as * 3.1415927F / 180.0F) * (float)state * 0.5F));
    	    NCMotion.setMotionY(tnt, this.field_70146_Z.nextDouble() * 0.3D + 0.3D);
    	    tnt.func_184534_a(40);
    	    this.field_70170_p.func_217376_c(tnt);
    	}
	}

	// These two calls run after either branch, under the same world-flag condition as the spawns.
	if (!this.field_70170_p.field_72995_K)
	{
	    this.func_70656_aK();
	    this.func_241204_bJ_();
	}
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
	return SoundEvents.field_187570_aq;
    }

    protected SoundEvent func_184615_bR()
    {
	return SoundEvents.field_187568_ap;
    }

    // 火打石と打ち金で着火する
    @Override
    protected ActionResultType func_230254_b_(PlayerEntity playerIn, Hand hand)
    {
	ItemStack itemstack = playerIn.func_184586_b(hand);

	if (itemstack.func_77973_b() == Items.field_151033_d)
	{
	    this.field_70170_p.func_184148_a(playerIn, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
		    SoundEvents.field_187649_bu, this.func_184176_by(), 1.0F,
		    this.field_70146_Z.nextFloat() * 0.4F + 0.8F);
	    // The sound above plays on both sides, but the ignition and the 1 point of item damage
	    // happen only where field_72995_K is false; IGNITED then reaches the other side through
	    // the data manager.
	    if (!this.field_70170_p.field_72995_K)
	    {
		this.ignite();
		itemstack.func_222118_a(1, playerIn, (player) ->
    		{
    			player.func_213334_d(hand);
    		});
	    }
	    return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
	}
	else
	{
	    // Any other held item falls through to the superclass interaction.
	    return super.func_230254_b_(playerIn, hand);
	}
    }

    // 落下で導火線が進む
    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier)
    {
	boolean flag = super.func_225503_b_(distance, damageMultiplier);
	// Fall distance is scaled by 1.5 and truncated; for example, a fall of 10 adds 15, and from 20
	// that would give 35, which the cap below lowers to 25 for the default fuse.
	this.timeSinceIgnited = (int) (this.timeSinceIgnited + distance * 1.5F);

	if (this.timeSinceIgnited > this.fuseTime - 5)
	{
	    this.timeSinceIgnited = this.fuseTime - 5;
	}

	return flag;
    }

    public boolean hasIgnited()
    {
	return this.field_70180_af.func_187225_a(IGNITED);
    }

    public void ignite()
    {
	this.field_70180_af.func_187227_b(IGNITED, Boolean.valueOf(true));
    }

    /**
     * Reads the same POWERED flag as getPowered.
     */
    public boolean func_225509_J__()
    {
	return this.field_70180_af.func_187225_a(POWERED);
    }

    public boolean getPowered()
    {
	return this.field_70180_af.func_187225_a(POWERED);
    }

    @OnlyIn(Dist.CLIENT)
    public float getCreeperFlashIntensity(float partialTicks)
    {
	// The count is interpolated by partialTicks and then divided by fuseTime - 2; with the default
	// fuse, a count of 28 gives 1.0 and 30 gives about 1.07.
	return MathHelper.func_219799_g(partialTicks, (float) this.lastActiveTime, (float) this.timeSinceIgnited) / (this.fuseTime - 2);
    }

    public int getCreeperState()
    {
	return this.field_70180_af.func_187225_a(STATE);
    }

    public void setCreeperState(int state)
    {
	this.field_70180_af.func_187227_b(STATE, state);
    }

    @Override
    public void func_241841_a(ServerWorld p_241841_1_, LightningBoltEntity p_241841_2_)
    {
	super.func_241841_a(p_241841_1_, p_241841_2_);
	// POWERED is set after the superclass handling, so the strike always leaves the mob powered.
	this.field_70180_af.func_187227_b(POWERED, true);
    }

    // 装備は持たせない
    @Override
    protected void func_180481_a(DifficultyInstance difficulty)
    {

    }

    protected boolean func_208003_a(ItemStack stack, ItemStack itemStackIn)
    {
	// Returns false for every pair of stacks.
	return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
	super.func_213333_a(source, looting, recentlyHitIn);
	// The base item drop goes through the shared helper, with 33 passed as the Nikkorinium value.
	NMobDropUtil.dropBaseItem(this, source, Items.field_151016_H, field_70146_Z, recentlyHitIn, looting);
	// ニコリニウム
	NMobDropUtil.dropNikkorinium(this, source, 33, recentlyHitIn, looting);
    }

    /**
     * Passes a chance value of 5.0 to the enchanted book drop, with a level drawn from 15 to 35 by
     * nextInt(21) + 15, and then makes three separate rare-item rolls.
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
    {
	// 本
	NMobDropUtil.dropEnchantBook(this, damageSourceIn, 5.0F, this.field_70146_Z.nextInt(21)+15, attackedRecently, 0, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2);
	for (int i=0; i<3; i++) {
		NMobDropUtil.dropRareItem(this, damageSourceIn, 66.0F, Items.field_151016_H, 1, attackedRecently);
	    }
    }

	@Override
	public final boolean func_70097_a(DamageSource source, float amount) {
		// The flag is set before the superclass handles the damage, so thunder powers the mob
		// whatever that call returns.
		if (NElements.isThunderDamage(source)) {
			this.field_70180_af.func_187227_b(POWERED, true);
			}
		return super.func_70097_a(source, amount);
		}

    @Override
    public void func_213281_b(CompoundNBT compound)
    {
	super.func_213281_b(compound);

	// The key is written only when POWERED is true; the load override reads it back into POWERED.
	if (this.field_70180_af.func_187225_a(POWERED))
	{
	    compound.func_74757_a("powered", true);
	}

	// The fuse length is saved as a short and read back with the matching short getter.
	compound.func_74777_a("Fuse", (short) this.fuseTime);
	compound.func_74757_a("ignited", this.hasIgnited());
    }

    @Override
    public void func_70037_a(CompoundNBT compound)
    {
	super.func_70037_a(compound);
	this.field_70180_af.func_187227_b(POWERED, compound.func_74767_n("powered"));

	// The default of 30 is kept unless the compound has a "Fuse" entry.
	if (compound.func_150297_b("Fuse", 99))
	{
	    this.fuseTime = compound.func_74765_d("Fuse");
	}

	// A stored false leaves IGNITED unchanged rather than clearing it.
	if (compound.func_74767_n("ignited"))
	{
	    this.ignite();
	}
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
    {
        // Spawning is refused on peaceful difficulty, above Y 62, or where func_175710_j holds for
        // the position, and then the two inherited checks must also pass.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && pos.func_177956_o() <= 62 && !worldIn.func_175710_j(pos) && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }
}
