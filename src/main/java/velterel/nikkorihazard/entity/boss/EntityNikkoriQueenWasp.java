/*
 * Drives a flying boss that picks one of six timed ranged attacks from its remaining health, the
 * time of day and a possessed ("powered") state, and runs each one as a countdown script inside
 * the per-tick living update. attackTimer counts down between attacks and sits at zero while an
 * attack's shootTimer script runs; each script sets it above zero again when it finishes.
 * ARM_STATE and NEEDLE_STATE are synced to clients, where tick spawns particles and getArmAmount
 * animates from them. Two goals, a charge at the target and a random wander, steer the body
 * through MoveHelperController, which accelerates toward the chosen point. A challenge countdown
 * and the possession state rewrite the boss-bar name, and damage handling sends some attackers
 * into possession or instant death.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.EnumSet;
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
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import net.minecraft.world.Explosion;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityNikkoriWasp;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.entity.INikkoriBossMob;
import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.entity.item.EntityPoisonLiquid;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.NTextUtil;

/**
 * Supplies the possession and challenge hooks of INikkoriMob and INikkoriBossMob through
 * nikkoriPossession, setPossession, setCrazyName, setChallengeCount and updateChallengeCount.
 */
public class EntityNikkoriQueenWasp extends MonsterEntity implements INikkoriMob, INikkoriBossMob {

