/*
 * Drives a mob whose hostile behaviour runs in two timer-driven cycles inside func_70636_d: a
 * hop-and-spin attack, and a fuse that ends in an explosion. The attack cycle waits on
 * attackIdleTimer, then counts attackingTimer down from 120. The body state it sets there is read
 * by func_70652_k and func_70108_f, so only one phase deals damage. Ignition comes from
 * func_70027_ad or from player interaction. Once ignited, timeSinceIgnited climbs toward fuseTime.
 * The synced IGNITED, BODY_STATE and STATE values carry this progress to the client flash method
 * and into saved NBT. Static helpers gate natural spawning on light and on nearby blocks of one
 * material.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.Explosion;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriPinecone extends MonsterEntity implements INikkoriMob, INikkoriModMob {

	/**
	 * Counts down from 120 once an attack starts; fixed values of it trigger each phase, and
	 * reaching 0 ends the attack.
	 */
	private int attackingTimer;
	/**
	 * While above zero the attack branch is skipped. It only counts down while func_70638_az is
	 * non-null, so with no target it never expires.
	 */
	private int attackIdleTimer;
	/**
	 * Grows by STATE each tick after ignition and is clamped to 0..fuseTime. It is not saved, so a
	 * reloaded ignited mob restarts its count from 0.
	 */
	private int timeSinceIgnited;
	private int fuseTime = 60;
	private int explosionRadius = 2;

	/**
	 * Holds the previous tick's timeSinceIgnited so getPineConeFlash can interpolate between
	 * ticks.
	 */
	private int lastActiveTime;

	private static final DataParameter<Boolean> IGNITED = EntityDataManager.func_187226_a(EntityNikkoriPinecone.class, DataSerializers.field_187198_h);
	/**
	 * Values 0 to 3 are set by the attack cycle; 2 is the only value that enables contact damage
	 * and the super attack call.
	 */
	private static final DataParameter<Integer> BODY_STATE = EntityDataManager.func_187226_a(EntityNikkoriPinecone.class, DataSerializers.field_187192_b);
	/**
	 * Starts at -1 and is set to 1 on every ignited tick; that value is added to timeSinceIgnited
	 * each tick.
	 */
	private static final DataParameter<Integer> STATE = EntityDataManager.func_187226_a(EntityNikkoriPinecone.class, DataSerializers.field_187192_b);

	public EntityNikkoriPinecone(EntityType<? extends EntityNikkoriPinecone> type, World worldIn) {
		super(type, worldIn);
		this.field_70708_bq = 500;
		this.field_70728_aV = 1;
		// nextInt(80) + 20 gives a first wait of 20 to 99 counted ticks.
		this.attackIdleTimer = this.field_70146_Z.nextInt(80) + 20;
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.0D, 1.25F, false));
		this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(BODY_STATE, 0);
		this.field_70180_af.func_187214_a(STATE, -1);
		this.field_70180_af.func_187214_a(IGNITED, false);
	}
	
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// The 2.0 given to field_233823_f_ is read again in func_70108_f as the contact damage.
		return MobEntity.func_233666_p_()
    			.func_233815_a_(Attributes.field_233818_a_, 8.0D)
    			.func_233815_a_(Attributes.field_233819_b_, 10.0D)
    			.func_233815_a_(Attributes.field_233821_d_, 0.0D)
    			.func_233815_a_(Attributes.field_233823_f_, 2.0D);
    }

	@Override
	public boolean func_70652_k(Entity entityIn) {
		// Outside body state 2 the call reports true without running super, so hits from the melee
		// goal have no effect outside the spin phase.
		if(this.getBodyState() == 2)
			return super.func_70652_k(entityIn);
		return true;
    }

	@Override
    public void func_70636_d() {

		if(attackIdleTimer > 0 && this.func_70089_S()) {

			if(this.func_70638_az() != null)
				--attackIdleTimer;
			// When the wait expires, an attack starts only if the target is visible to
			// func_70685_l and func_184187_bx is null; otherwise a new wait of 20 to 49 ticks is
			// rolled.
			if(attackIdleTimer <= 0) {
				if(this.func_70638_az() != null && this.func_70685_l(this.func_70638_az())
						&& this.func_184187_bx() == null) {
					this.attackingTimer = 120;
				}else
					this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 20;
			}

		}else if (!this.hasIgnited() && this.func_70089_S()) {
			
			// Runs once attackIdleTimer is at or below zero. Checks come before the decrement, so
			// 120 is seen on the first tick: hop and body 1, at 105 spin (body 2) with a sound, at
			// 70 a second sound, at 40 body 3.
			if(this.attackingTimer == 120) {

				this.setBodyState(1);
				NCMotion.setMotionY(this, .20000000298023224D);

			}else if(this.attackingTimer == 105) {

				this.setBodyState(2);
				// Pitch is 0.7 plus up to 0.3, so it falls between 0.7 and 1.0.
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
						CustomSound.NIKKORIPINECONE_SPIN, SoundCategory.HOSTILE, 1.0F,
		                this.field_70146_Z.nextFloat() * 0.3F + .7F);

			}else if(this.attackingTimer == 70) {

				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
						CustomSound.NIKKORIPINECONE_SPIN, SoundCategory.HOSTILE, 1.0F,
		                this.field_70146_Z.nextFloat() * 0.3F + .7F);

			}else if(this.attackingTimer == 40) {
				this.setBodyState(3);
			}

			// Chasing runs from 105 down to 40 inclusive, 66 ticks, which matches the spin phase.
			if(this.attackingTimer <= 105 && this.attackingTimer >= 40) { //攻撃中

				LivingEntity target = this.func_70638_az();
				if(target != null) { //ターゲットへ向かう


					// Bounces when the mob is less than 0.5 above the target's Y, or when the
					// block below has a shape other than VoxelShapes.func_197880_a, but only while
					// vertical motion is under 0.2.
					if((this.func_226278_cu_() - .5D < target.func_226278_cu_() ||
							!(this.field_70170_p.func_180495_p(this.func_233580_cy_().func_177977_b()).func_177230_c()
									.func_230335_e_(this.field_70170_p.func_180495_p(this.func_233580_cy_().func_177977_b()),
											this.field_70170_p, this.func_233580_cy_().func_177977_b()) == VoxelShapes.func_197880_a()))
							&& NCMotion.getMotionY(this) < .2000000238418579D) { //ターゲットより低いか足場がある場合は跳ねる
						if(NCMotion.getMotionY(this) < 0D)
							NCMotion.setMotionY(this, 0D);
						// Downward motion is zeroed first, so the value passed is at most 0.24.
						// For example, motion -0.3 becomes 0 and gives 0.24, and motion 0.1 gives
						// (0.4 - 0.1) * 0.6 = 0.18.
						NCMotion.setAddMotionY(this, (.4D - NCMotion.getMotionY(this)) * .6000000238418579D);
					}
					
					double dX = target.func_226277_ct_() - this.func_226277_ct_();
                    double dZ = target.func_226281_cx_() - this.func_226281_cx_();
                    double distanceSq = dX * dX + dZ * dZ;
                    float angle = (float)MathHelper.func_181159_b(dZ, dX);

                    // Pushes only when more than one block away horizontally (squared distance
                    // over 1) and horizontal speed is below about 0.245 (squared under 0.06),
                    // which caps the buildup.
                    if (!(distanceSq <= 1D) && 
					(NCMotion.getMotionX(this) * NCMotion.getMotionX(this) + NCMotion.getMotionZ(this) * NCMotion.getMotionZ(this) < .05999999865889549D)) {

						NCMotion.setAddMotionX(this, (double)MathHelper.func_76134_b(angle) * .0200000238418579D);
						NCMotion.setAddMotionZ(this, (double)MathHelper.func_76126_a(angle) * .0200000238418579D);
                    }
				}
			}

			// Losing the target forces the timer to 1, so the decrement below ends the attack on
			// this same tick.
			if(this.func_70638_az() == null)
				this.attackingTimer = 1;

			--this.attackingTimer;

			if(this.attackingTimer <= 0) {

				this.setBodyState(0);
				// After an attack the next wait is longer than the first, from 80 to 159 ticks.
				this.attackIdleTimer = this.field_70146_Z.nextInt(80) + 80;

			}
		}

        // While func_70027_ad holds, the mob ignites once and then keeps throwing itself about at
        // random.
        if (this.func_70027_ad() && this.func_70089_S()) {
            
            if (!this.hasIgnited()){
                this.ignite();
            }

            if(this.field_70122_E) {
                // Horizontal motion is drawn from -1.25 to 1.25 per axis; the vertical launch is
                // higher (0.8444 to 1.1444) when func_180799_ab holds, otherwise 0.6777 to 0.9777.
                NCMotion.setMotionX(this, (this.field_70146_Z.nextFloat() - .5F) * 2.5F);
                NCMotion.setMotionZ(this, (this.field_70146_Z.nextFloat() - .5F) * 2.5F);
                if(this.func_180799_ab()) {
                	NCMotion.setMotionY(this, 0.8444F + this.field_70146_Z.nextFloat() * .3F);
                }else {
                    NCMotion.setMotionY(this, 0.6777F + this.field_70146_Z.nextFloat() * .3F);
                }
        	}else {
        		int x = MathHelper.func_76128_c(this.func_226277_ct_());
        		int y = (int)this.func_226278_cu_();
        		int z = MathHelper.func_76128_c(this.func_226281_cx_());
        		BlockPos blockPos1 = new BlockPos(x, y, z);
        		// In the air, the same high launch applies when Blocks.field_150353_l is at the
        		// mob's block or one or two blocks below it.
        		if(this.field_70170_p.func_180495_p(blockPos1).func_177230_c() == Blocks.field_150353_l ||
        				this.field_70170_p.func_180495_p(blockPos1.func_177977_b()).func_177230_c() == Blocks.field_150353_l ||
        				this.field_70170_p.func_180495_p(blockPos1.func_177979_c(2)).func_177230_c() == Blocks.field_150353_l) {
        			NCMotion.setMotionX(this, (this.field_70146_Z.nextFloat() - .5F) * 2.5F);
                    NCMotion.setMotionZ(this, (this.field_70146_Z.nextFloat() - .5F) * 2.5F);
        			NCMotion.setMotionY(this, 0.8444F + this.field_70146_Z.nextFloat() * .3F);
        		}
        		
        	}
        	
        }

        if (this.hasIgnited() && this.func_70089_S()) {

        	// Captured before the increment, so the flash value can blend the old and new counts.
        	this.lastActiveTime = this.timeSinceIgnited;
        	this.setCreeperState(1);
        	this.setBodyState(1);
            int i = this.getPineConeState();

            // STATE was just set to 1, so the sound plays on the first ignited tick, while the
            // count is still 0.
            if (i > 0 && this.timeSinceIgnited == 0){
                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }

            this.timeSinceIgnited += i;
            if (this.timeSinceIgnited < 0){
                this.timeSinceIgnited = 0;
            }

            // With the default fuseTime of 60, the explosion comes on the 60th ignited tick. It
            // happens only on the server side, after the count is clamped to fuseTime.
            if (this.timeSinceIgnited >= this.fuseTime)
            {
                this.timeSinceIgnited = this.fuseTime;

                if (this.timeSinceIgnited >= this.fuseTime){
                    this.timeSinceIgnited = this.fuseTime;

                    if (!this.field_70170_p.field_72995_K){
                        // The Forge mob-griefing event decides whether the explosion destroys
                        // blocks or not.
                        Explosion.Mode explosion$mode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
                        float f;

                        f = 1.0f;

                        this.field_70729_aU = true;
                        // Strength is explosionRadius times 1.0, so 2.0 by default.
                        this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float)this.explosionRadius * f, true, explosion$mode);
                        this.func_241204_bJ_();
                    }
                }
            }
        }

        // The vanilla tick runs after all custom motion and state changes for this tick.
        super.func_70636_d();
    }

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Returns false for any distance, so no fall handling from super runs.
		return false;
	}
	
	@Override
	protected ActionResultType func_230254_b_(PlayerEntity playerIn, Hand hand) {
        ItemStack itemstack = playerIn.func_184586_b(hand);

        // Holding Items.field_151033_d plays a sound. On the server it calls func_70015_d(20) and
        // takes one point off the stack, with the break callback tied to that hand.
        if (itemstack.func_77973_b() == Items.field_151033_d) {

        	this.field_70170_p.func_184148_a(playerIn, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
					SoundEvents.field_187649_bu, this.func_184176_by(), 1.0F, this.field_70146_Z.nextFloat() * 0.4F + 0.8F);

        	if (!this.field_70170_p.field_72995_K){
                this.func_70015_d(20);
                itemstack.func_222118_a(1, playerIn, (player) -> {
                   player.func_213334_d(hand);
                });
             }

             return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        return super.func_230254_b_(playerIn, hand);
    }

	@Override
	public final void func_70108_f(Entity entityIn) {
		// Damage needs both body state 2 and the colliding entity being the current target. A null
		// target never matches, so the super push-back still runs in every case.
		if(this.getBodyState() == 2 && entityIn.equals(this.func_70638_az()))
			entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)this.func_233637_b_(Attributes.field_233823_f_));
		super.func_70108_f(entityIn);
	}
	
	/**
	 * Left empty so no difficulty-based equipment is applied.
	 */
	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
	}

	/**
	 * Returns false for any pair of stacks.
	 */
	protected boolean func_208003_a(ItemStack first, ItemStack second) {
		return false;
	}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		super.func_213333_a(source, looting, recentlyHitIn);
		// Custom drops come after the super drops: the PINECONE base item, then nikkorinium with
		// the value 7.
		NMobDropUtil.dropBaseItem(this, source, NCustomItem.PINECONE, this.field_70146_Z, recentlyHitIn, looting);
		NMobDropUtil.dropNikkorinium(this, source, 7, recentlyHitIn, looting);
	}

	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
		// The value nextInt(21) + 15 passed here ranges from 15 to 35.
		NMobDropUtil.dropEnchantBook(this, damageSourceIn, 1F, this.field_70146_Z.nextInt(21) + 15, attackedRecently, 0,
				NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_1);

		NMobDropUtil.dropRareItem(this, damageSourceIn, 9F, NCustomItem.BEAUTIFUL_PINECONE, 1, attackedRecently);
	}

	@OnlyIn(Dist.CLIENT)
	public float getPineConeFlash(float p_70831_1_)
	{
		// Blends lastActiveTime toward timeSinceIgnited by the partial tick, then divides by
		// fuseTime - 2. For example, last 29, now 30 and partial 0.5 give 29.5 / 58 ≈ 0.51; at the
		// full fuse, 60 / 58 exceeds 1.
		return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * p_70831_1_) / ((float)(this.fuseTime - 2));
	}

	public int getPineConeState()
	{
		return this.field_70180_af.func_187225_a(STATE);
	}

	public void setCreeperState(int state)
	{
		this.field_70180_af.func_187227_b(STATE, Integer.valueOf(state));
	}

	public boolean hasIgnited()
	{
		return this.field_70180_af.func_187225_a(IGNITED);
	}

	public void ignite()
	{
		this.field_70180_af.func_187227_b(IGNITED, Boolean.valueOf(true));
	}

	public int getBodyState()
	{
		return this.field_70180_af.func_187225_a(BODY_STATE);
	}

	public void setBodyState(int state)
	{
		this.field_70180_af.func_187227_b(BODY_STATE, Integer.valueOf(state));
	}

	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
		// All three checks must pass: not peaceful, the light and nearby-block test, and
		// func_226659_b_(pos, 0) above 7.
		return worldIn.func_175659_aa() != Difficulty.PEACEFUL
			&& isValidLightLevelForPinecone(worldIn, pos, randomIn) && worldIn.func_226659_b_(pos, 0) > 7;
	}

	public static boolean isValidLightLevelForPinecone(IServerWorld worldIn, BlockPos pos, Random randomIn) {
		// Sky light must reach a random 0 to 16 and block light must be at most 7. The
		// nearby-block scan comes next, then a level from func_205049_d or func_201696_r, chosen
		// by func_72911_I, that must reach a random 8 to 15.
		if(worldIn.func_226658_a_(LightType.SKY, pos) >= randomIn.nextInt(17) && worldIn.func_226658_a_(LightType.BLOCK, pos) <= 7) {
			if(!isNearByLeaf(worldIn, pos))
				return false;
			else {
				int i = worldIn.func_201672_e().func_72911_I() ? worldIn.func_205049_d(pos, 10) : worldIn.func_201696_r(pos);
				return i >= randomIn.nextInt(8) + 8;
			}
		}else
			return false;
	}
	
	protected void func_213623_ec()
	{
		// Each call raises field_70708_bq by 2 from the 500 set in the constructor.
		this.field_70708_bq += 2;
	}


	public float func_205022_a(BlockPos pos, IWorldReader worldIn){
		// Gives the same weight, 0.5, for any position.
		return 0.5F;
	}

	public static boolean isNearByLeaf(IServerWorld worldIn, BlockPos pos) {
		int leafCount = 0;
		int offsetZ;

		// Scans the 3 by 3 columns around pos, each from pos's Y up 20 blocks (21 blocks). A
		// column stops at its first block whose material is not field_151579_a, and counts only if
		// that block's material is field_151584_j. Returns true as soon as 3 of the 9 columns
		// count.
		for (int offsetX = -1; offsetX <= 1; ++offsetX) {

			for (offsetZ = -1; offsetZ <= 1; ++offsetZ) {

				for(int i = 0; i <= 20; i++) {
					BlockPos blockpos = new BlockPos(pos.func_177958_n() + offsetX, pos.func_177956_o() + i, pos.func_177952_p() + offsetZ);
					BlockState iblockstate = worldIn.func_180495_p(blockpos);

					if (iblockstate.func_185904_a() == Material.field_151584_j) {
						++leafCount;

						if (leafCount >= 3)
							return true;
						break;
					}else if (iblockstate.func_185904_a() != Material.field_151579_a){
						break;
					}
				}
			}
		}
		return false;
	}

	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);

		// Only fuse length, radius and the ignited flag are saved; the attack timers and the fuse
		// count start fresh on load.
		compound.func_74777_a("Fuse", (short)this.fuseTime);
		compound.func_74774_a("ExplosionRadius", (byte)this.explosionRadius);
		compound.func_74757_a("ignited", this.hasIgnited());

	}

	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Each value is replaced only when its key passes the check, so older data keeps the
		// defaults of 60 and 2.
		if (compound.func_150297_b("Fuse", 99)) {
			this.fuseTime = compound.func_74765_d("Fuse");
		}
		if (compound.func_150297_b("ExplosionRadius", 99)) {
			this.explosionRadius = compound.func_74771_c("ExplosionRadius");
		}

		this.field_70180_af.func_187227_b(IGNITED, Boolean.valueOf(compound.func_74767_n("ignited")));
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		// Returns the same vanilla sound for any damage source.
		return SoundEvents.field_187570_aq;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187568_ap;
	}

}
