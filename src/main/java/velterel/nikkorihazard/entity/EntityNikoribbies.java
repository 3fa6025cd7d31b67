/*
 * Defines a hostile mob that appears as a group of four: the spawned mob keeps color 0 and, while
 * being set up, places three companions with colors 1 to 3 beside it. Color and a "saying" flag
 * live in the synced data manager, and color is also saved to NBT. Mobs are linked head-to-tail by
 * joinCaravan and leaveCaravan, and any mob that has a head is excluded from despawning. Only the
 * color-0 mob starts timed sound sequences on its own; when one finishes, it makes nearby colored
 * caravan members replay the same pattern. A static predicate decides whether natural spawning is
 * allowed at a position.
 */
package velterel.nikkorihazard.entity;

import java.util.Iterator;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.Event;

import velterel.nikkorihazard.ai.EntityAINikoribbiesAttack;
import velterel.nikkorihazard.ai.EntityAINikoribbiesMarch;
import velterel.nikkorihazard.ai.EntityAINikoribbiesRandomWalk;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NMobDropUtil;

/**
 * Color 0 marks the mob that starts sound sequences on its own; colors 1 to 3 are its companions,
 * which only speak when that mob triggers them.
 */
public class EntityNikoribbies extends MonsterEntity implements INikkoriMob, INikkoriModMob
{
    /**
     * The mob this one is attached to; while it is non-null, inCaravan is true, the despawn checks
     * are skipped and the mob can be told to speak.
     */
    @Nullable
    private EntityNikoribbies caravanHead;
    /**
     * The single mob attached behind this one; a head holds at most one tail, and joinCaravan
     * overwrites it.
     */
    @Nullable
    private EntityNikoribbies caravanTail;


    /**
     * Field initializers run after the superclass constructor, so field_70146_Z is already set
     * here; the first delay is 20 to 99 calls of func_70636_d, and it counts down only on color-0
     * mobs.
     */
    private int sayIdleTimer = this.field_70146_Z.nextInt(80) + 20;
    /**
     * Countdown from 84 that drives say; each note fires at a fixed value, and it decrements only
     * in the branch where field_72995_K is false.
     */
    private int sayTimer;
    /**
     * Chooses which of six sound patterns (0 to 5) say plays; companions copy it from the color-0
     * mob.
     */
    private int sayType;


    public EntityNikoribbies(EntityType<? extends EntityNikoribbies> type, World worldIn)
    {
        super(type, worldIn);
    }

