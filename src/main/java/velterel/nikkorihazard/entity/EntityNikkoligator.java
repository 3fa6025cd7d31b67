/*
 * Defines a heavier hostile mob that extends MonsterEntity; its func_70636_d runs a timed
 * lunge-and-bite attack alongside its melee goal. attackTimer counts down while a target is held.
 * When it reaches zero with the target seen and within 30, fireTimer starts at 100 and passes
 * through a wind-up, a motion capture at 50 and fifty bite steps. After that, attackTimer is
 * re-rolled. The steps write FACE_ROTATE and CHIN_STATE as synced ints, and FACE_ROTATE also
 * switches the size from func_213305_a. Ice and thunder damage are doubled, and spawning is
 * refused during a wicked moon.
 */
package velterel.nikkorihazard.entity;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityNikkoligator extends MonsterEntity implements INikkoriMob, INikkoriModMob {

    // 攻撃処理時間
    private int attackTimer;
    // 攻撃動作用内部処理タイマー
    private int fireTimer;
    // 突進用モーション変数
    private double motionSaveX;
    /**
     * Holds the look vector times 1.45 captured at fireTimer 50; every hop reuses it, so the lunge
     * does not follow a target that moves afterwards.
     */
    private double motionSaveZ;

    private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoligator.class, DataSerializers.field_187198_h);
    /**
     * 0 at rest, 1 from fireTimer 99 until the lunge resets; 1 also selects the 0.9 by 1.8 size.
     */
    private static final DataParameter<Integer> FACE_ROTATE = EntityDataManager.func_187226_a(EntityNikkoligator.class, DataSerializers.field_187192_b);
    /**
     * 0 at rest, 1 at fireTimer 99 and on self-destruction, 2 at 90, 3 at 50.
     */
    private static final DataParameter<Integer> CHIN_STATE = EntityDataManager.func_187226_a(EntityNikkoligator.class, DataSerializers.field_187192_b);
    /**
     * Set once in func_70636_d when health reads exactly zero; read back through getNikkori.
     */
    private static final DataParameter<Boolean> DEATH = EntityDataManager.func_187226_a(EntityNikkoligator.class, DataSerializers.field_187198_h);

    public EntityNikkoligator(EntityType<? extends EntityNikkoligator> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 30;
        // The first countdown lasts 60 to 179 steps.
        this.attackTimer = this.field_70146_Z.nextInt(120) + 60;
        this.motionSaveX = 0D;
        this.motionSaveZ = 0D;

    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.25D, 1.5F, false));
        this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // Returns 2.5 for every pose and size.
        return 2.5F;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // All four must be registered here, after super, before any getter or setter runs.
        this.field_70180_af.func_187214_a(POWERED, false);
        this.field_70180_af.func_187214_a(DEATH, false);
        this.field_70180_af.func_187214_a(FACE_ROTATE, 0);
        this.field_70180_af.func_187214_a(CHIN_STATE, 0);
    }

    @Override
    public int func_70641_bl() {
        return 1;
    }
    @Override
    protected float func_189749_co() {
        return 1.0F;
    }

    //アトリビュート系
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // Base builder with four values overridden, e.g. 70.0 for the first and 3.0 for the last.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 70.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.21D)
                .func_233815_a_(Attributes.field_233819_b_, 36.0D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D);
    }

    @Override
    public void func_70636_d() {
        //死亡時
        if (!(this.func_110143_aJ() != 0.0F) && !getNikkori()) {
            // Reached only when func_110143_aJ() is exactly 0 and DEATH is still false, so this
            // runs once. Later steps take the else path, where the attack branch stops on its
            // health > 0 test.
            this.field_70180_af.func_187227_b(DEATH, true);
            //クライアント
            this.setFaceRotate(0);
            this.setChinState(0);
        }
        //分岐が長いので直下で注釈
        else {
            //★ 攻撃処理開始までのカウントダウン
            if (this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70729_aU) {
                // Counting down needs a target and field_70729_aU false. Zeroing fireTimer here
                // also clears a lunge that was cut short when the target was lost.
                this.attackTimer --;
                this.fireTimer = 0;
                //攻撃処理開始直前
                if (this.attackTimer == 0) {
                    if (!this.field_70729_aU) {
                        boolean targetin = false;
                        boolean targetnear = false;
                        if (this.func_70638_az() != null) {
                            targetin = this.func_70635_at().func_75522_a(this.func_70638_az());
                            // Both checks are made only at the zero step. At a distance of 31, for
                            // example, no lunge starts and the countdown is re-rolled.
                            targetnear = this.func_70032_d(this.func_70638_az()) <= 30.0F;
                        }
                        // 処理時間中のターゲットを見える・近いの二重チェック
                        if (targetin && targetnear) {
                            //★攻撃処理(突進)を行わせる
                            this.fireTimer = 100;
                        }
                        //攻撃処理開始まで再度タイマー設定
                        else {
                            // The retry delay is 40 to 139 steps, shorter than the 100 to 219 used
                            // after a finished lunge.
                            this.attackTimer = this.field_70146_Z.nextInt(100) + 40;
                        }
                    }
                }
            }
            // ★ 攻撃処理中
            else if (this.attackTimer == 0 && this.fireTimer > 0 && this.func_110143_aJ() > 0.0F) {
                // fireTimer is tested for > 0 before this decrement, so a lunge starting at 100
                // sees 99 first and 0 last: 100 steps in all.
                this.fireTimer--;
                //攻撃処理開始後の処理 モーション
                if (this.fireTimer == 99) {
                    //クライアント 顔の向き
                    this.setFaceRotate(1);
                    //クライアント 顎角度
                    this.setChinState(1);
                } else if (this.fireTimer == 90){
                    this.setChinState(2);
                    // Played once, ten steps into the wind-up, at this entity's position with
                    // volume 3.0 and pitch 1.0.
                    this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_CHARGE, SoundCategory.BLOCKS, 3.0F, 1.0F);
                }
                //★攻撃処理の開始 動作→攻撃開始
                else if (this.fireTimer == 50) {
                    // With no target here, motionSaveX and motionSaveZ keep their old values,
                    // which are zero before the first capture.
                    if (this.func_70638_az() != null && !this.field_70729_aU) {
                        this.setChinState(3);
                        this.func_70671_ap().func_75651_a(this.func_70638_az(), 90.0F, 90.0F);
                        Vector3d vec = this.func_70040_Z();
                        //突進移動量セット
                        this.motionSaveX = vec.field_72450_a * 1.45F;
                        this.motionSaveZ = vec.field_72449_c * 1.45F;
                    }
                }
                //Swipe中の処理 動作→攻撃処理
                else if (this.fireTimer >= 0 && this.fireTimer <= 50) {
                    if (this.func_70638_az() != null && !this.field_70729_aU) {
                        this.func_70661_as().func_75499_g();
                        // A hop (saved X/Z motion plus 0.6 upward) happens only when field_70122_E
                        // or field_70171_ac is true and fireTimer is a multiple of 8, at most
                        // seven times (48, 40, ..., 0). Otherwise, only an airborne entity whose X
                        // and Z motion are both exactly zero gets 5% of the saved motion added.
                        if ((!this.field_70122_E && !this.field_70171_ac) || (this.fireTimer % 8) != 0) {
                            if (!this.field_70122_E && !this.field_70171_ac) {

                                if (NCMotion.getMotionX(this) == 0 && NCMotion.getMotionZ(this) == 0) {
                                    NCMotion.setAddMotionX(this, this.motionSaveX * 0.05F);
                                    NCMotion.setAddMotionZ(this, this.motionSaveZ * 0.05F);
                                }
                            }
                        } else {
                            NCMotion.setMotionX(this, this.motionSaveX);
                            NCMotion.setMotionZ(this, this.motionSaveZ);
                            NCMotion.setAddMotionY(this, 0.6F);
                        }
                        Vector3d vec = this.func_70040_Z();
                        // The box is widened by 0.5 on X and Z and shifted 1.45 along the current
                        // look direction, which is reread every step instead of taken from the
                        // saved motion.
                        AxisAlignedBB axis = this.func_174813_aQ().func_72314_b(0.5D, 0.0D, 0.5D).func_72317_d(vec.field_72450_a * 1.45F, 0.0D, vec.field_72449_c * 1.45F);
                        int damage = 15;
                        Iterator<LivingEntity> iterator = field_70170_p.func_217357_a(LivingEntity.class, axis).iterator();
                        while (iterator.hasNext()) {
                            LivingEntity target = iterator.next();
                            // Every other LivingEntity in the box is passed 15 damage through
                            // causeBaitDamage on each bite step, so a victim that stays inside can
                            // be hit repeatedly.
                            if (target != this) {
                                if(target instanceof MonsterEntity) {
                                    MonsterEntity mob = (MonsterEntity)target;
                                    // ボスや金属のMOBに噛みつくと自滅する
                                    if(!NElements.isNonBoss(mob) || mob.func_70668_bt() == NCustomCreatureAttribute.CCA_METAL) {
                                        this.setChinState(1);
                                        this.func_70097_a(DamageSource.field_76380_i, 999F);
                                        break;
                                    }
                                }
                                target.func_70097_a(NCustomDamageSource.causeBaitDamage(this), damage);
                            }
                            iterator.remove();
                        }
                    }
                }
                //★ リセット
                if (this.fireTimer > 50) {
                    //急停止
                    NCMotion.setMultipliedMotionX(this, 0.05F);
                    NCMotion.setMultipliedMotionZ(this, 0.05F);
                }
                // The braking above cuts X and Z to 5% on each wind-up step from 99 to 51. At 0
                // the pose resets and the next countdown is 100 to 219.
                if (this.fireTimer == 0) {
                    //タイマーセット
                    this.setFaceRotate(0);
                    this.setChinState(0);
                    this.attackTimer = this.field_70146_Z.nextInt(120) + 100;
                }
            }
            // ターゲットロスト時リセット
            if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null) {
                //タイマーセット
                this.attackTimer = this.field_70146_Z.nextInt(120) + 60;
                // Runs on every targetless step while field_72995_K is false, even mid-lunge. The
                // nonzero attackTimer halts the attack branch, and the countdown branch later
                // zeroes fireTimer.
                this.setFaceRotate(0);
                this.setChinState(0);
            }
        }
        // The inherited logic runs last, after any motion set above.
        super.func_70636_d();
    }

    @Override
    public void func_184206_a(DataParameter<?> key) {
        // func_213305_a reads FACE_ROTATE, so a change triggers func_213323_x_ before the
        // inherited handling.
        if (FACE_ROTATE.equals(key)) {
            this.func_213323_x_();
        }
        super.func_184206_a(key);
    }

    @Override
    public final void func_213323_x_() {
        // Only makes the method final; it delegates unchanged.
        super.func_213323_x_();
    }

    @Override
    public EntitySize func_213305_a(Pose pose) {
        // While FACE_ROTATE is 1 the size is 0.9 by 1.8; otherwise the inherited size for the pose
        // is used.
        return this.getFaceRotate() == 1 ? EntitySize.func_220311_c(0.9F, 1.8F) : super.func_213305_a(pose);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficultyIn) {

    }

    @Override
    protected boolean func_208003_a(ItemStack newStack, ItemStack currentStack) {
        return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);
        NMobDropUtil.dropBaseItem(this, source, Items.field_151076_bf, this.field_70146_Z, recentlyHitIn, looting);

        //ニッコリニウムドロップ
        NMobDropUtil.dropNikkorinium(this, source, 50, recentlyHitIn, looting);
        // Unlike the rolls above, this adds 1 or 2 NIKKORINIUM on every call, regardless of
        // source, looting or recentlyHitIn.
        NMobDropUtil.dropItem(this, NCustomItem.NIKKORINIUM, field_70146_Z.nextInt(2) + 1);
    }

    @Override
    protected void func_213354_a(DamageSource damageSource, boolean attackedRecently) {
        // Overrides without super. The book level is 15 to 35, and the third roll drops nextInt(5)
        // + 2 items, so 2 to 6.
        NMobDropUtil.dropEnchantBook(this, damageSource,6.0F, field_70146_Z.nextInt(21) + 15, attackedRecently, 0, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_4);
        NMobDropUtil.dropRareItem(this, damageSource, 4.0F, NCustomItem.EGAOZIUM, 1, attackedRecently);
        NMobDropUtil.dropRareItem(this, damageSource, 66.0F, Items.field_151103_aS, this.field_70146_Z.nextInt(5) + 2, attackedRecently);
        NMobDropUtil.dropRareItem(this, damageSource, 14.2F, NCustomItem.HIPPO_FANG, 1, attackedRecently);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Ice is tested before thunder, and either one doubles the amount, e.g. 4 becomes 8. A
        // source matching both is doubled only once.
        if (NElements.isIceDamage(source)) {
            return super.func_70097_a(source, damage * 2.0F);
        }
        if (NElements.isThunderDamage(source)) {
            return super.func_70097_a(source, damage * 2.0F);
        }
        return super.func_70097_a(source, damage);
    }

    //スポーン条件決定
    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        //月神未出現 = スポーン許可
        if (!WickedMoonProvider.isWickedMoon(worldIn)) {
            // Checks run only when there is no wicked moon: first not PEACEFUL, then the two
            // inherited checks, short-circuited left to right.
            return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
        } else {
            return false;
        }
    }

    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187697_dL;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187783_eT;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return CustomSound.ENDERMAN_S_DEATH;
    }


    //★攻撃タイプ用のセッター・ゲッター
    public boolean getPowered() {
        return this.field_70180_af.func_187225_a(POWERED);
    }
    public boolean getNikkori() {
        return this.field_70180_af.func_187225_a(DEATH);
    }
    public void setPowered(boolean state) {
        this.field_70180_af.func_187227_b(POWERED, state);
    }

    //首向きの状態
    public int getFaceRotate() {
        return this.field_70180_af.func_187225_a(FACE_ROTATE);
    }
    //顎の状態
    public int getChinState() {
        return this.field_70180_af.func_187225_a(CHIN_STATE);
    }
    public void setFaceRotate(int state) {
        // func_184206_a picks up these writes and recomputes the size.
        this.field_70180_af.func_187227_b(FACE_ROTATE, state);
    }
    public void setChinState(int state) {
        this.field_70180_af.func_187227_b(CHIN_STATE, state);
    }

}