	/**
	 * Boss bar shown to players tracking this entity. updateAITasks sets its progress from the
	 * health ratio, and the challenge and possession texts replace its name.
	 */
	private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.PROGRESS);
	/**
	 * Remaining challenge time in AI-update ticks. It only counts down while challengeFlag is set,
	 * and reaching zero ends the challenge; both values are saved with the entity.
	 */
	int challengeCount = 0;
	boolean challengeFlag = false;

    /**
     * Ticks until the next attack decision. Zero means an attack script is running, and every
     * script puts it back above zero once its shootTimer runs out.
     */
    private int attackTimer;
    /**
     * Countdown for the running attack script; each attack acts at fixed values of it, for example
     * 70 down to 6 for category 0.
     */
    private int shootTimer;
    /**
     * Set the first time an attack is chosen at or below half health, so that opening low-health
     * attack is always category 2 by day or 3 by night; it is not saved.
     */
    private boolean ikari;
    /**
     * Attack chosen for the current script: 0 poison-liquid rifle, 1 needle machinegun, 2 wasp
     * summon with poison pulses, 3 chemical grenade, 4 needle cannon, 5 poison-needle cannon.
     */
    private int attackcategory;
    /**
     * Cannon volleys left in categories 4 and 5. shootNeedleCanon lowers it and cuts the volley
     * schedule short once it reaches zero.
     */
    private int shootCount;
    /**
     * Starts at 0 and then switches between 1 and 2 after each rifle or machinegun shot. Adding
     * 180 times it to the yaw makes consecutive shots leave from opposite sides of the body.
     */
    private int shoothand;

    /**
     * Client-side charge amount for arm state 4. It grows by 0.015 per client tick in that state,
     * getArmAmount returns it, and tick resets it to zero in any other state.
     */
    private float lib;
    /**
     * Cooldown counted in attack decisions: set to 6 after a summon and 5 after a grenade, lowered
     * by one at each later decision, and neither of those two categories can be picked while it is
     * above zero.
     */
    private int spAttackFlag;

    /**
     * Optional centre for wandering and dodging; when it is null the current block position is
     * used instead.
     */
    @Nullable
    private BlockPos boundOrigin;

	/**
	 * Client animation progress for the cannon arm, stepped by getArmAmount; armTickPre keeps the
	 * value from the previous call.
	 */
	public float armTick = 0.0f;
	public float armTickPre = 0.0f;

	/**
	 * True while the charge goal is diving at the target; while it is set, the attackTimer
	 * countdown in the living update is frozen.
	 */
	private static final DataParameter<Boolean> ATTACK_STATE = EntityDataManager.func_187226_a(EntityNikkoriQueenWasp.class, DataSerializers.field_187198_h);
	/**
	 * Possessed form. It unlocks extra attacks, quick follow-up attacks and extra drops, and it
	 * changes the boss-bar texts.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoriQueenWasp.class, DataSerializers.field_187198_h);
	/**
	 * Synced visual phase of the current attack, read by tick for particles and by getArmAmount.
	 * The server zeroes it on every tick where no attack script is running.
	 */
	private static final DataParameter<Integer> ARM_STATE = EntityDataManager.func_187226_a(EntityNikkoriQueenWasp.class,
			DataSerializers.field_187192_b);
	/**
	 * Synced needle display phase for the cannon attacks: 1 or 2 while a needle is being formed,
	 * and 0 once it has been fired.
	 */
	private static final DataParameter<Integer> NEEDLE_STATE = EntityDataManager.func_187226_a(EntityNikkoriQueenWasp.class,
			DataSerializers.field_187192_b);

	/** ドロップ */
	private static final Item[] BOSS_DROPS = new Item[] {
			Items.field_151166_bC,
			Items.field_151042_j,
			Items.field_151043_k,
			Item.func_150898_a(NCustomBlock.BEEHIVE),
			Items.field_179558_bo };

    /**
     * Allows 10 to 69 ticks before the first attack decision and installs the acceleration-based
     * controller. The challenge timer is preset to 1200 but stays idle until setChallengeCount
     * raises challengeFlag.
     */
    public EntityNikkoriQueenWasp(EntityType<? extends EntityNikkoriQueenWasp> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 100;
        this.attackTimer = this.field_70146_Z.nextInt(60) + 10;
    	ikari = false;
        this.field_70765_h = new EntityNikkoriQueenWasp.MoveHelperController(this);

        challengeCount = 1200;
    }

    /**
     * Runs the block-contact checks after every move, so blocks the body overlaps still act on it
     * while tick has collision switched off for the base movement.
     */
    public void func_213315_a(MoverType typeIn, Vector3d pos) {
        super.func_213315_a(typeIn, pos);
        this.func_145775_I();
    }

    /**
     * Charging has priority 1 over the random wander, and both claim the MOVE flag, so only one of
     * them steers at a time. Targeting prefers the nearest player and also strikes back at whoever
     * hurt it.
     */
    protected void func_184651_r() {

        this.field_70714_bg.func_75776_a(1, new ChargeAttackGoal());
        this.field_70714_bg.func_75776_a(2, new MoveRandomGoal());

        this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
    }

	/**
	 * Reports the mod's boss creature attribute instead of a vanilla one.
	 */
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
	}

    /**
     * Registers the four synced values with their defaults: arm and needle 0, not charging, not
     * powered. The base constructor calls this, so it runs before this class's own field setup.
     */
    protected void func_70088_a() {	//初期化処理
        super.func_70088_a();
		this.field_70180_af.func_187214_a(ARM_STATE, 0);
		this.field_70180_af.func_187214_a(NEEDLE_STATE, 0);
		this.field_70180_af.func_187214_a(ATTACK_STATE, false);
		this.field_70180_af.func_187214_a(POWERED, false);
    }

    /**
     * Base attributes: 300 maximum health, 0.25 movement speed, 42 follow range, knockback
     * resistance 1.0 (no knockback) and 10 attack damage, which the charge goal's melee hit uses.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 300.0D)
                .func_233815_a_(Attributes.field_233821_d_, (double)0.25F)
                .func_233815_a_(Attributes.field_233819_b_, 42.0D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D)
                .func_233815_a_(Attributes.field_233823_f_, 10.0D);
    }

    /**
     * Eye height is fixed at 3.5 whatever the pose or size.
     */
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return 3.5F;
    }

    /**
     * At or below 80% health, which is 240 of 300. Above that line the attack choice is always the
     * needle machinegun.
     */
    public boolean isEmergency() {
		return this.func_110143_aJ() <= this.func_110138_aP() * 0.8f;
	}

    /**
     * At or below 50% health, which is 150 of 300. From here on the summon, grenade and
     * poison-needle attacks become possible.
     */
    public boolean isDanger() {
		return this.func_110143_aJ() <= this.func_110138_aP() * 0.5f;
	}

    /**
     * Runs the attack state machine before the base living update. While attackTimer is above zero
     * and a target exists, the timer counts down (paused during a charge), and a category is
     * chosen when it hits zero. From the next tick, the matching else-if branch runs that
     * category's script until it restores attackTimer. The last two checks abort or tidy up on the
     * server.
     */
    public void func_70636_d() {
    	//行動決定はここで
        if (this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70729_aU) {
        	if(!this.getAttackState()) attackTimer--;
        	// Dodges at these three countdown values when not charging. The timer only passes
        	// through them if it was reset high enough: the rifle's 100 to 159 passes all three,
        	// while the initial 10 to 69 passes none.
        	if((this.attackTimer == 100 || this.attackTimer == 80 || this.attackTimer == 70) && !this.getAttackState()) {
        		this.setRandomMove(true);//ランダム移動
        	}

        	// Decision tick. Above 80% health the choice is always category 1. Between 80% and 50%
        	// it is 0 or 1, plus 4 when powered. At or below 50%, the first decision is 2 by day
        	// or 3 by night, and later ones draw from the pools below.
        	if(this.attackTimer == 0 && !this.field_70729_aU) {	//ここで攻撃の種類を決める

        		if(this.isEmergency()) {
        			if(this.isDanger()) {
	        			if(this.getPowered()) {
	        				if(!ikari) {
	        					ikari = true;
	        					if(this.field_70170_p.func_72935_r()) {
	        						this.attackcategory = 2;
	        					}else{
	        						this.attackcategory = 3;
	        					}
	        				}else{
	        					// Powered low-health pool. With no cooldown, a roll of 2 becomes 3
	        					// at night and a roll of 3 becomes 4 or 5. During the cooldown the
	        					// rolls map to 0, 1, 5 and 4, which keeps the summon and the
	        					// grenade out.
	        					if(spAttackFlag <= 0) {
	        						this.attackcategory = field_70146_Z.nextInt(4);	//ニードルかポイズンライフルかニードルマシンガンかチャージ弾
	        						// When a night roll of 2 is turned into 3 here, the else-if is
	        						// skipped, so it stays a grenade instead of becoming a cannon.
	        						if(this.attackcategory == 2 && !this.field_70170_p.func_72935_r()) {
	        							this.attackcategory = 3;	//夜には爆撃はできない
	        						}else if(this.attackcategory == 3) {
	        							this.attackcategory = field_70146_Z.nextInt(2) + 4;	//化学ニードル爆弾かニードルキャノン
	        						}
	        					}else{
	        						this.attackcategory = field_70146_Z.nextInt(4);
	        						if(this.attackcategory == 2) {
	        							this.attackcategory = 5;
	        						}else if(this.attackcategory == 3) {
	        							this.attackcategory = 4;
	        						}
	        					}
	        				}
	        			}else{
	        				if(!ikari) {
	        					ikari = true;
	        					if(this.field_70170_p.func_72935_r()) {
	        						this.attackcategory = 2;
	        					}else{
	        						this.attackcategory = 3;
	        					}
	        				}else{
	        					// Unpowered low-health pool. It matches the powered one except
	        					// that a roll of 3 always becomes the plain cannon 4, and during
	        					// the cooldown the draw is only 0, 1 or 4.
	        					if(spAttackFlag <= 0) {
	        						this.attackcategory = field_70146_Z.nextInt(4);	//ニードルかポイズンライフルかニードルマシンガンかチャージ弾
	        						if(this.attackcategory == 2 && !this.field_70170_p.func_72935_r()) {
	        							this.attackcategory = 3;	//夜には爆撃はできない
	        						}else if(this.attackcategory == 3) {
	        							this.attackcategory = 4;
	        						}
	        					}else{
	        						this.attackcategory = field_70146_Z.nextInt(3);
	        						if(this.attackcategory == 2) this.attackcategory = 4;
	        					}
	        				}
	        			}
        			}else{
        				// Between 80% and 50%: powered draws 0, 1 or 4 with equal odds, unpowered
        				// draws 0 or 1.
        				if(this.getPowered()) {
        					this.attackcategory = field_70146_Z.nextInt(3);
        					if(this.attackcategory == 2) this.attackcategory = 4;
        				}else{
        					this.attackcategory = field_70146_Z.nextInt(2);//ニードルかポイズンライフルか
        				}
        			}
        		}else{
        			this.attackcategory = 1;	//ニードルマシンガン
        		}

        		// The cooldown is lowered before the switch, so a new summon or grenade overwrites
        		// it with a full count. Example: after a summon sets 6, the next six decisions see
        		// 6 down to 1 and are restricted, and the seventh may pick a summon or grenade
        		// again.
        		if(spAttackFlag > 0) spAttackFlag--;
        		// Gives each category its script length. The cannon categories also roll their
        		// volley count: 1 to 3 for category 4, 1 to 2 for category 5.
        		switch(this.attackcategory) {
        		case 0:
        			this.shootTimer = 70;
        			break;
        		case 1:
        			this.shootTimer = 65;
        			break;
        		case 2:
        			this.shootTimer = 100;
        			this.spAttackFlag = 6;
        			break;
        		case 3:
        			this.shootTimer = 100;
        			this.spAttackFlag = 5;
        			break;
        		case 4:
        			this.shootTimer = 70;
        			this.shootCount = field_70146_Z.nextInt(3) + 1;
        			break;
        		case 5:
        			this.shootTimer = 70;
        			this.shootCount = field_70146_Z.nextInt(2) + 1;
        			break;
        		}
        	}

        }else if(this.attackTimer == 0 && this.attackcategory == 0 && !this.field_70729_aU){
        	if(this.shootTimer == 70 && !this.field_70729_aU) {
            	this.setArmState(2);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 2.0F, (2.0F + this.field_70146_Z.nextFloat() * 4.4F));

        	}else if(shootTimer <= 50 && shootTimer > 5 && shootTimer % 3 == 0 && this.func_70638_az() != null && !this.field_70729_aU) {
                LivingEntity target = this.func_70638_az();

                // cos and sin of the body yaw give a direction at right angles to the facing.
                // Adding 180 times shoothand degrees therefore puts the muzzle 1.1 blocks to one
                // side or the other.
                float armdirectionCorrectX = MathHelper.func_76134_b(((this.field_70761_aq + 180*shoothand)) * ((float)Math.PI / 180F));
                float armdirectionCorrectZ = MathHelper.func_76126_a(((this.field_70761_aq + 180*shoothand)) * ((float)Math.PI / 180F));
            	if(shoothand == 1) {
            		shoothand = 2;
            	}else{
            		shoothand = 1;
            	}
                double xp = this.func_226277_ct_() + armdirectionCorrectX * 1.1;
                double zp = this.func_226281_cx_() + armdirectionCorrectZ * 1.1;

        		EntityPoisonLiquid entityarrow = new EntityPoisonLiquid(this.field_70170_p, this);

        		// Aims near the target's eyes and adds 0.17 per block of horizontal distance to
        		// the vertical component so long shots arc upward; at 10 blocks this adds 1.7. The
        		// vertical difference uses the projectile's position before the setPosition call
        		// below moves it.
        		double d0 = (target.func_226278_cu_() + 1.0 + target.func_70047_e()) - 1.1f;
                double d1 = target.func_226277_ct_() - this.func_226277_ct_();
                double d2 = d0 - entityarrow.func_226278_cu_();
                double d3 = target.func_226281_cx_() - this.func_226281_cx_();
                float f2 = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.17F;
                entityarrow.func_70186_c(d1, d2 + (double)f2, d3, 1.65F, 6.3F);
                // The shot starts 2.2 above the feet at the side point, the same height as the
                // arm-state 2 particles in tick.
                entityarrow.func_70107_b(xp, this.func_226278_cu_() + 2.2, zp);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                      CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f2 * 6.5F);

                this.field_70170_p.func_217376_c(entityarrow);
        	}
        	this.shootTimer--;

            // Rifle end: a powered boss has a one-in-three chance to act again after only 10
            // ticks; otherwise it waits 100 to 159 ticks.
            if (this.shootTimer <= 0) {
            	this.setArmState(0);
            	if(this.getPowered() && field_70146_Z.nextInt(3) == 0) {
                	this.attackTimer = 10;	//ランダムはここ
            	}else{
            		this.attackTimer = this.field_70146_Z.nextInt(60) + 100;	//ここの数値で攻撃頻度を調整
            	}
            }
        }else if(this.attackTimer == 0 && this.attackcategory == 1 && !this.field_70729_aU){

        	if(this.shootTimer == 65 && !this.field_70729_aU) {
            	this.setArmState(1);

                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 2.0F, (1.74F + this.field_70146_Z.nextFloat() * 4.4F));

        	}else if(this.shootTimer <= 35 && shootTimer > 5 && shootTimer % 2 == 0 && this.func_70638_az() != null && !this.field_70729_aU) {
                float armdirectionCorrectX = MathHelper.func_76134_b(((this.field_70761_aq + 180*shoothand)) * ((float)Math.PI / 180F));
                float armdirectionCorrectZ = MathHelper.func_76126_a(((this.field_70761_aq + 180*shoothand)) * ((float)Math.PI / 180F));
            	if(shoothand == 1) {
            		shoothand = 2;
            	}else{
            		shoothand = 1;
            	}
                double x = this.func_226277_ct_() + armdirectionCorrectX * 1.1;
                double z = this.func_226281_cx_() + armdirectionCorrectZ * 1.1;

                LivingEntity target = this.func_70638_az();

                float p2 = 3.0F;
        		EntityNeedleMachinegun entityarrow = new EntityNeedleMachinegun(this, this.field_70170_p, p2);
                double d1 = target.func_226277_ct_() - this.func_226277_ct_();
                // Aims at one third of the target's height and raises the aim by 0.2 per block of
                // horizontal distance.
                double d2 = target.func_174813_aQ().field_72338_b + (double)(target.func_213302_cg() / 3.0F) - entityarrow.func_226278_cu_();
                double d3 = target.func_226281_cx_() - this.func_226281_cx_();

                entityarrow.func_70107_b(x, this.func_226278_cu_() + 3.2, z);
                double f2 = MathHelper.func_76133_a(d1 * d1 + d3 * d3);
                entityarrow.func_70186_c(d1, d2 + f2 * (double)0.2F, d3, 2.2F, 4.2F);
                this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.8F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));

                this.field_70170_p.func_217376_c(entityarrow);
        	}
        	this.shootTimer--;

            // A powered machinegun chains again after 10 ticks half the time; otherwise the wait
            // is 60 to 119 ticks.
            if (this.shootTimer <= 0) {
            	this.setArmState(0);
            	if(this.getPowered() && this.field_70146_Z.nextBoolean()) {
                	this.attackTimer = 10;
            	}else{
            		this.attackTimer = this.field_70146_Z.nextInt(60) + 60;	//ここの数値で攻撃頻度を調整
            	}
            }

        }else if(this.attackTimer == 0 && this.attackcategory == 2 && !this.field_70729_aU){

        	if(this.shootTimer == 100 && !this.field_70729_aU) {
            	this.setArmState(6);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 2.0F, (2.0F + this.field_70146_Z.nextFloat() * 4.4F));

        	}else if(shootTimer <= 80 && shootTimer > 60 && shootTimer % 6 == 0) {
        		this.setArmState(5);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_LIVING, SoundCategory.HOSTILE, 4.0F, 3.0F);

        	}else if(shootTimer == 55){
        		this.setArmState(7);	//着弾エフェクトを出すフラグ

        	}else if(shootTimer <= 45 && shootTimer > 25 && shootTimer % 6 == 0) {
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_LIVING, SoundCategory.HOSTILE, 4.0F, 3.0F);

        	}else if(shootTimer == 10){
        		this.setArmState(5);

        		// Four killer wasps, plus 0 to 5 more when powered. Each is placed up to 3 blocks
        		// away sideways and 2 to 6 blocks above the boss's block, and is bound to the boss
        		// as its summoner.
        		int sommoncount = 4;
        		if(this.getPowered()) {
        			sommoncount += field_70146_Z.nextInt(6);
        		}
				if (!this.field_70170_p.field_72995_K){
					for (int i2 = 0; i2 < sommoncount; i2++){

						BlockPos blockpos = this.func_233580_cy_().func_177963_a(-3 + field_70146_Z.nextInt(7), 10 + field_70146_Z.nextInt(5) - 8, -3 + field_70146_Z.nextInt(7));
						EntityNikkoriKillerWasp wasp = new EntityNikkoriKillerWasp(InitEntity.NIKKORI_KILLERWASP, this.field_70170_p);
						wasp.func_174828_a(blockpos, 0.0F, 0.0F);
						this.field_70170_p.func_217376_c(wasp);
						wasp.setSummonner(this);
						wasp.func_70656_aK();
					}
				}

        	}
        	// This check sits outside the chain above, so it also fires on ticks that play sounds.
        	// At 56, 49, 42, 35, 28, 21 and 14 the boss pulses poison and converts nearby wasps,
        	// seven pulses per summon.
        	if(shootTimer <= 60 && shootTimer >= 10 && shootTimer % 7 == 0) {
        		this.setPoisonState();	//ここで毒状態を付与
        		this.setRageState();	//ここで暴走状態を付与
        	}
        	this.shootTimer--;

            if (this.shootTimer <= 0) {
            	this.setArmState(0);
           		// Special attacks wait only 40 to 79 ticks before the next decision.
           		this.attackTimer = this.field_70146_Z.nextInt(40) + 40;
            }
        }else if(this.attackTimer == 0 && this.attackcategory == 3 && !this.field_70729_aU){

        	// Grenade script: arm state 3 at 100, then arm state 4 with its growing charge effect
        	// at 90, a charge sound every 8 ticks from 88 to 24, and the throw at 10. The pitch is
        	// 1 + 80/shootTimer·0.12, so it rises from about 1.11 at 88 to 1.40 at 24.
        	if(this.shootTimer == 100 && !this.field_70729_aU) {
            	this.setArmState(3);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 2.0F, (2.0F + this.field_70146_Z.nextFloat() * 4.4F));

        	}else if(this.shootTimer == 90) {
        		this.setArmState(4);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F, 1.0F);

        	}else if(shootTimer < 90 && shootTimer > 20 && shootTimer % 8 == 0) {
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F, 1.0F + 80.0F / shootTimer * 0.12F);
        	}else if(this.shootTimer == 10 && this.func_70638_az() != null){	//攻撃を放つ

        		// The throw only happens on the server and only if a target still exists at tick
        		// 10; otherwise the script runs on without a grenade.
        		if(!this.field_70170_p.field_72995_K){
                	this.setArmState(3);

                    LivingEntity target = this.func_70638_az();
                    double xd = this.func_70068_e(target);
                    // Half the square root of the distance in blocks, because the squared distance
                    // is rooted twice; 16 blocks gives 2.0. Here it only scales the sound pitch.
                    float xe = MathHelper.func_76129_c(MathHelper.func_76133_a(xd)) * 0.5f;
                    double d1 = target.func_226277_ct_() - this.func_226277_ct_();
                    // Vertical aim runs from the boss's middle, lowered by 1, to the target's
                    // middle. The horizontal components get a small Gaussian jitter with a 0.05
                    // spread.
                    double d2 = (target.func_174813_aQ().field_72338_b + (double)(target.func_213302_cg() / 2.0F)) - (this.func_226278_cu_() - 1 + (double)(this.func_213302_cg() / 2.0F));
                    double d3 = target.func_226281_cx_() - this.func_226281_cx_();

                    EntityChemicalGrenade entityarrow = new EntityChemicalGrenade(this.field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * (double)0.05F, d2, d3 + this.func_70681_au().nextGaussian() * (double)0.05F,
                    200, 0 );

                    // The grenade starts 1 block above the boss's middle, on the body axis rather
                    // than at a hand.
                    entityarrow.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F) + 1.0D, this.func_226281_cx_());
                	this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.BLOCKS, 8.0F, (2.0F + this.field_70146_Z.nextFloat() * xe * 0.5F));

                    this.field_70170_p.func_217376_c(entityarrow);
            	}
        	}
        	this.shootTimer--;

            if (this.shootTimer <= 0) {
            	this.setArmState(0);
           		this.attackTimer = this.field_70146_Z.nextInt(40) + 40;
            }
        }else if(this.attackTimer == 0 && this.attackcategory == 4 && !this.field_70729_aU){

        	// Cannon script: the arm rises at 70 (state 8). Then come up to three cycles of
        	// forming a needle (arm 9, needle 1) and firing (arm 10) at 60/48, 43/35 and 30/22.
        	// Arm states 9 and 11 close the script at 12 and 10.
        	if(this.shootTimer == 70 && !this.field_70729_aU) {
        		//ここからニードルキャノンになる
            	this.setArmState(8);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 4.0F, 2.0F + this.field_70146_Z.nextFloat() * 4.4F);

        	}else if(this.shootTimer == 60) {
              	//ここからニードル作り開始
               	this.setArmState(9);
        		this.setNeedleState(1);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIBEETLE_ATTACK, SoundCategory.HOSTILE, 4.0F, 2.0F);

        	}else if(this.shootTimer == 48) {
               	this.setArmState(10);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F, 3.0F);
                // Fires one volley and may cut the script short. With shootCount 1 this sets
                // shootTimer to 22, and the decrement below makes it 21, so the 43 and 30 cycles
                // are skipped and the closing states follow.
                this.shootNeedleCanon(false);

        	}else if(this.shootTimer == 46) {
        		this.setNeedleState(0);

        	}else if(this.shootTimer == 43) {
              	//ニードル作り開始
               	this.setArmState(9);
        		this.setNeedleState(1);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIBEETLE_ATTACK, SoundCategory.HOSTILE, 4.0F, 2.0F);

        	}else if(this.shootTimer == 35) {
                this.setArmState(10);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F, 3.0F);
                this.shootNeedleCanon(false);


        	}else if(this.shootTimer == 33) {
        		this.setNeedleState(0);

        	}else if(this.shootTimer == 30) {
              	//ニードル作り開始
               	this.setArmState(9);
        		this.setNeedleState(1);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIBEETLE_ATTACK, SoundCategory.HOSTILE, 4.0F, 2.0F);

        	}else if(this.shootTimer == 22) {
                this.setArmState(10);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F, 3.0F);
                this.shootNeedleCanon(false);


        	}else if(this.shootTimer == 20) {
        		this.setNeedleState(0);

        	}else if(this.shootTimer == 12 && !this.field_70729_aU) {
            	this.setArmState(9);

        	}else if(this.shootTimer == 10 && !this.field_70729_aU) {
                this.setArmState(11);

        	}


        	this.shootTimer--;

            if (this.shootTimer <= 0) {
            	this.setNeedleState(0);
            	this.setArmState(0);
           		this.attackTimer = this.field_70146_Z.nextInt(60) + 60;
            }
        }else if(this.attackTimer == 0 && this.attackcategory == 5 && !this.field_70729_aU){

        	// Poison-needle script: same layout as category 4, but needles form at 60 and 30 with
        	// arm state 12 and fire as shotgun volleys at 42 and 22. With shootCount 1, the volley
        	// at 42 drops the timer to 21 and the second cycle is skipped.
        	if(this.shootTimer == 70 && !this.field_70729_aU) {
        		//ここからニードルキャノンになる
            	this.setArmState(8);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 4.0F, 2.0F + this.field_70146_Z.nextFloat() * 4.4F);

        	}else if(this.shootTimer == 60) {
              	//ここから毒針ニードル作り開始
               	this.setArmState(12);
        		this.setNeedleState(2);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIBEETLE_ATTACK, SoundCategory.HOSTILE, 4.0F, 2.0F);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIVISITOR_DEATH, SoundCategory.HOSTILE, 4.0F, 5.0F);

        	}else if(this.shootTimer == 42) {
                this.setArmState(10);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F, 3.0F);
                this.shootNeedleCanon(true);

        	}else if(this.shootTimer == 40) {
        		this.setNeedleState(0);

        	}else if(this.shootTimer == 30) {
              	//ニードル作り開始
               	this.setArmState(12);
        		this.setNeedleState(1);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIBEETLE_ATTACK, SoundCategory.HOSTILE, 4.0F, 2.0F);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIVISITOR_DEATH, SoundCategory.HOSTILE, 4.0F, 5.0F);



        	}else if(this.shootTimer == 22) {
                this.setArmState(10);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F, 3.0F);
                this.shootNeedleCanon(true);


        	}else if(this.shootTimer == 20) {
        		this.setNeedleState(0);

        	}else if(this.shootTimer == 12 && !this.field_70729_aU) {
            	this.setArmState(9);

        	}else if(this.shootTimer == 10 && !this.field_70729_aU) {
                this.setArmState(11);

        	}


        	this.shootTimer--;

            if (this.shootTimer <= 0) {
            	this.setNeedleState(0);
            	this.setArmState(0);
           		// Waits 100 to 119 ticks afterwards, longer than the plain cannon's 60 to 119.
           		this.attackTimer = this.field_70146_Z.nextInt(20) + 100;
            }
        }
        //ここまで攻撃ロジック
        //ターゲットが存在しないときは攻撃を停止
        if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null) {
        	// Losing the target in the middle of a script ends it here too. attackTimer becomes 60
        	// to 89, so the script branches stop and the next decision needs a target again.
        	this.attackTimer = this.field_70146_Z.nextInt(30) + 60;	//ここの数値で攻撃頻度を調整
        }
        if (!this.field_70170_p.field_72995_K && this.attackTimer > 0) {

        	// Between attacks the server clears both display states every tick, so a state left by
        	// an aborted script is gone by the next tick.
        	this.setArmState(0);
        	this.setNeedleState(0);
        }

        super.func_70636_d();
    }


    /**
     * Fires one cannon volley at the target: three needles stacked 1.5 blocks apart from 1 block
     * up, each with damage value 14. They aim at the target's middle from 1.8 above the boss's
     * middle, with Gaussian spread scaled by half the root of the distance. In shotgun mode each
     * column adds four poisoned needles with damage 6, aimed 1.5 times further out with much wider
     * spread. Then it lowers shootCount and, at zero, drops shootTimer to 22.
     */
    private void shootNeedleCanon(boolean isShotGun) {
        if (this.func_70638_az() != null && !this.field_70729_aU) {
            LivingEntity target = this.func_70638_az();
            double xd = this.func_70068_e(target);
            float xe = MathHelper.func_76129_c(MathHelper.func_76133_a(xd)) * 0.5f;
            double distanceX = target.func_226277_ct_() - this.func_226277_ct_();
            double distanceY = target.func_174813_aQ().field_72338_b + (double)(target.func_213302_cg() / 2.0F) - (this.func_226278_cu_() + 1.8 + (double)(this.func_213302_cg() / 2.0F));
            double distanceZ = target.func_226281_cx_() - this.func_226281_cx_();
            int needleDamage = 14;
        	for(int ir = 0; ir < 3; ir++) {//ここで3列か所に撃ち出す

                EntityNeedleCanon entityarrow = new EntityNeedleCanon(this.field_70170_p, this, distanceX + this.func_70681_au().nextGaussian() * (double)0.15F * xe, distanceY, distanceZ + this.func_70681_au().nextGaussian() * (double)0.15F * xe,
                        60, needleDamage);
                // The needle's position comes from its own coordinates after construction, raised
                // by 1 plus 1.5 per column, and it takes the boss's yaw and pitch. Setting the
                // previous yaw and pitch as well makes its first frame start at that angle.
                entityarrow.func_70012_b(entityarrow.func_226277_ct_(), entityarrow.func_226278_cu_() + 1.0 + ir * 1.5, entityarrow.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
                entityarrow.field_70126_B = this.field_70177_z;
                entityarrow.field_70127_C = this.field_70125_A;
                this.field_70170_p.func_217376_c(entityarrow);
        		if(isShotGun) {
        	        for (int i = 0; i < 4; i++) {
        	        	EntityNeedleCanon entityarrow1 = new EntityNeedleCanon(this.field_70170_p, this, distanceX * 1.5D + this.func_70681_au().nextGaussian() * (double)1.6F * xe, distanceY * 1.5D, distanceZ * 1.5D + this.func_70681_au().nextGaussian() * (double)1.6F * xe,
        	        			60, 6);//毒針はダメージ6
        	        	entityarrow1.setPoisoness(true);
        	        	double xp, zp;
        	        	double hosei = 0.9;//基本値
                        // i runs 0 to 3, giving angles yaw+0, +180, +360 and +540, so two needles
                        // go to each side. The first pair sits 0.9 blocks out and the second pair
                        // 1.8 blocks out.
                        float armdirectionCorrectX = MathHelper.func_76134_b(((this.field_70761_aq + 180*i)) * ((float)Math.PI / 180F));
                        float armdirectionCorrectZ = MathHelper.func_76126_a(((this.field_70761_aq + 180*i)) * ((float)Math.PI / 180F));

                        if(i >= 2) hosei = 1.8;
                        xp = entityarrow1.func_226277_ct_() + armdirectionCorrectX * hosei;
                        zp = entityarrow1.func_226281_cx_() + armdirectionCorrectZ * hosei;

        	        	entityarrow1.func_70012_b(xp, entityarrow1.func_226278_cu_() + 1.0 + ir * 1.5, zp, this.field_70177_z, this.field_70125_A);
        	        	entityarrow1.field_70126_B = this.field_70177_z;
        	        	entityarrow1.field_70127_C = this.field_70125_A;
        	            this.field_70170_p.func_217376_c(entityarrow1);
        	        }

        		}
        	}
        }
    	// Counted whether or not a volley was actually fired.
    	shootCount--;
        if (this.shootCount <= 0) {
       		this.shootTimer = 22;
        }
    }

    /**
     * Empty body, so no equipment is handed out when the boss spawns.
     */
    protected void func_180481_a(DifficultyInstance difficultyIn) {
    }

    protected boolean func_208003_a(ItemStack first, ItemStack second) {
    	return false;
    }

    /**
     * The shared drop helper gets a count of 60 to 79 plus the looting level, with 25 more when
     * powered; looting 3 on a powered boss gives 88 to 107. The boss also drops 7 to 13
     * NIKKORINIUM.
     */
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);
        int baseItemCount = this.field_70146_Z.nextInt(20) + 60 + looting;
        if(this.getPowered()) baseItemCount += 25;
        NMobDropUtil.dropBaseRandomItems(this, source, BOSS_DROPS, baseItemCount, this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropItem(this, NCustomItem.NIKKORINIUM, field_70146_Z.nextInt(7) + 7);
     }

    /**
     * Replaces the base loot drop with two NMobDropUtil.dropRareItem calls; the second one drops 2
     * or 3 of its item.
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
    	NMobDropUtil.dropRareItem(this, damageSourceIn, 12.3F, NCustomItem.EGAOZIUM, 1, attackedRecently);
		NMobDropUtil.dropRareItem(this, damageSourceIn, 16F, Items.field_151045_i, field_70146_Z.nextInt(2) + 2, attackedRecently);
     }


    /**
     * Fall damage and one other fixed source are ignored outright. The checks run in order, so an
     * arrow hit is doubled before the attacker checks are reached, even if a special attacker
     * fired it. An EntityCrazyNikkori attacker is removed, may possess the boss, and deals
     * nothing. An EntityWickedNikkori attacker deals 9999.
     */
    public boolean func_70097_a(DamageSource source, float damage) {
		if (source == DamageSource.field_76379_h) {
			return false;
		} else if(source == DamageSource.field_76371_c){
			return false;
		} else {

			if ((source.func_76364_f()) instanceof ArrowEntity) {
				return super.func_70097_a(source, damage * 2.0F);
			}
			if (NElements.isWindDamage(source)) {
				return super.func_70097_a(source, damage * 2.0F);
			}
			if(source.func_76346_g() instanceof EntityCrazyNikkori) {
				source.func_76346_g().func_70106_y();
				if(!this.getPowered()) nikkoriPossession();
				return  false;
			}
			if(source.func_76346_g() instanceof EntityWickedNikkori) {
				return super.func_70097_a(source, 9999.0F);
			}

			return super.func_70097_a(source, damage);
		}
	}


	/**
	 * On the client this spawns 30 particles spread across the body width and up to 1 block above
	 * the feet, each with a small Gaussian drift and set back by 10 times that drift. On the
	 * server it sends entity status 20 to clients instead.
	 */
	public void spawnGolemExplosionParticle() {
		if (this.field_70170_p.field_72995_K) {
			for(int i = 0; i < 30; ++i) {
				double d0 = field_70146_Z.nextGaussian() * 0.02D;
				double d1 = field_70146_Z.nextGaussian() * 0.02D;
				double d2 = field_70146_Z.nextGaussian() * 0.02D;
				double d3 = 10.0D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double)this.func_213311_cf() - d0 * d3, this.func_226278_cu_() + (double)(this.field_70146_Z.nextFloat() ) - d1 * d3, this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double)this.func_213311_cf() - d2 * d3, d0, d1, d2);
			}
		} else {
	        this.field_70170_p.func_72960_a(this, (byte)20);
		}
	}


    /**
     * Poisons living entities within 12 blocks, skipping itself, wasps and entities immune to
     * explosions. The strength d10 is (1 − distance/12) times the exposure the explosion helper
     * reports, and the strength then sets how heavy the effects are.
     */
    public void setPoisonState() {
			float distance = 12.0f;	//多めのパワー
	        // This integer box reaches 13 blocks each way around the boss; the distance check
	        // below trims it to a 12-block sphere.
	        int i = MathHelper.func_76128_c(this.func_226277_ct_() - (double)distance - 1.0D);
	        int j = MathHelper.func_76128_c(this.func_226277_ct_() + (double)distance + 1.0D);
	        int k = MathHelper.func_76128_c(this.func_226278_cu_() - (double)distance - 1.0D);
	        int l = MathHelper.func_76128_c(this.func_226278_cu_() + (double)distance + 1.0D);
	        int i1 = MathHelper.func_76128_c(this.func_226281_cx_() - (double)distance - 1.0D);
	        int j1 = MathHelper.func_76128_c(this.func_226281_cx_() + (double)distance + 1.0D);
	        List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB((double)i, (double)k, (double)i1, (double)j, (double)l, (double)j1));
	        Vector3d vec3d = new Vector3d(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
			float f = distance;
			for (int l1 = 0; l1 < list.size(); ++l1)
			{
				Entity entity = list.get(l1);
				if (!entity.func_180427_aV())
				{
					// Only entities no more than 12 blocks away are affected. d12
					// runs from 0 at the centre to 1 at that edge, and 1 - d12 below gives full
					// strength at the centre.
					double d12 = MathHelper.func_76133_a(entity.func_70092_e(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_())) / (double)f;
					if (d12 <= 1.0D)
					{
						double d5 = entity.func_226277_ct_() - this.func_226277_ct_();
						double d7 = (entity.func_226278_cu_() + (double)entity.func_70047_e()) - this.func_226278_cu_();
						double d9 = entity.func_226281_cx_() - this.func_226281_cx_();
						double d13 = (double)MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);

						// Skips an entity whose eye sits exactly at the boss position, where the
						// direction cannot be normalised.
						if (d13 != 0.0D)
						{
							d5 = d5 / d13;
							d7 = d7 / d13;
							d9 = d9 / d13;
							double d14 = (double)Explosion.func_222259_a(vec3d, entity);
							double d10 = (1.0D - d12) * d14;

		                    if (entity instanceof LivingEntity && entity != this && !(entity instanceof EntityNikkoriWasp))
		                       {
		                    	LivingEntity entityLivingBase = (LivingEntity)entity;
		                        // Truncated ((d10² + d10)/2)·84 + 1. With full exposure: d10 = 1
		                        // at the centre gives 85, 0.5 at 6 blocks gives 32, 0.2 at 9.6
		                        // blocks gives 11, 0.1 at 10.8 blocks gives 5, and 0.05 at 11.4
		                        // blocks gives 3, which applies nothing.
		                        int poisonpoint = (int) (((((d10*d10 + d10) / 2D) * 7D * (double)f + 1.0D) ));

		                        //近いほど重い毒を付与
		                        if(poisonpoint >= 12) {
		                        	// At 12 or more points: three effects, with poison level II
		                        	// for 300 ticks and the other two for 200. From 5 to 11
		                        	// points: two effects, with poison level II for 200 ticks.
		                        	entityLivingBase.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
		                        	entityLivingBase.func_195064_c(new EffectInstance(Effects.field_76440_q, 200, 0));
		                        	entityLivingBase.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 1));
		                        }else if(poisonpoint >= 5) {
		                        	entityLivingBase.func_195064_c(new EffectInstance(Effects.field_76431_k, 100, 0));
		                        	entityLivingBase.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 1));
		                        }
		                    }
						}
					}
				}
			}
    }

    /**
     * Replaces each living EntityNikkoriWasp within about 50 blocks with a killer wasp on the same
     * block, owned by this boss. The original is removed before the new one is added. The
     * replacement only happens on the server.
     */
    public void setRageState() {		//周囲のハチをキラーワスプに変える

    	List<EntityNikkoriWasp> list = this.field_70170_p.func_217357_a(EntityNikkoriWasp.class, new AxisAlignedBB(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_226277_ct_() + 1, this.func_226278_cu_() + 1, this.func_226281_cx_() + 1).func_186662_g(50));

    	if(list.isEmpty() != true) {
        	for (EntityNikkoriWasp wasp : list){
           		if (wasp.func_70089_S() && !this.field_70170_p.field_72995_K){
           			EntityNikkoriKillerWasp kwasp = new EntityNikkoriKillerWasp(InitEntity.NIKKORI_KILLERWASP, this.field_70170_p);

           			BlockPos pos = wasp.func_233580_cy_();
           			kwasp.setSummonner(this);
           			kwasp.func_174828_a(pos, 0.0F, 0.0F);
     				wasp.func_70106_y();

           			this.field_70170_p.func_217376_c(kwasp);
           			kwasp.func_70656_aK();
           		}
        	}
    	}
    }

    /**
     * Picks a block around the bound origin (or the current position) and hands it to the
     * controller. Avoidance moves up to 6 sideways and 3 vertically at speed 8; otherwise up to 7
     * and 5 at speed 2. The controller turns speed into speed·0.05 of added motion per tick, so a
     * dodge adds 0.4.
     */
    private void setRandomMove(boolean avoidance) {

        BlockPos blockpos = this.getBoundOrigin();
        if (blockpos == null) {
           blockpos = this.func_233580_cy_();
        }
        BlockPos targetPos = null;
        if(avoidance) {
            targetPos = blockpos.func_177982_a(field_70146_Z.nextInt(13) - 6, field_70146_Z.nextInt(7) - 3, field_70146_Z.nextInt(13) - 6);
        	this.field_70765_h.func_75642_a((double) targetPos.func_177958_n() + 0.5D, (double) targetPos.func_177956_o() + 0.5D, (double) targetPos.func_177952_p() + 0.5D, 8.0D);
        }else{
        	targetPos = blockpos.func_177982_a(field_70146_Z.nextInt(15) - 7, field_70146_Z.nextInt(11) - 5, field_70146_Z.nextInt(15) - 7);
        	this.field_70765_h.func_75642_a((double) targetPos.func_177958_n() + 0.5D, (double) targetPos.func_177956_o() + 0.5D, (double) targetPos.func_177952_p() + 0.5D, 2.0D);
        }
    }

	@Override
    public void func_70071_h_() {
        this.field_70145_X = true;	//壁抜け状態にする
        super.func_70071_h_();
        this.field_70145_X = false;	//移動判定をオンにする
        // Gravity is switched off on every tick, so height changes come only from the controller's
        // motion.
        this.func_189654_d(true);

        if(this.getArmState() == 2 || this.getArmState() == 12) {
            // Two points 0.9 blocks to each side of the body (yaw + 180 and yaw + 360) act as the
            // hands. Each branch rebuilds them at its own height: 2.2, 3.0 or 2.5.
            float armdirectionCorrectX = MathHelper.func_76134_b(((this.field_70761_aq + 180)) * ((float)Math.PI / 180F));
            float armdirectionCorrectZ = MathHelper.func_76126_a(((this.field_70761_aq + 180)) * ((float)Math.PI / 180F));
            float armdirectionCorrectXM = MathHelper.func_76134_b(((this.field_70761_aq + 360)) * ((float)Math.PI / 180F));
            float armdirectionCorrectZM = MathHelper.func_76126_a(((this.field_70761_aq + 360)) * ((float)Math.PI / 180F));
            double posX2 = this.func_226277_ct_() + armdirectionCorrectX * 0.9;
            double posZ2 = this.func_226281_cx_() + armdirectionCorrectZ * 0.9;
            double posXM = this.func_226277_ct_() + armdirectionCorrectXM * 0.9;
            double posZM = this.func_226281_cx_() + armdirectionCorrectZM * 0.9;
            double posY = this.func_226278_cu_() + 2.2;
            for (int j = 0; j < 8; j++)
            {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, posX2 + (this.field_70146_Z.nextDouble() - 0.5d), posY + (this.field_70146_Z.nextDouble() - 0.5d), posZ2 + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
                this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, posXM + (this.field_70146_Z.nextDouble() - 0.5d), posY + (this.field_70146_Z.nextDouble() - 0.5d), posZM + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);

            }
        }else if(this.getArmState() == 1) {
            float armdirectionCorrectX = MathHelper.func_76134_b(((this.field_70761_aq + 180)) * ((float)Math.PI / 180F));
            float armdirectionCorrectZ = MathHelper.func_76126_a(((this.field_70761_aq + 180)) * ((float)Math.PI / 180F));
            float armdirectionCorrectXM = MathHelper.func_76134_b(((this.field_70761_aq + 360)) * ((float)Math.PI / 180F));
            float armdirectionCorrectZM = MathHelper.func_76126_a(((this.field_70761_aq + 360)) * ((float)Math.PI / 180F));
            double posX2 = this.func_226277_ct_() + armdirectionCorrectX * 0.9;
            double posZ2 = this.func_226281_cx_() + armdirectionCorrectZ * 0.9;
            double posXM = this.func_226277_ct_() + armdirectionCorrectXM * 0.9;
            double posZM = this.func_226281_cx_() + armdirectionCorrectZM * 0.9;
            double posY = this.func_226278_cu_() + 3.0;
            for (int j = 0; j < 3; j++)
            {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, posX2 + (this.field_70146_Z.nextDouble() - 0.5d), posY + (this.field_70146_Z.nextDouble() - 0.5d), posZ2 + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, posXM + (this.field_70146_Z.nextDouble() - 0.5d), posY + (this.field_70146_Z.nextDouble() - 0.5d), posZM + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);

            }
        }else if(this.getArmState() == 4) {
        	// lib only grows on the client, where getArmAmount reads it. The 80 ticks in this
        	// state (shootTimer 90 down to 10) bring it to about 1.2.
        	if(this.field_70170_p.field_72995_K) {
	        	lib += 0.015f;
        	}
            float armdirectionCorrectX = MathHelper.func_76134_b(((this.field_70761_aq + 180)) * ((float)Math.PI / 180F));
            float armdirectionCorrectZ = MathHelper.func_76126_a(((this.field_70761_aq + 180)) * ((float)Math.PI / 180F));
            float armdirectionCorrectXM = MathHelper.func_76134_b(((this.field_70761_aq + 360)) * ((float)Math.PI / 180F));
            float armdirectionCorrectZM = MathHelper.func_76126_a(((this.field_70761_aq + 360)) * ((float)Math.PI / 180F));
            double posX2 = this.func_226277_ct_() + armdirectionCorrectX * 0.9;
            double posZ2 = this.func_226281_cx_() + armdirectionCorrectZ * 0.9;
            double posXM = this.func_226277_ct_() + armdirectionCorrectXM * 0.9;
            double posZM = this.func_226281_cx_() + armdirectionCorrectZM * 0.9;
            double posY = this.func_226278_cu_() + 2.5;
            for (int j = 0; j < 8; j++)
            {
            	this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, posX2 + (this.field_70146_Z.nextDouble() - 0.5d), posY + (this.field_70146_Z.nextDouble() - 0.5d), posZ2 + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
            	this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, posXM + (this.field_70146_Z.nextDouble() - 0.5d), posY + (this.field_70146_Z.nextDouble() - 0.5d), posZM + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
            	this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g, posX2 + (this.field_70146_Z.nextDouble() - 0.5d), posY + 0.5 + (this.field_70146_Z.nextDouble() - 0.5d), posZ2 + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
            	this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g, posXM + (this.field_70146_Z.nextDouble() - 0.5d), posY + 0.5 + (this.field_70146_Z.nextDouble() - 0.5d), posZM + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
            }
        }else if(this.getArmState() == 7) {
            // The summon burst: 30 particles from one point 3 blocks up, flung in random
            // directions.
            for (int j = 0; j < 30; j++)
            {
            	this.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, this.func_226277_ct_(), this.func_226278_cu_() + 3.0D, this.func_226281_cx_(), (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
            }
        }
        // Any other state sets the grenade charge back to zero, so the next charge starts fresh.
        if(this.getArmState() != 4) {
        	lib = 0.0F;
        }
    }

    /**
     * Saves possession and challenge state. The boss-bar name is not stored, so readAdditional
     * rebuilds it.
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("powered", this.getPowered());
        compound.func_74757_a("challengeFlag", this.challengeFlag);
        compound.func_74768_a("challengeCount", this.challengeCount);
	}

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setPowered(Boolean.valueOf(compound.func_74767_n("powered")));
        this.challengeFlag = compound.func_74767_n("challengeFlag");
        this.challengeCount = compound.func_74762_e("challengeCount");
        // A boss loaded in the powered state gets its possession name back on the boss bar;
        // setPossession also sets POWERED again.
        if(this.getPowered()) this.setPossession();
	}

    /**
     * Server AI step: boss-bar progress follows the health ratio (150 of 300 shows half), and the
     * challenge countdown advances once per call.
     */
    protected void func_70619_bc() {
        super.func_70619_bc();
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        if (!this.field_70170_p.field_72995_K) this.updateChallengeCount();
    }

	@Override
    public void updateChallengeCount() {
		String timeLimit;
        if(challengeFlag) {
            if (challengeCount > 0) {
            	if(challengeCount % 20 == 0) {
            		timeLimit = getChallengeCountString();
            		String bossNameString = NTextUtil.getMobName(this);
            		TranslationTextComponent text = new TranslationTextComponent("nc.msg.bossmob.challenge", bossNameString, timeLimit);
    				if(getPowered())
    					text = new TranslationTextComponent("nc.msg.bossmob.challenge",
    							new TranslationTextComponent("nc.msg.possession.name", bossNameString), timeLimit);
    				setCrazyName(text);
            	}
            }else {
            	if(getPowered()) {
    				TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name", NTextUtil
    						.getMobName(this));
    				setCrazyName(text);
            	}else {
                	this.bossInfo.func_186739_a(this.func_145748_c_());
            	}
    			challengeFlag = false;//終了処理
            }
            challengeCount--;
        }
	}

	/**
	 * Converts the count to minutes and seconds at 20 counts per second, with minutes clamped to
	 * 0..60. For 1200: sec 60, min 1, and 60 % 60 == 0 gives 0, so "1:00". For 1500: sec 75, min
	 * 1, 75 − 60 = 15, so "1:15". With no challenge active it returns an empty string.
	 */
	public String getChallengeCountString() {
		int sec, min;
		String timeLimit;
		if (challengeFlag) {
			sec = challengeCount / 20;
			min = MathHelper.func_76125_a(sec / 60, 0, 60);
			sec = (sec % 60 == 0) ? 0 : sec - min * 60;
			timeLimit = min + ":" + String.format("%02d", sec);
			return timeLimit;
		}
		return "";
	}

    /**
     * The first call starts the challenge with a sound and chat lines to players within 30 blocks.
     * Later calls while it runs only reset the count, which updateChallengeCount then consumes.
     */
    @Override
    public void setChallengeCount(int count) {
        if(!this.challengeFlag) {
    		challengeFlag = true;
    		this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.MAGIC_CHARGE_01, this.func_184176_by(), 2.0F, 0.8F);
    		this.viewDuelMessage();
        }
		challengeCount = count;
	}

    /**
     * Sends two chat lines to each player within 30 blocks of the bounding box, naming this boss
     * and the CHALLENGER_GLOVE item.
     */
    public void viewDuelMessage() {
		AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g((double) 30.0F);
		List<PlayerEntity> list1 = this.field_70170_p.func_217357_a(PlayerEntity.class, axisalignedbb);

		String itemname = new ItemStack(NCustomItem.CHALLENGER_GLOVE).func_200301_q().getString();
		if (!list1.isEmpty()){
			for (PlayerEntity entityplayer : list1) {
				entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に " + "§e"+ itemname + "§d が ヒットした！"), Util.field_240973_b_);
				entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " は 痛かったのか ますます怒り狂った！"), Util.field_240973_b_);
			}
		}
	}

    /**
     * Keeps the boss bar in step with a custom name; a later challenge or possession text replaces
     * it again.
     */
    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    /**
     * Players see the boss bar while they track the entity and lose it when tracking stops.
     */
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    public void func_181015_d(BlockPos pos) {
    }

    public boolean func_184222_aU(){
    	return false;
    }

	/**
	 * Skips the motion multiplier for the two listed block types; every other block state goes to
	 * the base handling.
	 */
	@Override
	public void func_213295_a(BlockState state, Vector3d motionMultiplierIn) {
		if(state.func_203425_a(Blocks.field_196553_aF) || state.func_203425_a(Blocks.field_222434_lW))
		{
			return;
		}
		super.func_213295_a(state, motionMultiplierIn);
	}

	/**
	 * Rejects every effect offered through this call, so the boss does not take on poison or any
	 * other effect this way.
	 */
	@Override
	public boolean func_195064_c(EffectInstance effectInstanceIn) {
		return false;
	}

	/**
	 * At most one per chunk in a spawn group.
	 */
	@Override
	public int func_70641_bl() {
		return 1;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		// The distance argument is ignored: outside a challenge it always reports that it may
		// despawn.
		return !this.challengeFlag;//プレイヤーが一定距離離れると消失する
	}

	protected boolean func_184228_n(Entity entityIn) {
		return false;
	}

    /**
     * A water slowdown factor of 1.0 means water does not damp its motion.
     */
    protected float func_189749_co() {
        return 1.0F;
    }

    public boolean func_70648_aU() {
        return true;
    }

    public boolean getPowered() {
       return this.field_70180_af.func_187225_a(POWERED).booleanValue();
    }
    public void setPowered(boolean state){
       this.field_70180_af.func_187227_b(POWERED, state);
    }

	@Override
	public void nikkoriPossession() {
		// Possession only succeeds at 50% health or more (150 of 300). Players within 50 blocks
		// get chat lines for either outcome. On success it plays a sound and calls setPossession,
		// even when no player is near.
		AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50.0D);

		List<PlayerEntity> list1 = this.field_70170_p.func_217357_a(PlayerEntity.class, axisalignedbb);
		boolean success = false;
		if(this.func_110143_aJ() >= this.func_110138_aP() * 0.5f) {
			if (!list1.isEmpty()){
				for (PlayerEntity entityplayer : list1) {
					entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に §e狂気の笑顔 §dが取りついてしまった！"), Util.field_240973_b_);
					entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " は 体内の毒生成器官が 活発になった！"), Util.field_240973_b_);
				}
			}
			success = true;
		}else if (!list1.isEmpty()){
			for (PlayerEntity entityplayer : list1) {
				entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に §e狂気の笑顔 §dが取りつこうとした！"), Util.field_240973_b_);
				entityplayer.func_145747_a(new StringTextComponent("§dしかし " + NTextUtil.getMobName(this) + " は臨戦状態で 取りつく隙がなかった！"), Util.field_240973_b_);
			}
		}
		if(success) {
	        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(),
	        		this.func_226281_cx_(), SoundEvents.field_187942_hp, SoundCategory.HOSTILE, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.2F);
			this.setPossession();
		}
	};

	@Override
	public void setPossession() {
		// Sets the boss bar to the possession name, wrapped in the challenge text with the
		// remaining time if a challenge is running, and marks the boss powered.
		TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name", NTextUtil.getMobName(this));
		String bossNameString = NTextUtil.getMobName(this);
		if(this.challengeFlag) {
			text = new TranslationTextComponent("nc.msg.bossmob.challenge", new TranslationTextComponent("nc.msg.possession.name", bossNameString), this.getChallengeCountString());
		}
		setCrazyName(text);
		this.field_70180_af.func_187227_b(POWERED, true);
	}

	@Override
	public void setCrazyName(TranslationTextComponent possessionName){

		// Changes only the boss-bar name, not the entity's own name. The text is formatted through
		// the scoreboard team and given the same style attributes as the entity.
		ITextComponent bossname = ScorePlayerTeam.func_237500_a_(this.func_96124_cp(), possessionName).func_240700_a_((style) -> {
			return style.func_240716_a_(this.func_174823_aP()).func_240714_a_(this.func_189512_bd());});
		bossname.func_150256_b().func_240716_a_(this.func_174823_aP());
		bossname.func_150256_b().func_240714_a_(this.func_189512_bd());

		this.bossInfo.func_186739_a(bossname);
	}

    // -------ここから先スポーン条件記述 ------
    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // Natural spawning needs a difficulty other than peaceful, a valid monster light level,
        // open sky above the position and the base mob spawn-block rule.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && worldIn.func_175710_j(pos) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    protected SoundEvent func_184639_G() {
        return CustomSound.NIKKORIQUEENWASP_LIVING;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187821_fM;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187553_bI;
    }

	//-------ここから先攻撃系メソッド --------
    public boolean getAttackState() {
       return this.field_70180_af.func_187225_a(ATTACK_STATE).booleanValue();
    }
    public void setAttackState(boolean state){
       this.field_70180_af.func_187227_b(ATTACK_STATE, state);
    }
    //テクスチャ変化用
    public int getArmState() {
       return this.field_70180_af.func_187225_a(ARM_STATE);
    }

    /**
     * Values used here: 0 idle, 1 machinegun, 2 rifle, 3 and 4 grenade, 5 to 7 summon, 8 to 11
     * cannon arm, 12 poison-needle forming.
     */
    public void setArmState(int eyeState){
       this.field_70180_af.func_187227_b(ARM_STATE, eyeState);
    }
    //モーション変化用
    public int getNeedleState() {
	   return this.field_70180_af.func_187225_a(NEEDLE_STATE);
    }

    public void setNeedleState(int attackstate){
	   this.field_70180_af.func_187227_b(NEEDLE_STATE, attackstate);
    }

    /**
     * Every sound of this boss plays at volume 5.
     */
    protected float func_70599_aP() {
        return 5.0F;
    }

	@OnlyIn(Dist.CLIENT)
	public float getArmAmount(float particalTicks)
	{
		// Returns the value from before this call, then steps armTick: +0.05 per call in states 8
		// and 11 and +0.075 in state 10, capped at 1, and reset to 0 in state 9. State 4 returns
		// lib instead, and other states reset armTick. The step is per call, so the arm's speed
		// depends on how often the renderer asks.
		armTickPre = armTick;
		if(this.getArmState() == 8) {
			armTick += 0.05F;
			if(armTick > 1.0f) armTick = 1.0f;
		}else if(this.getArmState() == 9) {
			armTick = 0.0F;
		}else if(this.getArmState() == 10) {
			armTick += 0.075F;
			if(armTick > 1.0f) armTick = 1.0f;
		}else if(this.getArmState() == 11) {
			armTick += 0.05F;
			if(armTick > 1.0f) armTick = 1.0f;
		}else{
	        if(this.getArmState() == 4) return lib;
			armTick = 0.0F;
		}
		return armTickPre;
	}

    @Nullable
    public BlockPos getBoundOrigin() {
       return this.boundOrigin;
    }

    public void setBoundOrigin(@Nullable BlockPos boundOriginIn) {
       this.boundOrigin = boundOriginIn;
    }

