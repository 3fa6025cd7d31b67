/*
 * A fleeing mob built on AbstractMetalFace that avoids the two Nikkori kinds, tameables and
 * players, and teleports at random. On death it drops three enchant books and a random stack of
 * field_151045_i in place of the inherited drops. When the attackedBy methods are called for
 * EntityCrazyNikkori or EntityWickedNikkori, the server spawns five mobs of that kind at its
 * position, plays a sound and removes this mob. getCanSpawnHere makes natural spawns rarer outside
 * a wicked moon and bars them on PEACEFUL.
 */
package velterel.nikkorihazard.entity.passive;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityDiamondSmile extends AbstractMetalFace {

    public EntityDiamondSmile(EntityType<? extends EntityDiamondSmile> type, World worldIn) {
        super(type, worldIn);

        //経験値
        this.field_70728_aV = 1300;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // Sets three attributes on the base MobEntity map; 0.39999999999999997 is 0.4 with
        // floating-point rounding kept.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.39999999999999997D)
                .func_233815_a_(Attributes.field_233823_f_, 0.0D);
    }

    @Override
    protected void func_184651_r() {
        //Avoid
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, EntityCrazyNikkori.class, 8.0F, 1.1D, 1.2D));
        // The priority-1 avoid goals outrank player avoidance at 2. The two Nikkori kinds are fled
        // at speed factors 1.1 and 1.2, faster than the 1.0 used for tameables and players.
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, EntityWickedNikkori.class, 8.0F, 1.1D, 1.2D));
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, TameableEntity.class, 8.0F, 1.0D, 1.0D));
        // Players are avoided from 7 blocks, one less than the others.
        this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, PlayerEntity.class, 7.0F, 1.0D, 1.0D));

        //Base
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 12.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
    }

    public int func_70641_bl() {
        // Fixed at 1 whatever the conditions.
        return 1;
    }

    @Override
    protected boolean func_184228_n(Entity entityIn) {
        // Always false, so the check never passes for any entity.
        return false;
    }

    @Override
    public float func_70013_c() {
        // Constant 1.0F regardless of the light around the mob.
        return 1.0F;
    }

    @Override
    public void spawnBodyParticle() {
        // Five loops of two particles gives ten per call, against four in the chest version; the
        // +2.0 on Y lifts them above the feet.
        for (int i = 0; i < 5; ++i) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197622_o, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.func_213311_cf(), this.func_226278_cu_() + 2.0D + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.func_213311_cf(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.func_213311_cf(), this.func_226278_cu_() + 2.0D + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.func_213311_cf(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D);
        }

    }

    @Override
    protected void func_70619_bc() {
        // nextFloat() * 140 < 1 holds with chance 1/140, about 0.71% per call.
        if (this.field_70146_Z.nextFloat() * 140.0F < 1.0F) {
            this.teleportRandomly();
        }
        // The inherited update runs whether or not the teleport happened.
        super.func_70619_bc();
    }

    @Override
    public void attackedByCrazyNikkori(DamageSource source, float damage) {
        // Spawning and removal happen only when field_72995_K is false; on the other side the call
        // does nothing.
        if (!this.field_70170_p.field_72995_K) {
            //クレイジーニッコリー5体召喚。
            for (int i = 0; i < 5; ++i) {
                EntityCrazyNikkori nikkori = new EntityCrazyNikkori(InitEntity.CRAZY_NIKKORI, this.field_70170_p);
                // Each spawn sits exactly on this mob with a yaw of 0 to 360 from the world's
                // random, not the mob's own.
                nikkori.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                this.field_70170_p.func_217376_c(nikkori);
            }

            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187945_hs, this.func_184176_by(), 1.0F, 1.0F);
            // Removal comes last because the five spawns and the sound all read this mob's
            // position first.
            this.func_70106_y();
        }
    }

    @Override
    public void attackedByWickedNikkori(DamageSource source, float damage) {
        // Mirrors attackedByCrazyNikkori, with EntityWickedNikkori as the spawned kind.
        if (!this.field_70170_p.field_72995_K) {
            //ウィキッドニッコリー5体召喚。
            for (int i = 0; i < 5; ++i) {
                EntityWickedNikkori nikkori = new EntityWickedNikkori(InitEntity.WICKED_NIKKORI, this.field_70170_p);
                nikkori.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                this.field_70170_p.func_217376_c(nikkori);
            }

            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187945_hs, this.func_184176_by(), 1.0F, 1.0F);
            this.func_70106_y();
        }
    }

    /**
     * The empty override means this hook adds no drops; all loot comes from func_213354_a.
     */
    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {

    }

    //ドロップ。
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        // Three identical calls at value 100, each with a level argument of nextInt(25) + 26,
        // which is 26 to 50. Unlike the chest, they forward attackedRecently instead of passing
        // true.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 100.0F, this.field_70146_Z.nextInt(25) + 26, attackedRecently, 99, NMobDropUtil.DropBookKindSets.DIAMOND_SMILE);

        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 100.0F, this.field_70146_Z.nextInt(25) + 26, attackedRecently, 99, NMobDropUtil.DropBookKindSets.DIAMOND_SMILE);

        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 100.0F, this.field_70146_Z.nextInt(25) + 26, attackedRecently, 99, NMobDropUtil.DropBookKindSets.DIAMOND_SMILE);

        // ダイヤモンドを 6~16 個ドロップ。
        NMobDropUtil.dropRareItem(this, damageSourceIn, 100.0F, Items.field_151045_i, this.field_70146_Z.nextInt(11) + 6, attackedRecently);
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // During a wicked moon the roll is 1 in 12, otherwise 1 in 15. The difficulty and the two
        // inherited checks are reached only if that roll passes, and isWickedMoon may be called
        // twice.
        return ((WickedMoonProvider.isWickedMoon(worldIn) && randomIn.nextInt(12) == 0) || (!WickedMoonProvider.isWickedMoon(worldIn) && randomIn.nextInt(15) == 0))
                && worldIn.func_175659_aa() != Difficulty.PEACEFUL
                && func_223323_a(worldIn, pos, randomIn)
                && func_223315_a(type, worldIn, reason, pos, randomIn);
    }
}
