/*
 * Defines a hostile clay mob that, when the block-breaking config flag is on, runs a timed
 * overhead swing. attackTimer counts down while a target exists, then fireTimer runs 40 ticks
 * through arm phases that hit and knock back nearby entities and break blocks in front. A synced
 * POWERED flag is set by fire damage or by bright block light. It adds attack and armor modifiers,
 * blocks arrows, and changes the hurt sound and drops. The flag is saved to NBT, and the modifiers
 * are re-added on load. Clients read the synced ARM_STATE through getArmAmount to animate the arm.
 */
package velterel.nikkorihazard.entity;

import java.util.Iterator;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.config.NConfigulateParameter;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.BlockBreakCheck;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriClayman 
	extends MonsterEntity
	implements INikkoriMob, INikkoriModMob{
	/**
	 * Ticks left before the next swing is considered. It is set to 60–139 after a swing, on spawn
	 * and when the target is lost, or to 40–119 when a swing is refused.
	 */
	private int attackTimer;
	/**
	 * Ticks left in the current swing. 40 starts it and 0 means idle, and fixed values select each
	 * phase in func_70636_d.
	 */
	private int fireTimer;
	/**
	 * Client-side arm angle in radians, advanced by getArmAmount; armYawPre keeps the value from
	 * before the latest call.
	 */
	public float armYaw = 0;
	public float armYawPre = 0;
	
	private static final UUID ATTACK_BOOST_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID ARMOR_BOOST_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
    /**
     * The modifiers add 3 to the attribute set to 6 in setAttributes, giving 9, and add 15 to the
     * second attribute. Both the power-up and the load path check for the modifier before adding
     * it, so it is never stacked.
     */
    private static final AttributeModifier ATTACK_BOOST_MODIFIER = (new AttributeModifier(ATTACK_BOOST_UUID, "Attack boost", 3, AttributeModifier.Operation.ADDITION));
    private static final AttributeModifier ARMOR_BOOST_MODIFIER = (new AttributeModifier(ARMOR_BOOST_UUID, "armor boost", 15, AttributeModifier.Operation.ADDITION));
	
	/**
	 * Both values go through the data manager so clients see the powered form and the arm phase;
	 * defaults (false, 0) are registered in func_70088_a. ARM_STATE runs 0 for idle, 1 to 3
	 * through the swing, and 4 after the strike.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoriClayman.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> ARM_STATE = EntityDataManager.func_187226_a(EntityNikkoriClayman.class, DataSerializers.field_187192_b);
	
	public EntityNikkoriClayman(EntityType<? extends EntityNikkoriClayman> type, World worldIn) {
		super(type, worldIn);
		field_70728_aV = 15;
		// The first swing check comes 60–139 ticks after creation.
		attackTimer = field_70146_Z.nextInt(80) + 60;
		// A zero path cost on fire nodes lets pathing walk through fire, which func_70097_a turns
		// into a power-up instead of damage when NElements classifies it as fire.
		this.func_184644_a(PathNodeType.DAMAGE_FIRE, 0f);
		this.func_184644_a(PathNodeType.DANGER_FIRE, 0f);
	}
	
	@Override
	protected void func_184651_r() {
		// Lower numbers take precedence. Melee chasing beats wandering and looking around, and
		// targeting prefers the nearest player over retaliation.
		field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.25d, 1.5f, false));
		field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0D));
		field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}
	
	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
		return 1.8F;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_187214_a(POWERED, false);
		field_70180_af.func_187214_a(ARM_STATE, 0);
	}
	
	@Override
	protected float func_189749_co() {
		return 0.99f;
	}
	
	public static AttributeModifierMap.MutableAttribute setAttributes(){
		// Base values: 30, 24, 0.2, 0.5, and 6 for the attribute that the attack modifier raises.
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 30.0D)
				.func_233815_a_(Attributes.field_233819_b_, 24.0d)
				.func_233815_a_(Attributes.field_233821_d_, 0.2d)
				.func_233815_a_(Attributes.field_233820_c_, 0.5d)
				.func_233815_a_(Attributes.field_233823_f_, 6.0d);
	}
	
	@Override
	public void func_70636_d() {
		if(NConfigulateParameter.breakBlock_NikkoriClayman){
			// Count down until the next swing, then start it if the target is visible and close
			if(this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70729_aU){
				// fireTimer is held at 0 throughout the countdown, so the swing branch below
				// cannot run until a swing is started.
				this.attackTimer--;
				this.fireTimer = 0;
				if(this.attackTimer == 0 && !this.field_70729_aU){
					boolean canAttack1 = false;
					boolean canAttack2 = false;
					if(func_70638_az() != null){
						canAttack1 = func_70635_at().func_75522_a(func_70638_az());
						canAttack2 = func_70032_d(func_70638_az()) <= 6.0f;
					}
					if(canAttack1 && canAttack2){
						// Setting 40 while attackTimer is 0 hands control to the else-if branch
						// from the next tick on.
						this.fireTimer = 40;
					}
					else{
						// The target is out of sight or more than 6 blocks away, so the swing is
						// refused and retried in 40–119 ticks.
						this.attackTimer = field_70146_Z.nextInt(80) + 40;
					}
				}
			}
			else if(this.attackTimer == 0 && this.fireTimer > 0 && this.func_110143_aJ() > 0.0f && this.func_70638_az() != null){
				// fireTimer is decremented before the checks, so the first swing tick sees 39. The
				// arm rises at 39, holds at 19 and comes down with a sound at 15. The strike
				// checks run on 13, 12, 11 and 10, blocks break at 12, and state 4 is set at 10.
				this.fireTimer--;
				if(fireTimer == 39){
					this.setArmState(1);
					func_70671_ap().func_75651_a(func_70638_az(), 90.0F, 90.0F);
				}
				else if(fireTimer == 19){
					this.setArmState(2);
					func_70671_ap().func_75651_a(func_70638_az(), 90.0F, 90.0F);
				}
				else if(fireTimer == 15){
					this.setArmState(3);
					func_70671_ap().func_75651_a(func_70638_az(), 90.0F, 90.0F);
					field_70170_p.func_184148_a((PlayerEntity)null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), SoundEvents.field_187730_dW, SoundCategory.HOSTILE, 1.0F, 0.6F);
				}
				else if(fireTimer >= 10 && fireTimer <= 13){
					// Strike: hit and knock back every living entity in front
					if(this.func_70638_az() != null && !this.field_70729_aU){
						// Pathing is cleared so the mob stands still during the four strike ticks.
						this.func_70661_as().func_75499_g();
						func_70671_ap().func_75651_a(func_70638_az(), 90.0F, 90.0F);
						Vector3d vec3d = func_70040_Z();
						// The hit box is the mob's own box grown by 0.7 horizontally and 1.2
						// vertically on each side. It is then moved 1.45 blocks along the
						// horizontal look components and raised 0.5. Facing straight along +X, its
						// centre moves 1.45 blocks in x.
						AxisAlignedBB axisalignedbb = func_174813_aQ().func_72314_b(0.7F, 1.2F, 0.7F).func_72317_d(vec3d.field_72450_a * 1.45F, 0.5d, vec3d.field_72449_c * 1.45F);
						// Strike damage is 9, or 12 while powered.
						int damege = this.getPowered() ? 12 : 9;
						Iterator<LivingEntity> iterator = field_70170_p.func_217357_a(LivingEntity.class, axisalignedbb).iterator();
						
						while(iterator.hasNext()){
							LivingEntity livingentity = iterator.next();
							if(livingentity != this){
								// The sound plays once for each entity in the box, before damage
								// is tried.
								field_70170_p.func_184148_a((PlayerEntity)null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), CustomSound.NIKKORIDISASTER_ATTACK, SoundCategory.BLOCKS, 1.0F, 0.7F);
								if (livingentity.func_70097_a(DamageSource.func_76358_a(this), damege)){
									// Knockback is only applied when the damage call reports a
									// hit. Strength is the mob's own attribute plus 3 for targets
									// NElements counts as non-boss, then halved. For example, a
									// value of 1 against a non-boss gives (1+3)*0.5 = 2
									// horizontally, plus 0.1–0.3 upward.
									float f1 = (float)func_233637_b_(Attributes.field_233824_g_);
									if(NElements.isNonBoss(livingentity)){
										f1 += 3;
									}
						            // Yaw is converted from degrees to radians, and (-sin, cos)
						            // gives the horizontal direction the mob faces.
						            livingentity.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * f1 * 0.5F), this.field_70146_Z.nextDouble() * 0.2d + 0.1D, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * f1 * 0.5F));
						        }
						    }
							iterator.remove();
						}
					}
				if(fireTimer == 12){
					// Break the blocks in front of the swing
					if(ForgeEventFactory.getMobGriefingEvent(field_70170_p, this)) {
			    		Vector3d vec3d = this.func_70040_Z();
		                // This box is smaller than the hit box (growth 0.6 by 0.5) at the same
		                // offset. Its floored corners give the inclusive block range scanned by
		                // the three loops.
		                AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_72314_b(0.6F, 0.5D, 0.6F).func_72317_d(vec3d.field_72450_a * 1.45F, 0.5D, vec3d.field_72449_c * 1.45F);
		                int i = MathHelper.func_76128_c(axisalignedbb.field_72340_a);
		                int j = MathHelper.func_76128_c(axisalignedbb.field_72338_b);
		                int k = MathHelper.func_76128_c(axisalignedbb.field_72339_c);
		                int l = MathHelper.func_76128_c(axisalignedbb.field_72336_d);
		                int i1 = MathHelper.func_76128_c(axisalignedbb.field_72337_e);
		                int j1 = MathHelper.func_76128_c(axisalignedbb.field_72334_f);
		                for(int k1 = i; k1 <= l; ++k1){
		                    for(int l1 = j; l1 <= i1; ++l1){
		                        for(int i2 = k; i2 <= j1; ++i2){
		                            BlockPos blockPos = new BlockPos(k1, l1, i2);
		                            BlockState blockState = field_70170_p.func_180495_p(blockPos);
		                            // Each block must pass three checks: the block's own destroy
		                            // check, BlockBreakCheck's obsidian test and the Forge destroy
		                            // event. Only then is it removed with the drop flag set and
		                            // the mob as breaker.
		                            if(blockState.canEntityDestroy(field_70170_p, blockPos, this) && BlockBreakCheck.canDestroyBlockWithObsidian(blockState.func_177230_c()) && ForgeEventFactory.onEntityDestroyBlock(this, blockPos, blockState)){               		
		                            	field_70170_p.func_225521_a_(blockPos, true, this);
		                            }
		                        }
		                    }
		                }
		            }
				}
				else if(fireTimer == 10){
					this.setArmState(4);
				}
			}
			// These two calls run on every tick the config flag is on, whatever the swing phase.
			NCMotion.setMultipliedMotionX(this, 0.5D);
			NCMotion.setMultipliedMotionZ(this, 0.5D);
		    if(fireTimer == 0){
		    	this.setArmState(0);
		    	this.attackTimer = field_70146_Z.nextInt(80) + 60;		    	
		    }
		}
		if(!field_70170_p.field_72995_K && func_70638_az() == null){
			// On the server, losing the target restarts the countdown and lowers the arm.
			this.attackTimer = field_70146_Z.nextInt(80) + 60;
			this.setArmState(0);
		}
	}
    super.func_70636_d();
	}

	@Override
	protected void func_70619_bc() {
		// On the server, every 10 ticks, block light of 13 or more gives a 1-in-20 chance to power
		// up. That is about once per 200 ticks on average under such light.
		if(!field_70170_p.field_72995_K && field_70173_aa % 10 == 0){
			int i = field_70170_p.func_226658_a_(LightType.BLOCK, func_233580_cy_());
			if(i >= 13 && field_70146_Z.nextInt(20) == 0){
				transformBrick();
			}
		}
		super.func_70619_bc();
	}
	
	@Override
    public boolean func_96092_aw(){
		return false;
	}
	
	/**
	 * This is a one-way switch that does nothing once powered. Otherwise it sets the flag, adds
	 * both modifiers, triggers the effect and plays a sound at pitch 1.2/(r*1.2)+0.9 for a random
	 * r in [0,1). For example, r = 0.5 gives 2.9.
	 */
	private void transformBrick(){
		if(!this.getPowered()){
			this.setPowered(true);
			ModifiableAttributeInstance atkattr = this.func_110148_a(Attributes.field_233823_f_);
	        ModifiableAttributeInstance ammattr = this.func_110148_a(Attributes.field_233826_i_);
			if(!atkattr.func_180374_a(ATTACK_BOOST_MODIFIER)){
				atkattr.func_233769_c_(ATTACK_BOOST_MODIFIER);
	        }
	        if(!ammattr.func_180374_a(ARMOR_BOOST_MODIFIER)){
	        	ammattr.func_233769_c_(ARMOR_BOOST_MODIFIER);
	        }			
			this.func_70656_aK();
			field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187646_bt, SoundCategory.HOSTILE, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.9F);
		}
	}

	/**
	 * The empty body skips the superclass's difficulty-based setup.
	 */
	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		
	}

	/**
	 * Returning false means a candidate stack is never preferred over the existing one.
	 */
	@Override
	protected boolean func_208003_a(ItemStack candidate, ItemStack existing) {
		return false;
	}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		// Inherited drops come first. Then the powered form drops the block item from
		// field_196584_bK and rolls Nikkorinium with 70. The plain form drops field_150435_aG and
		// rolls with 30.
		super.func_213333_a(source, looting, recentlyHitIn);
		if(this.getPowered()){
			NMobDropUtil.dropBaseItem(this, source, Item.func_150898_a(Blocks.field_196584_bK), field_70146_Z, recentlyHitIn, looting);
		}
		else{
			NMobDropUtil.dropBaseItem(this, source, Item.func_150898_a(Blocks.field_150435_aG), field_70146_Z, recentlyHitIn, looting);
		}
		if(this.getPowered()){
			NMobDropUtil.dropNikkorinium(this, source, 70, recentlyHitIn, looting);
		}
		else{
			NMobDropUtil.dropNikkorinium(this, source, 30, recentlyHitIn, looting);
		}
	}

	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
		// Each form gets one enchant-book roll with a random 15–35 argument and one EGAOZIUM roll.
		// The powered form passes smaller chance values (5 and 2 against 6 and 4) and a different
		// book set.
		if(this.getPowered()){
			NMobDropUtil.dropEnchantBook(this, damageSourceIn, 5.0f, field_70146_Z.nextInt(21) + 15, attackedRecently, 1, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2);
			NMobDropUtil.dropRareItem(this, damageSourceIn, 2.0f, NCustomItem.EGAOZIUM, 1, attackedRecently);
		}
		else{
			NMobDropUtil.dropEnchantBook(this, damageSourceIn, 6.0f, field_70146_Z.nextInt(21) + 15, attackedRecently, 1, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_3);
			NMobDropUtil.dropRareItem(this, damageSourceIn, 4.0f, NCustomItem.EGAOZIUM, 1, attackedRecently);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
        // Returning false reports that no damage was taken. The order matters: anything NElements
        // classifies as fire powers the mob up before the thunder and arrow checks are reached.
        if(NElements.isFireDamage(source)){
        	transformBrick();
        	return false;
        }
        if(NElements.isThunderDamage(source)){
        	return false;
        }
		// Arrows are ignored only while powered; func_76364_f is the projectile itself, not its
		// shooter.
		if(source.func_76364_f() instanceof ArrowEntity && this.getPowered()){
			return false;
		}
		return super.func_70097_a(source, damage);
	}
	
	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn){
		// Spawning needs y at or below 63, a position for which func_175710_j is false and a
		// difficulty other than peaceful. It also needs both inherited checks to pass, and the
		// cheap checks run first.
		return pos.func_177956_o() <= 63 && !worldIn.func_175710_j(pos) && worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
	}

	@Override
	public boolean func_205019_a(IWorldReader worldIn) {
		// Spawn placement also needs func_72953_d to be false for the mob's bounding box.
		return !worldIn.func_72953_d(func_174813_aQ());
	}

	@Override
	protected SoundEvent func_184639_G() {
		return CustomSound.NIKKORIDIRTMAN_LIVING;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		// The powered form uses a different hurt sound.
		return this.getPowered() ? SoundEvents.field_232767_ix_ : SoundEvents.field_187751_eD;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187600_C;
	}
	
    public boolean getPowered(){
        return this.field_70180_af.func_187225_a(POWERED);
    }
 
    public void setPowered(boolean state){
        this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(state));
    }
    
    public int getArmState(){
        return this.field_70180_af.func_187225_a(ARM_STATE);
    }
 
    public void setArmState(int state){
        this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(state));
    }
	
    @Override
    public void func_213281_b(CompoundNBT compound){
    	super.func_213281_b(compound);
        compound.func_74757_a("powered", getPowered());
    }
    
    @Override
    public void func_70037_a(CompoundNBT compound){
    	super.func_70037_a(compound);
    	// The modifiers are re-added on load when the flag is set. The check before each add
    	// avoids a duplicate if the saved attribute data already carried them.
    	this.setPowered(Boolean.valueOf(compound.func_74767_n("powered")));
    	if(getPowered()){
    		ModifiableAttributeInstance atkattr = this.func_110148_a(Attributes.field_233823_f_);
            ModifiableAttributeInstance ammattr = this.func_110148_a(Attributes.field_233826_i_);
    		if(!atkattr.func_180374_a(ATTACK_BOOST_MODIFIER)){
    			atkattr.func_233769_c_(ATTACK_BOOST_MODIFIER);
            }
            if(!ammattr.func_180374_a(ARMOR_BOOST_MODIFIER)){
            	ammattr.func_233769_c_(ARMOR_BOOST_MODIFIER);
            }
    	}
    }
    
    @OnlyIn(Dist.CLIENT)
	public float getArmAmount(float particalTicks){
    	float PI = (float) Math.PI;
    	float PI2 = PI * 2;
    	armYawPre = armYaw;
		if(getArmState() == 1){
			if(armYaw > PI){
				armYaw = PI;
			}
			else{
				armYaw += PI / 30f;
			}
		}
		else if(getArmState() == 2){
			armYaw = PI;
		}
		else if(getArmState() == 3){
			armYaw -= PI / 6f;
			if(armYaw < PI / 6f){
				armYaw = PI / 6f;
			}
		}
		else {
			armYaw = 0F;
		}
    	if(armYaw > PI2){
    		armYaw -= PI2;
    		armYawPre -= PI2;
    	}
    	
    	return armYawPre;
    }
}
