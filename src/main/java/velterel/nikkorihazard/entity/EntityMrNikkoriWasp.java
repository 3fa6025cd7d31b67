/*
 * Defines a hostile mob that extends MonsterEntity and carries one synced boolean, ARMS_RAISED. It
 * registers melee, jump, wandering and look goals, plus targeting of players and of whatever hurt
 * it. The flag is registered as false in func_70088_a. After that, each func_70619_bc call sets it
 * to whether func_70638_az() returns a target, and other code reads it through isArmsRaised.
 * func_70636_d slows downward motion while field_70122_E is false, and func_225503_b_ always
 * returns false.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAINikkoryKongJump;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityMrNikkoriWasp extends MonsterEntity implements INikkoriMob, INikkoriModMob {

    /**
     * Created against this class, so it must be registered with a default in func_70088_a before
     * setArmsRaised or isArmsRaised touch it.
     */
    private static final DataParameter<Boolean> ARMS_RAISED = EntityDataManager.func_187226_a(EntityMrNikkoriWasp.class, DataSerializers.field_187198_h);

    public EntityMrNikkoriWasp(EntityType<? extends EntityMrNikkoriWasp> type, World worldIn) {
        super(type, worldIn);
        // field_70728_aV is 10 here; EntityNikkoligator sets 30.
        this.field_70728_aV = 10;
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers win, so the melee goal (1) outranks EntityAINikkoryKongJump (2) and
        // SwimGoal (3), and wandering and looking only fill idle time.
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1.1F, true));
        this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new EntityAINikkoryKongJump(this, (float) 0.9));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.1D));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));

        //ターゲット
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        // Retaliation ranks below picking the nearest player, which is priority 1.
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registered after super.func_70088_a(); the default false holds until func_70619_bc first
        // runs.
        this.func_184212_Q().func_187214_a(ARMS_RAISED, false);
    }

    //アトリビュート系
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // Starts from MobEntity.func_233666_p_() and overrides five attributes, one func_233815_a_
        // call each, e.g. 25.0 for the first.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 25.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233819_b_, 24.0D)
                .func_233815_a_(Attributes.field_233826_i_, 5.0D)
                .func_233815_a_(Attributes.field_233823_f_, 12.0D);
    }

    @Override
    protected void func_70619_bc() {
        // Rewritten on every call, before super.func_70619_bc(), so the flag tracks target changes
        // made by earlier calls.
        if (this.func_70638_az() != null) {
            this.setArmsRaised(true);
        } else {
            this.setArmsRaised(false);
        }
        super.func_70619_bc();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        Vector3d vector3d = this.func_213322_ci();
        // Applies only while field_70122_E is false and Y motion is negative: a Y of -0.5 becomes
        // -0.3, so repeated passes keep the descent slow.
        if (!this.field_70122_E && vector3d.field_72448_b < 0.0D) {
            NCMotion.setMultipliedMotionY(this, 0.6D);
        }
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Returns false for every distance and multiplier, without calling super.
        return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);
        // Runs after the inherited drops; 30 is passed straight to NMobDropUtil.dropNikkorinium.
        NMobDropUtil.dropNikkorinium(this, source, 30, recentlyHitIn, looting);
    }

    @Override
    protected void func_213354_a(DamageSource damageSource, boolean attackedRecently) {
        // Replaces the inherited method, since super is never called. The book level argument is
        // nextInt(21) + 15, giving 15 to 35.
        NMobDropUtil.dropEnchantBook(this, damageSource, 6.0f, field_70146_Z.nextInt(21) + 15, attackedRecently, 99, NMobDropUtil.DropBookKindSets.RARE_MOB);
        NMobDropUtil.dropRareItem(this, damageSource, 10.0f, Items.field_226638_pX_, 1, attackedRecently);
        NMobDropUtil.dropRareItem(this, damageSource, 3.0f, NCustomItem.BEEHIVE_EARRINGS, 1, attackedRecently);
    }

    /**
     * The empty body does nothing for any DifficultyInstance and skips the superclass version.
     */
    @Override
    protected void func_180481_a(DifficultyInstance difficultyIn) {

    }

    @Override
    protected boolean func_208003_a(ItemStack newStack, ItemStack currentStack) {
        // Returns false for every pair of stacks.
        return false;
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // PEACEFUL is checked first, and the two inherited checks run only if it passes; all three
        // must hold.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_191268_hm;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_191270_ho;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_219707_mP;
    }

    public void setArmsRaised(boolean armsRaised) {
        this.func_184212_Q().func_187227_b(ARMS_RAISED, armsRaised);
    }

    public boolean isArmsRaised() {
        return this.func_184212_Q().func_187225_a(ARMS_RAISED);
    }

}