/**
 * Flies toward the target point by adding to its motion rather than walking. Each tick the motion
 * gains the unit direction times speed·0.05, so a charge at speed 2.5 adds 0.125. Within about
 * 0.73 blocks it stops steering and halves the motion.
 */
class MoveHelperController extends MovementController {
       public MoveHelperController(EntityNikkoriQueenWasp vex) {
          super(vex);
       }

       public void func_75641_c() {
          if (this.field_188491_h == MovementController.Action.MOVE_TO) {
             Vector3d vector3d = new Vector3d(this.field_75646_b - EntityNikkoriQueenWasp.this.func_226277_ct_(), this.field_75647_c - EntityNikkoriQueenWasp.this.func_226278_cu_(), this.field_75644_d - EntityNikkoriQueenWasp.this.func_226281_cx_());
             double distance = vector3d.func_72433_c();	//移動距離
             if (distance < 0.733333333D) {
                this.field_188491_h = MovementController.Action.WAIT;
                EntityNikkoriQueenWasp.this.func_213317_d(EntityNikkoriQueenWasp.this.func_213322_ci().func_186678_a(0.5D));	//これで減退範囲変化可能
             } else {
                EntityNikkoriQueenWasp.this.func_213317_d(EntityNikkoriQueenWasp.this.func_213322_ci().func_178787_e(vector3d.func_186678_a(this.field_75645_e * 0.05D / distance)));	//ここでspeed.0.05Dを変えよう
                if(EntityNikkoriQueenWasp.this.func_70638_az() == null) {
                    Vector3d vector3d1 = EntityNikkoriQueenWasp.this.func_213322_ci();
                    // Yaw comes from atan2 of the motion's x and z, negated and turned into
                    // degrees. The body yaw is copied too, so the side offsets in the attack code
                    // follow the facing.
                    EntityNikkoriQueenWasp.this.field_70177_z = -((float) MathHelper.func_181159_b(vector3d1.field_72450_a, vector3d1.field_72449_c)) * (180F / (float)Math.PI);
                    EntityNikkoriQueenWasp.this.field_70761_aq = EntityNikkoriQueenWasp.this.field_70177_z;
                }else {
                    // With a target, the body faces the target rather than its direction of
                    // travel, so shots leave from the sides relative to the target.
                    double d2 = EntityNikkoriQueenWasp.this.func_70638_az().func_226277_ct_() - EntityNikkoriQueenWasp.this.func_226277_ct_();
                    double d0 = EntityNikkoriQueenWasp.this.func_70638_az().func_226281_cx_() - EntityNikkoriQueenWasp.this.func_226281_cx_();
                    EntityNikkoriQueenWasp.this.field_70177_z = -((float) MathHelper.func_181159_b(d2, d0)) * (180F / (float)Math.PI);
                    EntityNikkoriQueenWasp.this.field_70761_aq = EntityNikkoriQueenWasp.this.field_70177_z;
                }

             }
          }
       }
    }

    /**
     * Dives at the target's eyes at speed 2.5. It can start, with a one-in-ten chance per check,
     * when the controller is idle, the target is more than about 2.65 blocks away (squared
     * distance 7), and more than 10 ticks remain before the next attack. So it does not start
     * during an attack script.
     */
    class ChargeAttackGoal extends Goal {
       public ChargeAttackGoal() {
          this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
       }

       public boolean func_75250_a() {
          if (EntityNikkoriQueenWasp.this.func_70638_az() != null && !EntityNikkoriQueenWasp.this.func_70605_aq().func_75640_a()
              && EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(10) == 0) {
             return EntityNikkoriQueenWasp.this.func_70068_e(EntityNikkoriQueenWasp.this.func_70638_az()) > 7.0D
                && EntityNikkoriQueenWasp.this.attackTimer > 10;
          } else {
             return false;
          }
       }

       public boolean func_75253_b() {
          // Keeps going while the controller still has a destination, the charge flag is set and
          // the target is alive; a hit clears the flag and ends the charge.
          return EntityNikkoriQueenWasp.this.func_70605_aq().func_75640_a() && EntityNikkoriQueenWasp.this.getAttackState() && EntityNikkoriQueenWasp.this.func_70638_az() != null && EntityNikkoriQueenWasp.this.func_70638_az().func_70089_S();
       }

       public void func_75249_e() {
          LivingEntity livingentity = EntityNikkoriQueenWasp.this.func_70638_az();
          Vector3d vec3d = livingentity.func_174824_e(1.0F);	//eyesの代替
          EntityNikkoriQueenWasp.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 2.5);
          EntityNikkoriQueenWasp.this.setAttackState(true);
          EntityNikkoriQueenWasp.this.func_184185_a(SoundEvents.field_191265_hd, 4.0F, 2.8F);
          // Delays the next attack: a countdown below 50 gains 15 to 30 ticks, and ATTACK_STATE
          // then freezes it for the whole charge.
          if(EntityNikkoriQueenWasp.this.attackTimer < 50) EntityNikkoriQueenWasp.this.attackTimer += 15 + field_70146_Z.nextInt(16);
       }

       public void func_75251_c() {
          EntityNikkoriQueenWasp.this.setAttackState(false);
       }

       public void func_75246_d() {
          LivingEntity livingentity = EntityNikkoriQueenWasp.this.func_70638_az();
          // Contact is tested with the body box grown by 0.15 sideways and 0.2 vertically, and a
          // touch lands one melee hit. Otherwise, within 4 blocks (squared distance 16) the
          // destination is re-aimed at the eyes; further away the charge keeps its first
          // destination.
          if (EntityNikkoriQueenWasp.this.func_174813_aQ().func_72314_b(0.15D, (double)0.2F, 0.15D).func_72326_a(livingentity.func_174813_aQ())) {
             EntityNikkoriQueenWasp.this.func_70652_k(livingentity);
        	 EntityNikkoriQueenWasp.this.setAttackState(false);
          } else {
             double d0 = EntityNikkoriQueenWasp.this.func_70068_e(livingentity);
             if (d0 < 16.0D) {
           	  	Vector3d vec3d = livingentity.func_174824_e(1.0F);	//eyesの代替
                EntityNikkoriQueenWasp.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 2.5);
             }
          }
       }
    }

    /**
     * Wanders at speed 0.25 to random points around the bound origin or the current position. It
     * never asks to continue, so each start picks at most one destination.
     */
    class MoveRandomGoal extends Goal {
    	/**
    	 * Counts consecutive passes that began inside a non-air block, up to 200. Reaching 200
    	 * allows one wide escape move, after which the count resets.
    	 */
    	private int inGroundTick = 0;
       public MoveRandomGoal() {
          this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
       }

       public boolean func_75250_a() {
          return !EntityNikkoriQueenWasp.this.func_70605_aq().func_75640_a() && EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(7) == 0;
       }

       public boolean func_75253_b() {
          return false;
       }

       public void func_75246_d() {
          BlockPos blockpos = EntityNikkoriQueenWasp.this.getBoundOrigin();
          if (blockpos == null) {
             blockpos = EntityNikkoriQueenWasp.this.func_233580_cy_();
          }
          // Example: after 199 buried passes, the pass that raises the count to 200 uses the wide
          // range. The next pass finds 200, fails the under-200 test and resets the count to 0.
          if(!EntityNikkoriQueenWasp.this.field_70170_p.func_175623_d(blockpos) && (inGroundTick < 200)) {
        	  inGroundTick += 1;
          }else{
        	  inGroundTick = 0;
          }

          for (int i = 0; i < 3; ++i) {
        	  BlockPos targetPos = blockpos.func_177982_a(EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(15) - 7, EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(11) - 5, EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(15) - 7);
        	  if(inGroundTick >= 200) {
        		  // The escape range is 20 blocks sideways and from 10 below to 50 above.
        		  targetPos = blockpos.func_177982_a(EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(41) - 20, EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(61) - 10, EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(41) - 20);
        	  }
        	  // This condition reduces to: reject a solid block unless in escape mode. Normally up
        	  // to three tries look for an air block; in escape mode the first pick is taken even
        	  // if solid. If all three tries fail, no destination is set.
        	  if (!EntityNikkoriQueenWasp.this.field_70170_p.func_175623_d(targetPos) && (EntityNikkoriQueenWasp.this.field_70170_p.func_175623_d(targetPos) || (inGroundTick < 200))) {
        		  continue;
        	  }
        	  EntityNikkoriQueenWasp.this.field_70765_h.func_75642_a((double)targetPos.func_177958_n() + 0.5D, (double)targetPos.func_177956_o() + 0.5D, (double)targetPos.func_177952_p() + 0.5D, 0.25);
        	  if (EntityNikkoriQueenWasp.this.func_70638_az() == null) {
        		  // With no target, the boss also looks at the destination, so the body turns
        		  // toward where it wanders.
        		  EntityNikkoriQueenWasp.this.func_70671_ap().func_75650_a((double)targetPos.func_177958_n() + 0.5D, (double)targetPos.func_177956_o() + 0.5D, (double)targetPos.func_177952_p() + 0.5D, 180.0F, 20.0F);
	          }
        	  break;
          }
       }
    }
}
