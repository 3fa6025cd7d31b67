/*
 * Defines a hostile melee mob that, while it has an attack target it cannot see, periodically
 * breaks blocks just ahead of itself. The constructor seeds a countdown between 60 and 159. The
 * per-update method decrements it only while a target exists. Reaching zero triggers one dig
 * attempt, gated by the mob-griefing event and BlockBreakCheck, and then re-rolls the countdown.
 * Spawn setup puts a random pickaxe in the main hand. The drop methods add coal, a Nikkorinium
 * roll, an enchanted book and a rare item on top of the base drops.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.ai.TargetAIClairvoyance;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.BlockBreakCheck;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriMiner extends MonsterEntity implements INikkoriMob, INikkoriModMob
{
    /**
     * 採掘用カウンター
     */
    private int blockBreakCounter;

    /**
     * コンストラクタ
     * @param type
     * @param worldIn
     */
    public EntityNikkoriMiner(EntityType<? extends EntityNikkoriMiner> type, World worldIn) {
        // The cast only restates the generic bound so the superclass constructor accepts the type.
        super((EntityType<? extends MonsterEntity>)type, worldIn);

        this.field_70728_aV = 5;
        // nextInt(100) yields 0..99, so the countdown starts between 60 and 159 inclusive. The
        // first dig comes no sooner than 60 targeted updates after creation.
        this.blockBreakCounter = this.field_70146_Z.nextInt(100) + 60;

        this.func_70661_as().func_189566_q().func_186317_a(true);
        this.func_70661_as().func_189566_q().func_186321_b(true);
    }

    @Override
    protected void func_184651_r() {
        // 戦闘
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, false));
        // 待機挙動
        this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        // Door opening runs at the lowest priority here, after combat, swimming, wandering and
        // looking goals.
        this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
        // ターゲット選択
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a());
        // Retaliation holds priority 1, so a mob that was hurt targets its attacker before this
        // player-targeting goal is considered.
        this.field_70715_bh.func_75776_a(2, new TargetAIClairvoyance<>(this, PlayerEntity.class, false));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        // Every instance reports the mod's custom attribute constant rather than a vanilla one.
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    @Override
    public int func_70641_bl() {
        return 6;
    }

    /**
     * 初期ステータス設定
     * @return
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30.0D) // MAX HP
                .func_233815_a_(Attributes.field_233821_d_, 0.3D) // 移動速度
                .func_233815_a_(Attributes.field_233819_b_, 24.0D) // 追跡範囲
                .func_233815_a_(Attributes.field_233823_f_, 6.0D); // 攻撃力
    }

    /**
     * The countdown only advances while a target is set; without one the counter freezes at its
     * current value instead of resetting. It must stay positive to be decremented, which is why
     * both reset branches below re-roll it.
     */
    @Override
    public void func_70636_d() {
        // 攻撃ターゲットが居る場合、探索カウントが0になったら採掘実行
        if (this.func_70638_az() != null
                && this.blockBreakCounter > 0) {
            --this.blockBreakCounter;

            // The attempt needs the counter to have just reached zero and the mob-griefing event
            // to allow it; a denied event falls through to the else branch.
            if (this.blockBreakCounter == 0
                    && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)
                    && this.func_70638_az() != null) {
                Entity attackTarget = this.func_70638_az();
                Vector3d vec = this.func_70040_Z();
                // Each axis adds the func_70040_Z vector to the position and floors the sum. For
                // example, x=10.4 with a vector x of 1.0 gives baseX=floor(11.4)=11.
                int baseY = MathHelper.func_76128_c(this.func_226278_cu_() + vec.field_72448_b);
                int baseX = MathHelper.func_76128_c(this.func_226277_ct_() + vec.field_72450_a);
                int baseZ = MathHelper.func_76128_c(this.func_226281_cx_() + vec.field_72449_c);
                boolean excavation = false;

                // 攻撃ターゲットが視認出来ない場合採掘挙動実行
                if (attackTarget != null
                        && !this.func_70685_l(attackTarget)) {
                    for (int addX = -1; addX <= 1; ++addX) {
                        for (int addZ = -1; addZ <= 1; ++addZ) {
                            // The scan covers a 3x3 footprint around the base cell. Each of the
                            // nine columns re-rolls its lower bound as 0 or 1, so a column spans
                            // baseY..baseY+3 (four blocks) or baseY+1..baseY+3 (three).
                            for (int addY = this.field_70146_Z.nextInt(2); addY <= 3; ++addY) {
                                int x = baseX + addX;
                                int y = baseY + addY;
                                int z = baseZ + addZ;
                                BlockPos blockPos = new BlockPos(x, y, z);
                                BlockState blockState = this.field_70170_p.func_180495_p(blockPos);
                                Block block = blockState.func_177230_c();
                                // Air is skipped, and BlockBreakCheck alone decides which solid
                                // blocks may go.
                                if (!block.isAir(blockState, this.field_70170_p, blockPos)
                                        && BlockBreakCheck.canNikkoriMinerDestroy(block)) {
                                    // The break call sits on the left of the || so it still runs
                                    // after excavation is already true. excavation ends up true if
                                    // any single break succeeded.
                                    excavation = this.field_70170_p.func_175655_b(blockPos, false)
                                            || excavation;
                                }
                            }
                        }
                    }
                }
                if (excavation) {
                    // World event 1022 plays at the miner's own position with no player, and only
                    // when at least one block actually broke.
                    this.field_70170_p.func_217378_a((PlayerEntity)null, 1022, this.func_233580_cy_(), 0);
                }

                // ブロック採掘終了後、カウンタリセット
                this.blockBreakCounter = this.field_70146_Z.nextInt(100) + 60;
            }
            else if (this.blockBreakCounter == 0) {
                // When griefing is denied, the counter must still leave zero. Otherwise the
                // positive-counter check above would stop the countdown for good.
                this.blockBreakCounter = this.field_70146_Z.nextInt(100) + 60;
            }
        }

        // The superclass update runs after the dig logic on every call, whether or not a target
        // exists.
        super.func_70636_d();
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn,
            DifficultyInstance difficultyIn,
            SpawnReason reason,
            @Nullable ILivingEntityData spawnDataIn,
            @Nullable CompoundNBT dataTag) {
        // 装備をセット
        this.func_180481_a(difficultyIn);

        // The equipment roll happens before delegating, and the superclass result is returned
        // unchanged.
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        // The superclass roll runs first, so the pickaxe set below overwrites whatever it placed
        // in the main hand.
        super.func_180481_a(difficulty);

        // nextInt(10) gives 0..9. A 0 (10%) picks the first pickaxe, 1..3 (30%) the second, and
        // 4..9 (60%) the third.
        int random = this.field_70146_Z.nextInt(10);
        if (random == 0) {
            // ダイヤのツルハシ
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151046_w));
        }
        else if (random >= 1 && random <= 3) {
            // 鉄のツルハシ
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151035_b));
        }
        else {
            // 石のツルハシ
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151050_s));
        }

        // 装備品のドロップ率を下げる
        this.func_184642_a(EquipmentSlotType.MAINHAND, -2f);
        // The offhand gets the same -2 value even though this method puts nothing there itself.
        this.func_184642_a(EquipmentSlotType.OFFHAND, -2f);
    }

    /**
     * 地上Mob共通のドロップアイテム
     * @param source
     * @param looting
     * @param recentlyHitIn
     */
    @Override
    protected void func_213333_a(DamageSource source,
            int looting,
            boolean recentlyHitIn) {
        // Base drops come first. Coal and the Nikkorinium roll with value 25 then follow, each
        // receiving the same looting and recently-hit values.
        super.func_213333_a(source, looting, recentlyHitIn);

        NMobDropUtil.dropBaseItem(this, source, Items.field_151044_h, // 石炭
                this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropNikkorinium(this, source,
                25, recentlyHitIn, looting);
    }

    /**
     * 地上Mobドロップアイテム
     * @param damageSourceIn
     * @param attackedRecently
     */
    @Override
    protected void func_213354_a(DamageSource damageSourceIn,
            boolean attackedRecently) {
        // エンチャント本ドロップ
        NMobDropUtil.dropEnchantBook(this, damageSourceIn,
                5.0f, this.field_70146_Z.nextInt(21) + 15, attackedRecently, 99, // ドロップ率
                NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2); // ドロップエンチャント本の種別

        // 特殊ドロップ
        NMobDropUtil.dropRareItem(this, damageSourceIn, // [エガオジウム]
                1.0f, NCustomItem.EGAOZIUM, 1, attackedRecently);
    }

    /**
     * スポーン可能かチェック
     * @param worldIn
     * @param reason
     * @param pos
     * @param randomIn
     * @return
     */
    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type,
            IServerWorld worldIn,
            SpawnReason reason,
            BlockPos pos,
            Random randomIn) {
        // 高度50以下、空が見えない、ピースフルでない、明るさ条件を満たす
        return pos.func_177956_o() <= 50D
                && !worldIn.func_175710_j(pos)
                && worldIn.func_175659_aa() != Difficulty.PEACEFUL
                && MonsterEntity.func_223323_a(worldIn, pos, randomIn)
                && MonsterEntity.func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    /**
     * The ambient, hurt and death sounds are fixed vanilla events that ignore state and damage
     * source.
     */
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
        return SoundEvents.field_187700_dM;
    }
}
