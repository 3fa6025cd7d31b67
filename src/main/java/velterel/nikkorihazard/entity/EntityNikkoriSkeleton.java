/*
 * Defines a ranged hostile mob that fires EntitySkeletonMagic projectiles at its current target
 * instead of hitting it up close. func_184651_r sets up its goals, setAttributes supplies base
 * attribute values, and the spawn hook equips a staff before the parent spawn logic runs. Each
 * tick, a worn head item takes random wear; with no head item, the mob calls func_70015_d(8)
 * whenever func_204609_dp reports true. Drops are handed to NMobDropUtil, and getCanSpawnHere puts
 * a WickedMoonProvider check and a non-peaceful check ahead of the inherited spawn tests.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FleeSunGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.item.magic.EntitySkeletonMagic;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityNikkoriSkeleton extends MonsterEntity implements IRangedAttackMob, INikkoriMob, INikkoriModMob
{

    public EntityNikkoriSkeleton(EntityType<? extends EntityNikkoriSkeleton> type, World worldIn)
    {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new RestrictSunGoal(this));
        this.field_70714_bg.func_75776_a(3, new FleeSunGoal(this, 1.0D));
        // Shares priority 3 with FleeSunGoal, so escaping wolves within 6 blocks and fleeing the
        // sun compete at the same level.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, WolfEntity.class, 6.0F, 1.0D, 1.2D));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        // Priority is set by the number rather than by the order of registration, so this goal
        // still ranks between the priority-3 flee goals and the priority-5 wandering goal.
        this.field_70714_bg.func_75776_a(4, new RangedAttackGoal(this, 0.5D, 60, 8.0F)); //遠:遠距離、攻撃間隔時間、最大範囲
    }

    @Override
    public CreatureAttribute func_70668_bt()
    {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D) //体力
                .func_233815_a_(Attributes.field_233821_d_, 0.22D) //移動速度
                .func_233815_a_(Attributes.field_233819_b_, 24.0D)
                .func_233815_a_(Attributes.field_233823_f_, 0.0D);
    }

    @Override
    public void func_70636_d()
    {
        // The flag starts as the func_204609_dp result and is cleared by any head item, so a head
        // item always prevents the func_70015_d call below.
        boolean flag = this.func_204609_dp();
        if (flag)
        {
            ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
            if (!itemstack.func_190926_b())
            {
                if (itemstack.func_77984_f())
                {
                    // Adds 0 or 1 damage per tick, so a head item wears out after about twice its
                    // max damage in ticks.
                    itemstack.func_196085_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
                    if (itemstack.func_77952_i() >= itemstack.func_77958_k())
                    {
                        // Once damage reaches the maximum, func_213361_c is called for the slot
                        // and the slot is then emptied, so a used-up item never stays equipped.
                        this.func_213361_c(EquipmentSlotType.HEAD);
                        this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                    }
                }
                // Cleared even for an item that cannot be damaged, so such an item blocks the
                // func_70015_d call indefinitely.
                flag = false;
            }
            if (flag)
            {
                this.func_70015_d(8);
            }
        }
        // Runs after the head-slot handling, so the parent tick logic sees the updated equipment.
        super.func_70636_d();
    }

    public void func_82196_d(LivingEntity target, float distanceFactor)
    {
        // Reads the target from func_70638_az and ignores both parameters; with no target nothing
        // is fired and no sound plays.
        if(this.func_70638_az() != null)
        {
            LivingEntity attackTarget = this.func_70638_az();
            double distanceSq = this.func_70068_e(attackTarget);

            // Takes the square root of the distance and halves it. For example, distanceSq 16
            // gives distance 4, square root 2 and scale 1.0; the value only raises the sound
            // pitch.
            float scale = (MathHelper.func_76129_c(MathHelper.func_76133_a(distanceSq)) * 0.5F);
            double dx = (attackTarget.func_226277_ct_() - this.func_226277_ct_());
            // Aims from a point half this mob's func_213302_cg above its func_226278_cu_ toward a
            // point half the target's func_213302_cg above its bounding box's field_72338_b.
            double dy = attackTarget.func_174813_aQ().field_72338_b + attackTarget.func_213302_cg() / 2.0F - (this.func_226278_cu_() + this.func_213302_cg() / 2.0F);
            double dz = (attackTarget.func_226281_cx_() - this.func_226281_cx_());
            int magicdamage = 2;

            // Gaussian jitter scaled by 0.2 is added to the horizontal components only, so shots
            // scatter sideways but keep the exact vertical aim.
            EntitySkeletonMagic skeletonmagic = new EntitySkeletonMagic(InitEntity.SKELETON_MAGIC, this.field_70170_p, this,
                    dx + this.func_70681_au().nextGaussian() * 0.2F, dy,
                    dz + this.func_70681_au().nextGaussian() * 0.2F, 30, magicdamage, 2.5F);

            // Fire from slightly above the body's center
            skeletonmagic.func_70107_b(skeletonmagic.func_226277_ct_(),
                    this.func_226278_cu_() + this.func_213302_cg() / 2.0F + 0.5D, skeletonmagic.func_226281_cx_());

            // nextInt(10) is above 6 only for 7, 8 or 9, so 3 shots in 10 are critical.
            if(this.field_70146_Z.nextInt(10) > 6)
            {
                skeletonmagic.setCritical(true);
            }

            // The random part of the pitch lies between 1/1.6 = 0.625 and 1/1.2 ≈ 0.833. With
            // scale 1.0 another 0.5 is added, giving about 1.125 to 1.333.
            this.func_184185_a(CustomSound.SHOOT_MAGIC_01, 1.3F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + scale * 0.5F);


            // Added to the world only after its position and critical flag are final.
            this.field_70170_p.func_217376_c(skeletonmagic);
        }
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty)
    {
        // Ignores the difficulty value, so every spawn through this path receives the staff in the
        // main hand.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NCustomItem.NIKKORISKELETONSTAFF));
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
    {
        // Equipment is set before the parent spawn logic runs, so that logic sees the staff
        // already held.
        this.func_180481_a(difficultyIn);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected boolean func_208003_a(ItemStack first, ItemStack second)
    {
        // Returns false for every pair of stacks.
        return false;
    }


    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
        super.func_213333_a(source, looting, recentlyHitIn);
        NMobDropUtil.dropBaseItem(this, source, Items.field_151103_aS, this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropNikkorinium(this, source, 16, recentlyHitIn, looting);
    }

    @Override
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
    {
        // The value after the chance is nextInt(21) + 15, which lies in the range 15 to 35
        // inclusive.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 4.0F,
                this.field_70146_Z.nextInt(21) + 15, attackedRecently, 1, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2);
    }


    // Hook Attack
    @Override
    public final boolean func_70097_a(DamageSource source, float damage)
    {
        if(source.func_76347_k())
        {
            return super.func_70097_a(source, 100F);
        }
        return super.func_70097_a(source, damage);
    }


    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
    {
        // The checks short-circuit from left to right, so during a wicked moon the inherited spawn
        // tests are never evaluated.
        return !WickedMoonProvider.isWickedMoon(worldIn) && worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    @Override
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187854_fc;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187864_fh;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187856_fd;
    }

    /**
     * Not an override; it only exists to feed the step hook below.
     */
    protected SoundEvent getStepSound()
    {
        return SoundEvents.field_187868_fj;
    }


    // Hook Sound,Block
    protected void func_180429_a(BlockPos pos, BlockState blockIn)
    {
        // Plays the step sound at volume 0.15 and pitch 1.0, ignoring the position and block
        // passed in.
        this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);
    }

}
