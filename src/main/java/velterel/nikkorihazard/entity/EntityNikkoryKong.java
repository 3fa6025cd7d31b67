/*
 * A hostile mob that picks up a nearby kong, or a pinecone mob, and throws it at its target. The
 * server-side tick in func_70636_d drives everything: while a target exists, attackIdleTimer
 * counts down; when it runs out, the kong tries to pick something up and sets attackTimer to 50,
 * and at 0 the first carried mob is launched through shoot. The synced ARM_STATE tells clients
 * whether the kong is idle (0), holding (1) or riding a rising minecart (2). func_70619_bc slows
 * the kong while it carries anything, and a minecart it rides unladen is pushed hard and made to
 * hop.
 */
package velterel.nikkorihazard.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.minecart.MinecartEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoryKong extends MonsterEntity implements INikkoriMob, INikkoriModMob{

    /**
     * Throw countdown. It is set to 50 when the idle wait ends and drops by one each tick; the
     * throw fires on the tick it reads 0, after which it keeps going negative until the next
     * pickup resets it.
     */
    private int attackTimer;
    /**
     * The first wait before a pickup is 30 to 59 ticks, shorter than the 60 to 89 used after each
     * throw.
     */
    private int attackIdleTimer = this.field_70146_Z.nextInt(30) + 30;
    private boolean rage;
    /**
     * A fixed UUID lets func_70619_bc test for this exact modifier and remove it again.
     */
    private static final UUID SPEED_SLOWER_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
    /**
     * Under ADDITION this takes 0.09 off the 0.22 base speed set in setAttributes, giving 0.13
     * while carrying.
     */
    private static final AttributeModifier SPEED_SLOWER_MODIFIER = new AttributeModifier(SPEED_SLOWER_UUID, "Movement Speed", -0.09D, AttributeModifier.Operation.ADDITION);
    /**
     * Synced integer registered with default 0 in func_70088_a; the only values written are 0, 1
     * and 2.
     */
    private static final DataParameter<Integer> ARM_STATE = EntityDataManager.func_187226_a(EntityNikkoryKong.class, DataSerializers.field_187192_b);

    public EntityNikkoryKong(EntityType<? extends EntityNikkoryKong> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * The melee goal is at priority 2 behind nothing but the target selector's player search;
     * retaliation on hurt is the second target rule.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new EntityAIReachSettingMeleeAttack(this, 1.25D, 1.4F, false));
        this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(4, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ARM_STATE, 0);
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // Base values are 20, 0.22 and 4; the 0.22 entry is the same speed attribute that
        // func_70619_bc modifies.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233821_d_, 0.22D).func_233815_a_(Attributes.field_233823_f_, 4.0D);
    }

    /**
     * Returns 1.9 as soon as any carried entity is a kong or a pinecone, so a thrown-object stack
     * sits higher than other riders.
     */
    public double func_70042_X() {
        List<Entity> passengers = this.func_184188_bt();
        for(Entity entity : passengers) {
            if((entity instanceof EntityNikkoryKong) || (entity instanceof EntityNikkoriPinecone)) {
                return 1.9D;
            }
        }
        return super.func_70042_X();
    }

    public void func_70636_d() {
        // All carry, throw and minecart logic runs only on the server; the client sees the result
        // through ARM_STATE.
        if(!this.field_70170_p.field_72995_K) {
            // The idle countdown only advances while a target is set, so an untargeted kong never
            // starts a throw.
            if(this.func_70638_az() != null && this.attackIdleTimer > 0) {
                this.attackIdleTimer --;
                if(this.getArmState() != 0) {
                    this.setArmState(0);
                }
                if(this.attackIdleTimer <= 0) {
                    // Pick up a nearby kong, or a pinecone when the pick lands on itself
                    boolean matsunikkoriFlag = false;
                    // Searches a 1x1x1 box at the kong grown by 2 on each side, a 5x5x5 volume,
                    // which normally includes this kong itself.
                    List<EntityNikkoryKong> kongs = this.field_70170_p.func_217357_a(EntityNikkoryKong.class, new AxisAlignedBB(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_226277_ct_() + 1.0D, this.func_226278_cu_() + 1.0D, this.func_226281_cx_() + 1.0D).func_186662_g(2.0D));
                    if(!(kongs == null || kongs.isEmpty())) {
                        // A uniform pick: with three kongs found, there is a 1 in 3 chance of
                        // picking itself and so switching to the pinecone search.
                        EntityNikkoryKong kong = kongs.get(this.field_70146_Z.nextInt(kongs.size()));
                        if(kong == this) {
                            matsunikkoriFlag = true;
                        } else if(!kong.field_70729_aU && !kong.func_184218_aH()) {
                            this.setArmState(1);
                            kong.func_184220_m(this);
                        }
                    }
                    if(matsunikkoriFlag) {
                        List<EntityNikkoriPinecone> pinecones = this.field_70170_p.func_217357_a(EntityNikkoriPinecone.class, new AxisAlignedBB(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_226277_ct_() + 1.0D, this.func_226278_cu_() + 1.0D, this.func_226281_cx_() + 1.0D).func_186662_g(2.0D));
                        if(!(pinecones == null || pinecones.isEmpty())) {
                            EntityNikkoriPinecone matsu = pinecones.get(this.field_70146_Z.nextInt(pinecones.size()));
                            // Only a live pinecone with nothing riding it is picked up.
                            if(matsu.func_70089_S() && matsu.func_184187_bx() == null) {
                                this.setArmState(1);
                                matsu.func_184220_m(this);
                            }
                        }
                    }
                    // Set even when nothing was picked up; the empty-hands check further down then
                    // cancels the throw on the next tick.
                    this.attackTimer = 50;
                }
            } else if(this.attackIdleTimer <= 0) {
                if(this.attackTimer == 50 || this.attackTimer == 40) {} else if(this.attackTimer == 0) {
                    // With no carried mob, nothing is thrown, but the timers below still reset.
                    if(this.func_184188_bt() == null || this.func_184188_bt().isEmpty() || !(this.func_184188_bt().get(0) instanceof MobEntity)) {
                    } else {
                        MobEntity bullet = (MobEntity)(this.func_184188_bt().get(0));
                        if (this.func_70638_az() != null) {
                            LivingEntity target = this.func_70638_az();
                            double dx = target.func_226277_ct_() - this.func_226277_ct_();
                            double dy = target.func_226278_cu_() - this.func_226278_cu_();
                            double dz = target.func_226281_cx_() - this.func_226281_cx_();
                            // Aims above the target by 0.19 per block of horizontal distance to
                            // lob the mob. At 10 blocks away on flat ground the offset is 1.9, so
                            // shoot gets (10, 1.9, 0).
                            float offset = MathHelper.func_76133_a(dx * dx + dz * dz) * (float)0.19D;
                            this.shoot(bullet, dx, dy + (double)offset, dz, 1.6F, 12);
                            bullet.func_70661_as().func_75499_g();
                            // The carried mob is released after its motion is set, so it flies off
                            // on the new velocity.
                            this.func_184226_ay();
                            if(bullet instanceof EntityNikkoriPinecone) {
                                ((EntityNikkoriPinecone) bullet).ignite();
                            }
                        } else {
                            // Without a target the mob is just popped upward at 0.5 and released.
                            NCMotion.setMotionY(bullet, 0.5D);
                            bullet.func_70661_as().func_75499_g();
                            this.func_184226_ay();
                        }
                    }
                    // The next throw waits 60 to 89 ticks of targeting.
                    this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 60;
                    this.setArmState(0);
                }
                this.attackTimer --;
                // If the kong holds nothing during the countdown, because the pickup failed or the
                // rider got off, the throw is abandoned and a new 30 to 59 tick wait starts.
                if(!this.func_184207_aI() && this.attackIdleTimer <= 0) {
                    this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 30;
                    this.setArmState(0);
                }
            }
            // Clears the holding pose whenever nothing is carried, whatever path the timers took.
            if(!this.func_184207_aI() && this.getArmState() == 1) {
                this.setArmState(0);
            }
            // Minecart handling applies only when the kong rides a cart and carries nothing.
            if(this.func_184187_bx() instanceof MinecartEntity && !this.func_184207_aI()) {
                MinecartEntity cart = (MinecartEntity)this.func_184187_bx();
                if(NCMotion.getMotionY(cart) >= 0.4f) {
                    this.setArmState(2);
                }
                // Looks at the block below the cart's position; a rail there or a grounded cart
                // ends the rising pose.
                BlockState railState = this.field_70170_p.func_180495_p(cart.func_233580_cy_().func_177977_b());
                if(AbstractRailBlock.func_208487_j(railState) || cart.func_233570_aj_()) {
                    this.setArmState(0);
                }
                if(!AbstractRailBlock.func_208487_j(railState) && cart.func_213322_ci().func_72433_c() <= 0.1D && cart.func_233570_aj_()) {
                    // A stalled, grounded cart off rails gets a random horizontal push of up to
                    // 2.75 on each of x and z.
                    cart.func_213293_j((this.field_70146_Z.nextDouble() - 0.5D) * 5.5D, 0.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 5.5D);
                }
                // Passes 5.5 to NCMotion's multiplied setters for x and z on every tick of riding.
                NCMotion.setMultipliedMotionX(cart, 5.5D);
                NCMotion.setMultipliedMotionZ(cart, 5.5D);
                // A grounded cart with air below its position is launched upward at 1.0, which in
                // turn can trigger arm state 2 on the next tick.
                if(cart.func_233570_aj_() && cart.func_130014_f_().func_175623_d(cart.func_233580_cy_().func_177977_b())) {
                    NCMotion.setMotionY(cart, 1.0D);
                }
            } else if(this.func_184187_bx() == null) {
                // Drops the riding pose once the kong is no longer riding anything.
                if(this.getArmState() == 2) {
                    this.setArmState(0);
                }
            }
        }
        super.func_70636_d();
    }

    protected void func_70619_bc() {
        ModifiableAttributeInstance speedAttribute = this.func_110148_a(Attributes.field_233821_d_);
        if(!this.field_70170_p.field_72995_K) {
            if(this.func_184188_bt().isEmpty()) {
                // The has-check on both sides keeps the modifier from being removed when absent or
                // added a second time under the same UUID.
                if(speedAttribute.func_180374_a(SPEED_SLOWER_MODIFIER)) {
                    speedAttribute.func_111124_b(SPEED_SLOWER_MODIFIER);
                }
            } else {
                if(!speedAttribute.func_180374_a(SPEED_SLOWER_MODIFIER)) {
                    speedAttribute.func_233767_b_(SPEED_SLOWER_MODIFIER);
                }
            }
        }
        super.func_70619_bc();
    }

    /**
     * An empty body, so the superclass version of this step does nothing for this mob.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {}

    protected boolean func_208003_a(ItemStack p_208003_1_, ItemStack p_208003_2_) {
        return false;
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);
        // Extra drops on top of the superclass drops: one apple item and a Nikkorinium roll using
        // 16.
        NMobDropUtil.dropBaseItemForCount(this, source, NCustomItem.NIKKORIAPPLE, 1, this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropNikkorinium(this, source, 16, recentlyHitIn, looting);
    }

    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        // Rare drops: an enchanted book whose level value is 15 to 35, and a single apple seed,
        // both passed 3.0F.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 3.0F, this.field_70146_Z.nextInt(21) + 15, attackedRecently, 0, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_1);
        NMobDropUtil.dropRareItem(this, damageSourceIn, 3.0F, NCustomItem.NIKKORIAPPLE_SEED, 1, attackedRecently);
    }

    public boolean func_70097_a(DamageSource source, float damage) {
        // The rage flag makes this block run only on the first player hit; it adds one more player
        // target goal at priority 1, and damage is handled by the superclass either way.
        if(source.func_76346_g() instanceof PlayerEntity && !rage) {
            this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
            this.rage = true;
            return super.func_70097_a(source, damage);
        }
        return super.func_70097_a(source, damage);
    }

    /**
     * Normalizes the aim vector, adds Gaussian noise of 0.0075 times inaccuracy per axis, then
     * scales by velocity. For (10, 1.9, 0) the unit vector is about (0.982, 0.187, 0), so with
     * velocity 1.6 and no noise the motion is about (1.57, 0.30, 0); with inaccuracy 12 each axis
     * gets noise with a spread of 0.09 before scaling.
     */
    public void shoot(MobEntity bullet, double x, double y, double z, float velocity, float inaccuracy) {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double)f; y = y / (double)f; z = z / (double)f;
        x = x + this.field_70146_Z.nextGaussian() * 0.0075F * (double)inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * 0.0075F * (double)inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * 0.0075F * (double)inaccuracy;
        x = x * (double)velocity;
        y = y * (double)velocity;
        z = z * (double)velocity;
        NCMotion.setMotionX(bullet, x);
        NCMotion.setMotionY(bullet, y);
        NCMotion.setMotionZ(bullet, z);
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        // The rotation fields are computed from the final motion in degrees, and the second pair
        // of fields is given the same values.
        bullet.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        bullet.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)f1) * (180D / Math.PI));
        bullet.field_70126_B = bullet.field_70177_z;
        bullet.field_70127_C = bullet.field_70125_A;
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // Blocks spawning on Peaceful; the other two checks come from the inherited monster and
        // mob spawn rules.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    protected SoundEvent func_184639_G() {
        return CustomSound.NIKKORYKONG_LIVING;
    }

    protected SoundEvent func_184601_bQ(DamageSource source) {
        return CustomSound.NIKKORYKONG_HURT;
    }

    protected SoundEvent func_184615_bR() {
        return CustomSound.NIKKORYKONG_DEATH;
    }

    public int getArmState() {
        // Reads the synced value that setArmState writes on the server.
        return (int)this.field_70180_af.func_187225_a(ARM_STATE);
    }

    public void setArmState(int state) {
        this.field_70180_af.func_187227_b(ARM_STATE, state);
    }
}