    /**
     * Both keys are registered against this class and get their defaults in func_70088_a, which
     * must run before getColor or isSaying reads them.
     */
    private static final DataParameter<Integer> COLOR = EntityDataManager.func_187226_a(EntityNikoribbies.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> IS_SAYING = EntityDataManager.func_187226_a(EntityNikoribbies.class, DataSerializers.field_187198_h);

    /**
     * SwimGoal, attack, march and random walk come first, then two look goals that share priority
     * 6, with random looking last.
     */
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new EntityAINikoribbiesAttack(this, 1.2D, false));
        this.field_70714_bg.func_75776_a(2, new EntityAINikoribbiesMarch(this, (double)1.4F));
        this.field_70714_bg.func_75776_a(5, new EntityAINikoribbiesRandomWalk(this, 1.2D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 12.0F));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, VillagerEntity.class, 12.0F));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));

        // Retaliation comes first, then players, pillagers and ravagers as targets, each
        // registered with the true flag.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PillagerEntity.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, RavagerEntity.class, true));
    }

    public CreatureAttribute func_70668_bt(){return NCustomCreatureAttribute.CCA_NIKKORI;}
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Defaults give every new mob color 0 and a cleared saying flag; func_213386_a then
        // recolors only the companions it creates.
        this.field_70180_af.func_187214_a(COLOR, 0);
        this.field_70180_af.func_187214_a(IS_SAYING, false);
    }
    public int func_70641_bl(){return 1;}
    public int getColor()
    {
        return this.field_70180_af.func_187225_a(COLOR);
    }
    public void setColor(int state)
    {
        this.field_70180_af.func_187227_b(COLOR, state);
    }

    /**
     * Builds on the MobEntity base map and overrides four attributes with fixed values, such as
     * 20.0 for field_233818_a_.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.26D)
                .func_233815_a_(Attributes.field_233819_b_, 16.0D)
                .func_233815_a_(Attributes.field_233823_f_, 10.0D);
    }

    // キャラバン要素
    public boolean func_213397_c(double distanceToClosestPlayer) {
        // Returns false for any mob with a caravan head, so the distance checks in func_70623_bb
        // can never remove a caravan member; otherwise super decides.
        return this.inCaravan() ? false : super.func_213397_c(distanceToClosestPlayer);
    }
    /**
     * True when super says so or when the mob has a head; func_70623_bb then bypasses all despawn
     * checks and only resets field_70708_bq.
     */
    public boolean func_213392_I() {
        return super.func_213392_I() || this.inCaravan();
    }
    public void func_70623_bb() {
        // On peaceful difficulty, func_225511_J_ alone decides removal, before any caravan or
        // distance test.
        if (this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL && this.func_225511_J_()) {
            this.func_70106_y();
        } else if (!this.func_104002_bU() && !this.func_213392_I()) {
            // The entity returned by func_217362_a with -1.0D is the reference point for both
            // distance tests below; if it is null, no distance removal happens.
            Entity entity = this.field_70170_p.func_217362_a(this, -1.0D);
            // The Forge event can override the outcome: DENY resets the counter and skips the
            // distance tests, ALLOW removes the mob at once, and any other result falls through to
            // the distance tests.
            Event.Result result = ForgeEventFactory.canEntityDespawn(this);
            if (result == Event.Result.DENY) {
                this.field_70708_bq = 0;
                entity = null;
            } else if (result == Event.Result.ALLOW) {
                this.func_70106_y();
                entity = null;
            }

            if (entity != null) {
                double d0 = entity.func_70068_e(this);
                // The limit from the entity classification is squared because d0 is compared as a
                // squared distance; for example, i = 128 gives j = 16384.
                int i = this.func_200600_R().func_220339_d().func_233671_f_();
                int j = i * i;
                if (d0 > (double)j && this.func_213397_c(d0)) {
                    this.func_70106_y();
                }

                int k = this.func_200600_R().func_220339_d().func_233672_g_();
                int l = k * k;
                // Beyond the second radius, removal needs a counter above 1200 and a 1 in 800 roll
                // on the same call; inside that radius, the counter is reset instead.
                if (this.field_70708_bq > 1200 && this.field_70146_Z.nextInt(800) == 0 && d0 > (double)l && this.func_213397_c(d0)) {
                    this.func_70106_y();
                } else if (d0 < (double)l) {
                    this.field_70708_bq = 0;
                }

            }
        } else {
            // Persistent or caravan mobs keep their counter at zero, so they do not build up idle
            // time while excluded.
            this.field_70708_bq = 0;
        }
    }



    public void func_70636_d(){

        // Only the color-0 mob counts down its own idle timer; companions never start a sequence
        // on their own and wait to be triggered by it.
        if (getColor() == 0){
            // field_70729_aU must be false, and the timer must still be positive, so a finished
            // countdown stays at zero until say resets it to 92.
            if (!this.field_70729_aU && this.sayIdleTimer > 0){
                --this.sayIdleTimer;
                if (this.sayIdleTimer <= 0){

                    // Pattern choice: a roll of 9 (1 in 10) picks pattern 5; otherwise a fresh
                    // roll of 0 to 4 picks one of the other five, each about 18% overall.
                    this.sayType = this.field_70146_Z.nextInt(10);
                    if (this.sayType == 9){
                        this.sayType = 5;
                    } else {
                        this.sayType = this.field_70146_Z.nextInt(5);
                    }

                    // 84 starts the sequence; say fires its first note at exactly this value.
                    this.sayTimer = 84;
                }
            }
        }
        // say is called for any color whenever a countdown is pending, which is how triggered
        // companions play their copied pattern.
        if (this.sayTimer > 0 && !this.field_70729_aU){
            this.say();
        }

        super.func_70636_d();
    }

    private void say() {

        // The color-0 mob always speaks at pitch 1.3 and volume 2.0; companions pick a random
        // pitch from 0.8 to 1.1 on each call, at volume 1.8.
        float pitchhosei= getColor() == 0 ? 1.3F : this.field_70146_Z.nextFloat() * 0.3F + 0.8F;
        float volhosei = getColor() == 0 ? 2F:1.8F;

        // Sounds and the countdown run only where field_72995_K is false; elsewhere sayTimer does
        // not change here, and only the synced saying flag reflects the sequence.
        if (!this.field_70170_p.field_72995_K){
            // Each pattern plays seven notes, 11 steps apart, at 84, 73, 62, 51, 40, 29 and 18;
            // the first note also raises the saying flag.
            if (this.sayType == 0){
                if (this.sayTimer == 84){
                    this.setSaying(true);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 73){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 62){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 51){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 40){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 29){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 18){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }

            } else if (this.sayType == 1){
                if (this.sayTimer == 84){
                    this.setSaying(true);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 73){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 62){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 51){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 40){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 29){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 18){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }

            } else if (this.sayType == 2){
                if (this.sayTimer == 84){
                    this.setSaying(true);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY3, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 73){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY3, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 62){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 51){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 40){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY3, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 29){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 18){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }

            } else if (this.sayType == 3){
                if (this.sayTimer == 84){
                    this.setSaying(true);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY4, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 73){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY3, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 62){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY4, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 51){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 40){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY3, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 29){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 18){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }

            } else if (this.sayType == 4){
                if (this.sayTimer == 84){
                    this.setSaying(true);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 73){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY3, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 62){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 51){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY1, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 40){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY2, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 29){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKORIBBIES_SAY3, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 18){
                    // Pattern 4 ends on the vanilla sound field_219707_mP instead of a custom one.
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_219707_mP, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }

            }else if (this.sayType == 5){
                // Pattern 5 repeats field_219707_mP for all seven notes.
                if (this.sayTimer == 84){
                    this.setSaying(true);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_219707_mP, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 73){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_219707_mP, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 62){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_219707_mP, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 51){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_219707_mP, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 40){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_219707_mP, SoundCategory.HOSTILE, volhosei,pitchhosei);             }
                else if (this.sayTimer == 29){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_219707_mP, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }
                else if (this.sayTimer == 18){
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_219707_mP, SoundCategory.HOSTILE, volhosei,pitchhosei);
                }

            }


            // The decrement comes after the note checks, so the note at 84 plays on the first
            // call; values that match no note pass silently.
            --this.sayTimer;
        }

        // The saying flag clears when the timer passes from 9 to 8, ten steps after the last note
        // at 18.
        if (this.sayTimer == 8){
            this.setSaying(false);
        } else if (this.sayTimer <= 0){
            // Reached once, when the countdown first drops to zero; the next sequence of the
            // color-0 mob starts 92 calls later.
            this.sayIdleTimer = 92;
            if (this.getColor() == 0){
                // Searches a box grown by 15 blocks on each axis; the mob itself is found too but
                // is skipped by the color test.
                AxisAlignedBB axis = this.func_174813_aQ().func_72314_b(15,15,15);
                Iterator<EntityNikoribbies> iterator = this.field_70170_p.func_217357_a(EntityNikoribbies.class, axis).iterator();
                while(iterator.hasNext()) {
                    EntityNikoribbies target = iterator.next();
                    // Only colored mobs that have a caravan head are triggered; each gets sayTimer
                    // 84 and this mob's pattern, so they replay it from the first note.
                    if(target.getColor() != 0 && target.getCaravanHead() != null) {
                        // Clearing the idle timer keeps the triggered mob's own countdown from
                        // running, because that countdown only advances while it is above zero.
                        target.sayIdleTimer = 0;
                        target.sayTimer = 84;
                        target.sayType = this.sayType;
                    }
                }
            }
        }

    }

    /**
     * An empty body, so the superclass behaviour of this override does not run for this mob.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {}
    /**
     * Always false, whatever stacks are passed.
     */
    protected boolean func_208003_a(ItemStack firstStack, ItemStack secondStack){return false;}
    /**
     * Both drops go through NMobDropUtil and pass the looting level and recently-hit flag through
     * unchanged.
     */
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn){NMobDropUtil.dropBaseItem(this, source, Items.field_151025_P, this.field_70146_Z, recentlyHitIn, looting);NMobDropUtil.dropNikkorinium(this, source, 14, recentlyHitIn, looting);}
    /**
     * The random argument falls in 18..38 (nextInt(21) + 18), chosen anew on each call.
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently){NMobDropUtil.dropEnchantBook(this, damageSourceIn, 8.0F, this.field_70146_Z.nextInt(21) + 18, attackedRecently, 99, NMobDropUtil.DropBookKindSets.RARE_MOB);}

    /**
     * Companions are created and added directly without calling this method on them, so only the
     * original mob spawns extras, and the group is always four.
     */
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {

        // i runs 1, 2, 3 and becomes each companion's color, while this mob keeps color 0.
        for(int i=1; i<4; i++){
            EntityNikoribbies nikoribbies = new EntityNikoribbies(InitEntity.NIKORIBBIES, this.field_70170_p);
            // Each companion is offset by up to 0.15 on x and z, at the same height and facing,
            // with pitch 0.
            nikoribbies.func_70012_b(this.func_226277_ct_() + ((this.field_70146_Z.nextFloat() - 0.5F) *  0.3F), this.func_226278_cu_(), this.func_226281_cx_() + ((this.field_70146_Z.nextFloat() - 0.5F) *  0.3F), this.field_70177_z, 0.0F);
            nikoribbies.setColor(i);
            worldIn.func_217376_c(nikoribbies);
        }

        // The superclass setup runs after the companions are added, and its result is returned
        // unchanged.
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }


    /**
     * Unlinks only upward: the former head loses its tail, but this mob's own tail still points
     * here, so a mob behind it keeps its head.
     */
    public void leaveCaravan() {
        if (this.caravanHead != null) {
            this.caravanHead.caravanTail = null;
        }

        this.caravanHead = null;
    }


    /**
     * caravanHeadIn must be non-null, because the next line dereferences it; any tail the head
     * already had is replaced without clearing that mob's head.
     */
    public void joinCaravan(EntityNikoribbies caravanHeadIn) {
        this.caravanHead = caravanHeadIn;
        this.caravanHead.caravanTail = this;
    }


    /**
     * Checks the tail link only, so a mob at the front of a caravan reports true here while
     * inCaravan is false.
     */
    public boolean hasCaravanTrail() {
        return this.caravanTail != null;
    }


    /**
     * Checks the head link only; this is what exempts the mob from despawning.
     */
    public boolean inCaravan() {
        return this.caravanHead != null;
    }

    @Nullable
    public EntityNikoribbies getCaravanHead() {
        return this.caravanHead;
    }

    /**
     * The 1-in-15 roll comes first, so most calls return before any world lookups; all five
     * conditions must hold.
     */
    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        return randomIn.nextInt(15) == 0 && worldIn.func_175710_j(pos) && worldIn.func_175659_aa() != Difficulty.PEACEFUL && isValidLightLevelForPinecone(worldIn, pos, randomIn) && worldIn.func_226659_b_(pos, 0) > 7;
    }
    public static boolean isValidLightLevelForPinecone(IServerWorld worldIn, BlockPos pos, Random randomIn) {
        worldIn.func_217369_A();
        // The sky-light level must reach a random value from 0 to 16, and the block-light level
        // must be at most 7.
        if (worldIn.func_226658_a_(LightType.SKY, pos) >= randomIn.nextInt(17) && worldIn.func_226658_a_(LightType.BLOCK, pos) <= 7) {
            // func_72911_I chooses which of two lookups gives the value i.
            int i = worldIn.func_201672_e().func_72911_I() ? worldIn.func_205049_d(pos, 10) : worldIn.func_201696_r(pos);
            // i must reach a random threshold from 8 to 15; for example, i = 10 passes on
            // thresholds 8, 9 and 10, a 3 in 8 chance.
            return i >= randomIn.nextInt(8) + 8;
        } else {
            return false;
        }
    }
    /**
     * Returns a constant 0.5 regardless of position and world.
     */
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        return 0.5F;
    }

    /**
     * Returns a sound only for a mob with neither head nor tail; any linked mob gets null.
     */
    protected SoundEvent func_184639_G(){return !this.hasCaravanTrail() && this.getCaravanHead() == null ? SoundEvents.field_219707_mP : null;}
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {return SoundEvents.field_191270_ho;}
    protected SoundEvent func_184615_bR() {return SoundEvents.field_187700_dM;}
    /**
     * Always plays the sound from getStepSound at volume 0.15 and pitch 1.0, ignoring the block
     * that was stepped on.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);}
    protected SoundEvent getStepSound() {return SoundEvents.field_187729_cv;}


    /**
     * Only color is saved; caravan links and say timers are not written here, so they start empty
     * after loading.
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("color", this.getColor());
    }

    /**
     * Color is restored after the superclass state is read, from the same "color" key used when
     * saving.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setColor(compound.func_74762_e("color"));
    }

    /**
     * The accessors expose the countdown and pattern so other code can read or start a sequence;
     * setting sayTimer to 84 plays the full pattern through say.
     */
    public int getSayTimer() {
        return sayTimer;
    }
    public int getSayType() {
        return sayType;
    }
    public void setSayTimer(int sayTimer) {
        this.sayTimer = sayTimer;
    }
    public void setSayType(int sayType) {
        this.sayType = sayType;
    }

    /**
     * Reads the synced flag, so it reflects the sequence state set where field_72995_K is false;
     * the annotation limits it to the client distribution.
     */
    @OnlyIn(Dist.CLIENT)
    public boolean isSaying(){
        return this.field_70180_af.func_187225_a(IS_SAYING);
    }

    /**
     * Called from both sides, raised on the first note and cleared at countdown 8.
     */
    public void setSaying(boolean state){
        this.field_70180_af.func_187227_b(IS_SAYING, state);
    }
}
