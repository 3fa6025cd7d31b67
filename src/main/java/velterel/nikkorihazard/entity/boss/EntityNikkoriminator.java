/*
 * Runs a boss monster that mixes a melee punch, jumps that make a ground quake, fire-apple shots
 * and, once at half health, thrown TNT. Each attack has its own tick counter, which the per-tick
 * update method counts down while the mob has an attack target. Damage handling queues the punch
 * and, when hit by a EntityCrazyNikkori, can switch on a synced "powered" possession state. The
 * powered state and a timed challenge mode both change the boss bar's name, which is rebuilt from
 * the saved flags when the entity loads. Two synced data values, the attack phase and the powered
 * flag, carry server state to the client, where getArmAmount turns the phase into an arm angle.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.INikkoriBossMob;
import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.entity.item.EntityNicolearBomb;
import velterel.nikkorihazard.entity.item.bullet.EntityFireAppleCannon;
import velterel.nikkorihazard.entity.passive.EntityBossDropChest;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.BlockBreakCheck;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NTextUtil;

/**
 * Implements both Nikkori mob interfaces, so code that checks for those interfaces treats it as a
 * Nikkori boss.
 */
public class EntityNikkoriminator extends MonsterEntity implements INikkoriMob,INikkoriBossMob {

	/**
	 * Server-side boss bar. Its progress is set each AI tick from health, and its title is
	 * replaced whenever the possession or challenge text changes.
	 */
	private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);

    /**
     * Remaining challenge time in ticks. It only counts down while challengeFlag is set, and it is
     * saved to NBT.
     */
    int challengeCount = 0;
    /**
     * True while a challenge is running. It blocks despawning and adds a timer to the bar title.
     */
    boolean challengeFlag = false;

	/**
	 * Counts the 40-tick punch animation down to 0. The attack phase, the hit and the block
	 * breaking are all keyed to particular values of it.
	 */
	private int punchAttackTimer;
	/**
	 * Wait in ticks before a queued punch starts. It is set by the damage handler or, on a powered
	 * chain, to 5.
	 */
	private int punchIdleTimer;
	private boolean canPunch;
	/**
	 * Ticks until the next jump. 0 means a jump is in progress or waiting for the reset fallback.
	 */
	private int quakeIdleTimer;
	/**
	 * Ticks until the next TNT throw. It only counts while at or below half health and while a
	 * target exists.
	 */
	private int TNTCounter;
	/**
	 * Fallback timer. It runs only while quakeIdleTimer is 0 and rearms the jump cycle after 60
	 * such ticks.
	 */
	private int resetCounter;
	/**
	 * Set by quakeAttack when it launches the mob. The landing handler and the reset fallback
	 * clear it.
	 */
	private boolean canQuake;
	/**
	 * Ticks until the next fire-apple volley. A reload sound plays when it reaches 20.
	 */
	private int bombCounter;
	private int bombShootCount;
	/**
	 * Extra quick jumps left in emergency mode. It is reset to 2 after any non-chained landing.
	 */
	private int jumpCount;

    /**
     * Client-only arm angle in radians. getArmAmount updates it; armTickPre keeps the value from
     * the previous call.
     */
    public float armTick = 0.0F;
    public float armTickPre = 0.0F;

    /**
     * Synced punch phase, from 0 (idle) to 5 (arm returning). The server sets it from
     * punchAttackTimer and the client reads it in getArmAmount.
     */
    private static final DataParameter<Integer> ATTACK_STATE = EntityDataManager.func_187226_a(EntityNikkoriminator.class, DataSerializers.field_187192_b);
    /**
     * Synced possession flag. It is saved as "powered" and selects the chest colour on death.
     */
    private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoriminator.class, DataSerializers.field_187198_h);

	/**
	 * Sets the experience reward to 100 and staggers the first attacks: first jump after 100-199
	 * ticks, first volley after 100-199, first TNT after 60-159. The default challenge length is
	 * 1200 ticks, which is 60 seconds at 20 ticks per second.
	 */
	public EntityNikkoriminator(EntityType<? extends EntityNikkoriminator> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV=100;
		this.quakeIdleTimer=100+this.field_70146_Z.nextInt(100);
		this.resetCounter=60;
		this.bombCounter=100+this.field_70146_Z.nextInt(100);
		this.TNTCounter=60+this.field_70146_Z.nextInt(100);
		this.canQuake=false;
		this.canPunch=false;
		this.jumpCount=2;
        this.challengeCount = 1200;
	}

    /**
     * Goals with lower numbers have higher priority: the melee goal comes first, then swimming,
     * wandering and looking around. For targets, retaliating against an attacker comes before
     * seeking the nearest player.
     */
    protected void func_184651_r(){
        this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.0D, 1.7F, false));
        this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
    }

    /**
     * Registers the two synced values with their defaults, phase 0 and not powered, before any
     * tick can read them.
     */
    @Override
    protected void func_70088_a(){
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ATTACK_STATE, 0);
        this.field_70180_af.func_187214_a(POWERED, false);
    }

    /**
     * Builds the attribute set the entity type registers: 500 max health, 5 armor, 0.25 speed, 42
     * follow range, full knockback resistance (1.0) and 9 attack damage.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 500.0D)
                .func_233815_a_(Attributes.field_233826_i_, 5.0D)
                .func_233815_a_(Attributes.field_233821_d_, (double)0.25F)
                .func_233815_a_(Attributes.field_233819_b_, 42.0D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D)
                .func_233815_a_(Attributes.field_233823_f_, 9.0D);
    }

    /**
     * Fixed eye height of 2.0 whatever the pose or size.
     */
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return 2.0F;
    }

	/**
	 * Lets pathfinding accept drops of up to 20 blocks.
	 */
	public int func_82143_as() {
		return 20;
	}

    /**
     * Emergency means health at or below half of max. With 500 max health, that starts at 250.
     */
    public boolean isEmergency(){
        if(this.func_110143_aJ()<=this.func_110138_aP()/2.0F){
            return true;
        } else{
            return false;
        }
    }

	/**
	 * Per-tick driver. It runs the volley timer, the jump timer, the punch state machine, the
	 * emergency TNT and particles, and the water boost, then hands over to the parent tick last so
	 * movement uses the motion set here.
	 */
	@Override
    public void func_70636_d() {
        this.getPowered();

        // The volley timer only advances while a target exists, so it pauses at its current value
        // when the target is lost.
        if(this.bombCounter>0 && this.func_70638_az()!=null){
            this.bombCounter--;
            if(this.bombCounter==20 && !this.field_70729_aU){
                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                        CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.HOSTILE, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
            }else if(this.bombCounter==0 && !this.field_70729_aU) {
                LivingEntity entitylivingbase = this.func_70638_az();
                double distSq = this.func_70068_e(entitylivingbase);
                // The spread is the square root of the distance times 0.5. A target 16 blocks away
                // (distSq 256) gives sqrt(16)*0.5 = 2.0 as the Gaussian scale on x and z.
                float spread = MathHelper.func_76129_c(MathHelper.func_76133_a(distSq)) * 0.5F;
                double dx = entitylivingbase.func_226277_ct_() - this.func_226277_ct_();
                // Vertical aim runs from this mob's mid-height to the target's mid-height, using
                // the bottom of the target's bounding box plus half its height.
                double dy = entitylivingbase.func_174813_aQ().field_72338_b + entitylivingbase.func_213302_cg() / 2.0F - (this.func_226278_cu_() + this.func_213302_cg() / 2.0F);
                double dz = entitylivingbase.func_226281_cx_() - this.func_226281_cx_();
                // At or below half health each volley fires three shells instead of one. Each
                // shell gets its own random spread.
                if(this.isEmergency()){
                    this.bombShootCount=3;
                }else{
                    this.bombShootCount=1;
                }
                for (int i = 1; i <= this.bombShootCount; i++) {
                    EntityFireAppleCannon entitysmallfireball = new EntityFireAppleCannon(this.field_70170_p, this, dx + this.func_70681_au().nextGaussian() * spread, dy, dz + this.func_70681_au().nextGaussian() * spread, 40);
                    // Keeps the shell's x and z but raises it to half a block above the mob's
                    // mid-height, so it starts above the body.
                    entitysmallfireball.func_70107_b(entitysmallfireball.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 2.0F + 0.5D, entitysmallfireball.func_226281_cx_());
                    this.field_70170_p.func_217376_c(entitysmallfireball);
                }
                // The next volley comes 120-199 ticks later.
                this.bombCounter = this.field_70146_Z.nextInt(80)+120;
            }
        }

        // While a target exists, the jump timer runs down and fires quakeAttack when it reaches 0.
        // Once canQuake is set, the jump waits for a landing to rearm it.
        if(this.quakeIdleTimer>0 && this.func_70638_az()!=null){
            this.quakeIdleTimer--;
            if(this.quakeIdleTimer==0 && !this.canQuake && !this.field_70729_aU){
                this.quakeAttack();
            }
        } else if(this.quakeIdleTimer==0){
            this.resetCounter--;
            if(this.resetCounter==0){
                this.canQuake=false;
                this.quakeIdleTimer = this.field_70146_Z.nextInt(100)+20;
                this.resetCounter=60;
            }
        }

		// Punch state machine. First punchIdleTimer runs down, then punchAttackTimer is loaded
		// with 40 and counted down. The synced attack phase follows it so the client can animate
		// the arm.
		if(this.canPunch){
			if(this.punchAttackTimer<=0){
				if(this.punchIdleTimer>0){
					this.punchIdleTimer--;
				} else if(this.punchIdleTimer<=0){
					// Loading 40 here means the next tick's decrement lands on 39, which starts
					// phase 1.
					this.punchAttackTimer=40;
				}
			}else{
				this.punchAttackTimer--;

                // Phase timeline: 39 wind-up (phase 1), 30 hold (2), 25 swing (3), 15 arm high
                // (4), 5 return (5), 0 idle.
                if(this.punchAttackTimer==39){
                    this.setAttackState(1);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                            CustomSound.KAOPAD_LIVING, SoundCategory.HOSTILE, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
                } else if(this.punchAttackTimer==30){
                    this.setAttackState(2);
                } else if(this.punchAttackTimer==25){
                    this.setAttackState(3);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                            CustomSound.NIKKORIMINATOR_SHOOT, SoundCategory.HOSTILE, 3.0F, 0.9F + this.field_70146_Z.nextFloat() * 0.2F);
                } else if(this.punchAttackTimer < 25 && this.punchAttackTimer > 15){
                    if (this.punchAttackTimer % 5 == 0) {
                        punchDamage(this.punchAttackTimer==20 ? 0.0F : 1.0F);
                    }
                    if (this.punchAttackTimer==20) {
                        this.breakBlock();
                    }
                } else if(this.punchAttackTimer==15){
                    this.setAttackState(4);
                } else if(this.punchAttackTimer==5){
                    this.setAttackState(5);
				}else if(this.punchAttackTimer<=0){
					this.canPunch=false;
                    this.setAttackState(0);
                    // When powered, nextInt(5) >= 2 passes for 3 of 5 values. So there is a 60%
                    // chance to chain another punch after only 5 idle ticks.
                    if(this.getPowered() && this.field_70146_Z.nextInt(5)>=2){
                        this.canPunch = true;
                        this.punchIdleTimer = 5;
                    }
				}
			}
		}

		// At or below half health, smoke rises from above the head (y + 2.7) every tick, and the
		// TNT timer runs.
		if(this.isEmergency()){

            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_()+this.field_70146_Z.nextDouble()*0.5-0.25, this.func_226278_cu_()+2.7, this.func_226281_cx_()+this.field_70146_Z.nextDouble()*0.5-0.25, 0.0D, 0.25D, 0.0D);


            // Like the volley timer, the TNT timer only advances while a target exists. An alert
            // sound plays at 30 as warning.
            if(this.TNTCounter>0 && this.func_70638_az()!=null){
                this.TNTCounter--;
                if(this.TNTCounter == 30 && !this.field_70729_aU){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                            CustomSound.NIKKORIMINATOR_ALERT, SoundCategory.HOSTILE, 3.0F, 2.0F);
                }else if(this.TNTCounter == 0 && !this.field_70729_aU) {
                    LivingEntity entitylivingbase = this.func_70638_az();
                    if (entitylivingbase != null) {
                        if (!this.field_70170_p.field_72995_K) {
                            // The TNT spawns at this mob's x and z, a random 0-1.2 blocks above
                            // its feet, and records this mob as the one who placed it.
                            TNTEntity tnt = new TNTEntity(this.field_70170_p, (float) this.func_226277_ct_(), this.func_226278_cu_() + this.field_70146_Z.nextDouble() * 1.2D, (float) this.func_226281_cx_(), this);
                            float offsetX = (float) (this.func_226277_ct_() - entitylivingbase.func_226277_ct_());
                            float offsetZ = (float) (this.func_226281_cx_() - entitylivingbase.func_226281_cx_());
                            // The horizontal distance to the target is the x/z distance. The sign
                            // of the offsets does not matter because they are squared.
                            double horizontalDist = (double) MathHelper.func_76129_c(offsetX * offsetX + offsetZ * offsetZ);
                            // A target more than 20 blocks above and within 8 blocks horizontally
                            // gets the TNT thrown straight up at 1.65-1.95 with a 24-tick fuse.
                            if (horizontalDist < 8.0D && this.func_226278_cu_()+20.0D < entitylivingbase.func_226278_cu_()) {
                                NCMotion.setMotionY(tnt, this.field_70146_Z.nextDouble()*0.3D+1.65D);
                                NCMotion.setMotionX(tnt, 0.0D);
                                NCMotion.setMotionZ(tnt, 0.0D);
                                tnt.func_184534_a(24);
                            }
                            else if (horizontalDist < 8.0D && this.func_226278_cu_()+6.0D < entitylivingbase.func_226278_cu_()) {
                                NCMotion.setMotionY(tnt, this.field_70146_Z.nextDouble()*0.3D+1.0D);
                                NCMotion.setMotionX(tnt, 0.0D);
                                NCMotion.setMotionZ(tnt, 0.0D);
                                tnt.func_184534_a(18);
                            }
                            else if (horizontalDist >= 2.0D && horizontalDist <= 18.0D && this.func_226278_cu_()-6.0D > entitylivingbase.func_226278_cu_()) {
                                NCMotion.setMotionY(tnt, this.field_70146_Z.nextDouble()*0.3D+0.3D);
                                // The forward direction comes from head yaw as (-sin, cos). Yaw 0
                                // gives (0, 1), which is +z; yaw 90 gives (-1, 0).
                                NCMotion.setMotionX(tnt, (double)(-MathHelper.func_76126_a(this.field_70759_as * (float)Math.PI / 180.0F)));
                                NCMotion.setMotionZ(tnt, (double)MathHelper.func_76134_b(this.field_70759_as * (float)Math.PI / 180.0F));
                                tnt.func_184534_a(40);
                            }
                            else {
                                NCMotion.setMotionY(tnt, this.field_70146_Z.nextDouble()*0.3D+0.3D);
                                NCMotion.setMotionX(tnt, (double)(-MathHelper.func_76126_a(this.field_70759_as * (float)Math.PI / 180.0F)));
                                NCMotion.setMotionZ(tnt, (double)MathHelper.func_76134_b(this.field_70759_as * (float)Math.PI / 180.0F));
                                tnt.func_184534_a(25);
                            }
                            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                                    CustomSound.NIKKORIMINATOR_SHOOT, SoundCategory.HOSTILE, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.7F);
                            this.field_70170_p.func_217376_c(tnt);
                            // The next throw comes 60-149 ticks later. This reset only happens on
                            // the server, inside the side check above.
                            this.TNTCounter = this.field_70146_Z.nextInt(90)+60;
                        }
                    }
                }
            }
		}

        // In water, it gives itself speed (amplifier 4, 40 ticks) and jump boost (amplifier 3, 10
        // ticks). It calls the parent method directly because this class's own effect method
        // rejects every effect.
        if(this.field_70171_ac && !this.field_70729_aU) {
            super.func_195064_c(new EffectInstance(Effects.field_76424_c, 40, 4));
            super.func_195064_c(new EffectInstance(Effects.field_76430_j, 10, 3));
        }



		super.func_70636_d();
	}

	/**
	 * Melee hit for the punch. Every living entity other than itself inside a box in
	 * front-and-around takes a flat 15 mob damage. Each one that actually takes damage is knocked
	 * back.
	 */
	private void punchDamage(float height) {
        // The box is widened by 2 on x and z, shrunk by 0.5 at top and bottom, then raised by
        // height plus 0.3.
        AxisAlignedBB axis = this.func_174813_aQ().func_72314_b(2.0, -0.5D, 2.0D).func_72317_d(0.0D, (double) (height + 0.3F), 0.0D);
        int damage=15;
        Iterator iterator = this.field_70170_p.func_217357_a(LivingEntity.class, axis).iterator();
        while(iterator.hasNext()){
            LivingEntity target =(LivingEntity)iterator.next();
            if(target != this){
                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                        CustomSound.NIKKORIDISASTER_ATTACK, SoundCategory.HOSTILE, 2.0F, 1.1F);
                if(target.func_70097_a(DamageSource.func_76358_a(this), (float) damage)){
                    // Knockback is the attack-knockback attribute plus 4. Half of that is pushed
                    // along body yaw, with a small random lift of 0.1-0.3.
                    float knockback = (float) this.func_233637_b_(Attributes.field_233824_g_);
                    knockback += 4.0F;
                    target.func_70024_g((double) (-MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F) * knockback * 0.5F), (this.field_70146_Z.nextDouble()*0.2D + 0.1D), (double) (MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F) * knockback * 0.5F));
                }
            }
                iterator.remove();

        }
    }

    /**
     * Breaks blocks around the body during the punch, but only when the mob-griefing event allows
     * this entity to grief.
     */
    private void breakBlock() {
        if (ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
            // The region is the bounding box widened by 1.5 horizontally and 0.5 vertically, then
            // raised 0.8. Its corners are floored to block coordinates, and the loops include both
            // ends.
            AxisAlignedBB axis = this.func_174813_aQ().func_72314_b(1.5D, 0.5D, 1.5D).func_72317_d(0.0D, (double) 0.8f, 0.0D);
            int minX = MathHelper.func_76128_c(axis.field_72340_a);
            int minY = MathHelper.func_76128_c(axis.field_72338_b);
            int minZ = MathHelper.func_76128_c(axis.field_72339_c);
            int maxX = MathHelper.func_76128_c(axis.field_72336_d);
            int maxY = MathHelper.func_76128_c(axis.field_72337_e);
            int maxZ = MathHelper.func_76128_c(axis.field_72334_f);
            for (int x = minX; x <= maxX; ++x) {
                for (int y = minY; y <= maxY; ++y) {
                    for (int z = minZ; z <= maxZ; ++z) {
                        BlockPos blockpos = new BlockPos(x, y, z);
                        BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
                        // A block is removed, with drops, only if it passes three checks: the
                        // block's own entity-destroy check, BlockBreakCheck, and the Forge
                        // destroy-block event.
                        if (blockstate.canEntityDestroy(this.field_70170_p, blockpos, this)) {
                            if (BlockBreakCheck.canDestroyBlockWithObsidian(blockstate.func_177230_c())
                                    && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, blockstate)) {
                                this.field_70170_p.func_225521_a_(blockpos, true, this);
                            }
                        }
                    }
                }
            }
        }
    }

	/**
	 * Starts a jump. The launch speed is 1.0, or a random 1.0-1.5 at or below half health.
	 * canQuake marks that the landing should produce a quake.
	 */
	private void quakeAttack(){
		if(this.isEmergency()){
			NCMotion.setMotionY(this,(double) (1.0F + this.field_70146_Z.nextFloat() * 0.5F));
	    }else{
	    	NCMotion.setMotionY(this,1.0D);
	    }

		// In water it also picks a random horizontal push of -1 to 1 on each of x and z.
		if(this.field_70171_ac){
			NCMotion.setMotionX(this, (this.field_70146_Z.nextDouble()-0.5D)*2);
			NCMotion.setMotionZ(this, (this.field_70146_Z.nextDouble()-0.5D)*2);
		}

		this.canQuake=true;
    }

	/**
	 * Left empty, so no difficulty-based equipment is given at spawn.
	 */
	protected void func_180481_a(DifficultyInstance difficulty) {
		return;
	}

    /**
     * Always answers false for this equipment comparison.
     */
    protected boolean func_208003_a(ItemStack first, ItemStack second) {
        return false;
    }

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		super.func_213333_a(source,looting,recentlyHitIn);
	}

    /**
     * Empty, so no standard loot is dropped. The reward comes from the chests spawned on death.
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
    }

    /**
     * On the server, death spawns three loot chests 2 blocks up with up to 0.5 blocks of
     * horizontal jitter and a random yaw, then plays a sound.
     */
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);

        if (!this.field_70170_p.field_72995_K) {
            for (int i = 0; i < 3; i++) {
                EntityBossDropChest chest = new EntityBossDropChest(InitEntity.BOSS_DROP_CHEST, this.field_70170_p);
                // Every chest gets boss type 0 except the first (i == 0), which gets 1. The colour
                // is 1 if powered, otherwise 0.
                chest.setBossType(0);
                if(this.getPowered()) {
                    chest.setChestColor(1);
                } else {
                    chest.setChestColor(0);
                }
                if (i == 0) {
                    chest.setBossType(1);
                }
                // Each chest glows for 1200 ticks (60 seconds), with particles and icon hidden.
                chest.func_195064_c(new EffectInstance(Effects.field_188423_x, 1200, 1, false, false));
                double x = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() * 1.0D - 0.5D);
                double y = this.func_226278_cu_() + 2.0D;
                double z = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() * 1.0D - 0.5D);
                chest.func_70012_b(x, y, z, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                this.field_70170_p.func_217376_c(chest);
            }
            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187945_hs, this.func_184176_by(), 1.0F, 1.0F);
        }
    }

    /**
     * Damage entry point. It queues a punch first, then filters damage sources before passing
     * anything on to the normal damage handling.
     */
    public boolean func_70097_a(DamageSource source, float damage) {
        // Being hit while a target exists queues a punch after 20-89 ticks, but only if no punch
        // is running or queued. This happens even when the damage below is refused.
        if(this.func_70638_az() != null) {
            if(this.punchAttackTimer <= 0 && !this.canPunch) {
                this.punchIdleTimer = 20 + this.field_70146_Z.nextInt(70);
                this.canPunch = true;
            }
        }
       // Fall, fire and ice damage are refused, and so is an explosion whose true source is this
       // mob (its own TNT). All of these return false.
       if(source != DamageSource.field_76379_h && !source.func_76347_k() && !NElements.isIceDamage(source) && (!source.func_94541_c() || source.func_76346_g() != this)) {
            // Thunder damage is doubled, for example 10 becomes 20.
            if(NElements.isThunderDamage(source)) {
                return super.func_70097_a(source, damage*2.0F);
            }
            // A hit whose true source is an EntityCrazyNikkori removes that entity and deals no
            // damage. If not yet powered, the boss tries possession.
            if(source.func_76346_g() instanceof EntityCrazyNikkori){
                source.func_76346_g().func_70106_y();
                if(!this.getPowered()) {
                    this.nikkoriPossession();
                }
                return false;
            }else if ((source.func_76346_g() instanceof EntityNicolearBomb)) {
                return false;
            }else{
                return super.func_70097_a(source, damage);
            }
        } else {
           return false;
       }
    }

    /**
     * Landing effect. On the client it spawns 30 particles; on the server it sends entity status
     * 20 to the world instead of spawning them directly.
     */
    public void spawnGolemExplosionParticle() {
        if (this.field_70170_p.field_72995_K) {
            for (int i = 0; i < 30; ++i) {
            double velX = this.field_70146_Z.nextGaussian() * 0.02D;
            double velY = this.field_70146_Z.nextGaussian() * 0.02D;
            double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
            double offsetScale = 10.0D;

            // Each particle starts at a random point across the mob's width, pulled back by 10
            // times its velocity so it drifts toward that point.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_() + this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F - this.func_213311_cf() - velX * offsetScale, this.func_226278_cu_() + this.field_70146_Z.nextFloat() - velY * offsetScale, this.func_226281_cx_() + this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F - this.func_213311_cf() - velZ * offsetScale, velX, velY, velZ);
        }
        } else {
            this.field_70170_p.func_72960_a(this, (byte)20);
        }
    }

    /**
     * Called on landing. It returns false and never calls the parent, so this mob never takes fall
     * damage.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // A landing from 4 or more blocks while alive counts as a quake. The assignment stores
        // that result in canQuake as well as testing it.
        if (this.canQuake = distance >= 4.0F && !field_70729_aU) {
            AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_72314_b(7.0D, 2.0D, 7.0D);
            List<LivingEntity> list1 = this.field_70170_p.func_217357_a(LivingEntity.class, axisalignedbb);
            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                    SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F,
                    (1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F));
            this.spawnGolemExplosionParticle();

            if (!list1.isEmpty()) {
                for (LivingEntity entitylivingbase : list1) {
                    double distSq = this.func_70068_e(entitylivingbase);

                    // A squared distance under 50 means within about 7.07 blocks. That is tighter
                    // than the 7-block box corners.
                    if (distSq < 50.0D) {
                        if (!(entitylivingbase instanceof EntityNikkoriminator)) {
                            // Only targets standing on the ground are affected: they are lifted at
                            // 0.6 and take 6 fall damage. Airborne entities and other
                            // Nikkoriminators are skipped.
                            if (!entitylivingbase.func_233570_aj_()) {
                                continue;
                            } else {
                                NCMotion.setMotionY(entitylivingbase, 0.6D);
                                entitylivingbase.func_70097_a(DamageSource.field_76379_h, (float) 6);
                            }
                        }
                    }
                }
            }

            // In emergency, up to two quick follow-up jumps come 10 ticks apart, so a chain is
            // three quakes at most. After that it waits 60-179 ticks and restores jumpCount to 2.
            if(this.isEmergency() && this.jumpCount > 0) {
                this.canQuake = false;
                this.quakeIdleTimer = 10;
                this.jumpCount--;
            } else {
                this.canQuake = false;
                this.quakeIdleTimer = this.field_70146_Z.nextInt(120) + 60;
                this.jumpCount = 2;
            }
        } else {
            // A short fall, or a fall while dead, ends in the not-quaking state with the next jump
            // due in 10-109 ticks and jumpCount restored.
            this.canQuake = true;
            if(true != false) {
                this.canQuake = false;
                this.quakeIdleTimer = this.field_70146_Z.nextInt(100) + 10;
                this.jumpCount = 2;
            }
        }
        return false;
    }

	/**
	 * Saves the powered flag and the challenge state. The boss bar title is not stored; it is
	 * rebuilt on load.
	 */
	@Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("powered", this.getPowered());
        compound.func_74757_a("challengeFlag", this.challengeFlag);
        compound.func_74768_a("challengeCount", this.challengeCount);
    }

    /**
     * Restores the flags. If powered, setPossession rebuilds the possession title. It runs after
     * challengeFlag is read, so the timer suffix is included.
     */
    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setPowered(Boolean.valueOf(compound.func_74767_n("powered")));
        this.challengeFlag = compound.func_74767_n("challengeFlag");
        this.challengeCount = compound.func_74762_e("challengeCount");

        if(this.getPowered()) {
            this.setPossession();
        }
    }

    /**
     * The server AI step keeps the bar's fill equal to the health fraction, for example 250/500 =
     * 0.5, and advances the challenge timer.
     */
    protected void func_70619_bc(){
        super.func_70619_bc();
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());

        if (!this.field_70170_p.field_72995_K) {
            this.updateChallengeCount();
        }
    }

    /**
     * Counts the challenge down once per AI tick. It refreshes the bar title every 20 ticks, when
     * the count is a multiple of 20.
     */
    public void updateChallengeCount() {
        if(this.challengeFlag) {
            if(this.challengeCount > 0) {
                if(this.challengeCount % 20 == 0) {
                    String timeLimit = this.getChallengeCountString();
                    String bossNameString = NTextUtil.getMobName(this);
                    TranslationTextComponent text = new TranslationTextComponent("nc.msg.bossmob.challenge", (new Object[]{bossNameString, timeLimit}));
                    if(this.getPowered()){
                        text = new TranslationTextComponent("nc.msg.bossmob.challenge", (new Object[]{new TranslationTextComponent("nc.msg.possession.name",new Object[]{bossNameString}), timeLimit}));
                    }
                    this.setCrazyName(text);
                }

            } else {
                // When time runs out, the title goes back to the possession name or the plain
                // display name and the flag clears. The decrement below still runs, so the count
                // ends at -1.
                if(this.getPowered()) {
                    TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name", (new Object[]{NTextUtil.getMobName(this)}));
                    this.setCrazyName(text);
                } else {
                    this.bossInfo.func_186739_a(this.func_145748_c_());
                }
                this.challengeFlag = false;
            }
            this.challengeCount--;
        }
    }

    /**
     * Formats the remaining ticks as minutes:seconds. For example, 1500 ticks is 75 s, which gives
     * "1:15", and 1200 gives "1:00". It returns an empty string when no challenge is running.
     */
    public String getChallengeCountString() {
        if(this.challengeFlag){
            int sec = this.challengeCount / 20;
            int min = MathHelper.func_76125_a(sec / 60, 0, 60);
            int formatSec = sec % 60 == 0 ? 0 : sec - (min * 60);
            String timeLimit = min + ":" + String.format("%02d", formatSec);
            return timeLimit;
        }
        return "";
    }

    /**
     * Only the first call of a challenge raises the flag, plays the charge sound and sends the
     * messages. Later calls just overwrite the remaining ticks.
     */
    public void setChallengeCount(int count) {
        if(!this.challengeFlag){
            this.challengeFlag = true;
            this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                    CustomSound.MAGIC_CHARGE_01, this.func_184176_by(), 2.0F, 0.8F);
            this.viewDuelMessage();
        }
        this.challengeCount = count;
    }

    /**
     * Sends two fixed chat lines to every player within 30 blocks. They name this mob and the
     * challenger glove item.
     */
    public void viewDuelMessage() {
        AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(30.0D);
        List<PlayerEntity> list1 = this.field_70170_p.func_217357_a(PlayerEntity.class, axisalignedbb);
        String itemname = new ItemStack(NCustomItem.CHALLENGER_GLOVE).func_200301_q().getString();
        if (!list1.isEmpty()) {
            for (PlayerEntity entityplayer : list1) {
                entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に §e" + itemname +  "§d が ヒットした！"), Util.field_240973_b_);
                entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " はショックで この地点周辺を 目的地に設定した！"), Util.field_240973_b_);
            }
        }
    }

    /**
     * After renaming, the boss bar is synced to the new display name. Note that this replaces any
     * possession or challenge title.
     */
    @Override
    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    /**
     * Players who start tracking the entity are added to the boss bar, and players who stop
     * tracking are removed below.
     */
    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    public void func_181015_d(BlockPos pos) {
    }

    /**
     * Reports itself as a boss to the game.
     */
    public boolean func_184222_aU() {
        return false;
    }

    /**
     * Contact with either of these two blocks does not slow it. Every other block applies its
     * motion multiplier through the parent method.
     */
    public void func_213295_a(BlockState state, Vector3d motionMultiplierIn) {
        if (!state.func_203425_a(Blocks.field_196553_aF)) {
            if (!state.func_203425_a(Blocks.field_222434_lW)) {
                super.func_213295_a(state, motionMultiplierIn);
            }
        }
    }

    /**
     * Refuses every potion effect applied through this method. The water boost calls the parent
     * method directly to get around this.
     */
    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        return false;
    }

	/**
	 * At most one of these per chunk group during natural spawning.
	 */
	public int func_70641_bl() {
		return 1;
	}

    /**
     * Never despawns during a challenge. Otherwise it may despawn under the normal rules.
     */
    public boolean func_213397_c(double distanceToClosestPlayer){
        if(this.challengeFlag){
            return false;
        }
        return true;
    }

    /**
     * Other entities cannot ride it.
     */
    protected boolean func_184228_n(Entity entityIn) {
        return false;
    }

    /**
     * Water slowdown of 1.0.
     */
    protected float func_189749_co() {
        return 1.0F;
    }

    /**
     * Can breathe underwater.
     */
    public boolean func_70648_aU() {
        return true;
    }

    /**
     * Reads and writes go through the synced data, so both the client and save/load see the same
     * value.
     */
    public boolean getPowered() {
        return this.field_70180_af.func_187225_a(POWERED);
    }

    public void setPowered(boolean state) {
        this.field_70180_af.func_187227_b(POWERED, state);
    }

    /**
     * Possession attempt, triggered by a EntityCrazyNikkori hit. It messages every player within
     * 50 blocks. It only succeeds while health is at least half of max (250 of 500 or more).
     */
    public void nikkoriPossession(){
        AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50.0D);
        List<PlayerEntity> list1 = this.field_70170_p.func_217357_a(PlayerEntity.class, axisalignedbb);
        boolean success = false;
        // On success it sends two messages, plays a sound and calls setPossession. On failure it
        // only sends the two refusal messages.
        if(this.func_110143_aJ() >= this.func_110138_aP()*0.5F) {
            if (!list1.isEmpty()) {
                for (PlayerEntity entityplayer : list1) {
                    entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に §e狂気の笑顔 §dが取りついてしまった！"), Util.field_240973_b_);
                    entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " は 過剰なニッコリ電荷が加わり ますます狂った！"), Util.field_240973_b_);
                }
            }
            success = true;
        } else {
            if (!list1.isEmpty()) {
                for (PlayerEntity entityplayer : list1) {
                    entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に §e狂気の笑顔 §dが取りつこうとした！"), Util.field_240973_b_);
                    entityplayer.func_145747_a(new StringTextComponent("§dしかし " + NTextUtil.getMobName(this) + " の頭脳が完全に狂っており 取りつけなかった！"), Util.field_240973_b_);
                }
            }
        }
        if(success) {
            this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                    SoundEvents.field_187942_hp, SoundCategory.HOSTILE, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.2F);
            this.setPossession();
        }

    }

    /**
     * Sets the possession title, wrapped with the challenge timer if a challenge is running, and
     * turns on the synced powered flag.
     */
    public void setPossession(){
        TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name", (new Object[]{NTextUtil.getMobName(this)}));
        String bossNameString = NTextUtil.getMobName(this);
        if(this.challengeFlag){
            text = new TranslationTextComponent("nc.msg.bossmob.challenge", (new Object[]{new TranslationTextComponent("nc.msg.possession.name",new Object[]{bossNameString}), this.getChallengeCountString()}));
        }
        this.setCrazyName(text);
        this.field_70180_af.func_187227_b(POWERED, true);
    }

    /**
     * Builds a boss bar title the same way the entity's display name is built (team formatting,
     * then hover and insertion style), but around the given text.
     */
    public void setCrazyName(TranslationTextComponent possessionName){
        ITextComponent bossname = ScorePlayerTeam.func_237500_a_(this.func_96124_cp(), possessionName).func_240700_a_(style2 ->
                style2.func_240716_a_(this.func_174823_aP()).func_240714_a_(this.func_189512_bd()));

        bossname.func_150256_b().func_240716_a_(this.func_174823_aP());
        bossname.func_150256_b().func_240714_a_(this.func_189512_bd());

        this.bossInfo.func_186739_a(bossname);
    }

	/**
	 * Natural spawning requires a difficulty other than peaceful, the monster light check, a sky
	 * check at pos, a 1-in-3 roll and the standard mob placement check.
	 */
	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
		return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && worldIn.func_175710_j(pos) && randomIn.nextInt(3) == 0 && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187602_cF;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187599_cE;
    }

    /**
     * The phase value is shared between the server punch logic and the client arm animation.
     */
    public int getAttackState(){
        return this.field_70180_af.func_187225_a(ATTACK_STATE);
    }

    public void setAttackState(int state) {
        this.field_70180_af.func_187227_b(ATTACK_STATE, state);
    }

    /**
     * Client-side arm angle, advanced once per call according to the synced phase. It returns the
     * value from before this call's change, so the output lags one call behind armTick.
     */
    @OnlyIn(Dist.CLIENT)
    public float getArmAmount(float partialTicks) {
        float PI = (float)Math.PI;
        float PI2 = PI * 2F;
        this.armTickPre = this.armTick;
        // Phase 1 raises the arm by PI/160 per call, stopping at PI/4 after 40 calls. Phase 2
        // holds it at PI/4.
        if(this.getAttackState() == 1 ) {
            this.armTick += PI/160.0F;
            if(this.armTick > PI/4.0F) {
                this.armTick = PI/4.0F;
            }
        }else if(this.getAttackState() == 2){
           this.armTick = PI/4.0F;
        }else if(this.getAttackState() == 3){
            // Phase 3 swings by -PI/20 per call with no lower limit. Phase 4 snaps to PI/2, and
            // phase 5 lowers by PI/80 until it reaches 0.
            this.armTick -= PI/20.0F;
        }else if(this.getAttackState() == 4) {
            this.armTick = PI/2.0F;
        } else if(this.getAttackState() == 5) {
        	this.armTick -= PI/80.0F;
        	if(this.armTick <0.0F) {
        		this.armTick = 0.0F;
			}
        }else {
            this.armTick = 0.0F;
        }

        // Past a full turn, both values drop by 2*PI together, so the difference between them
        // stays the same.
        if(armTick > PI2){
            armTick -= PI2;
            armTickPre -= PI2;
        }

        return armTickPre;
    }

}
