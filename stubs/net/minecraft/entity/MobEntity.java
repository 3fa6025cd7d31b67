// Plain stand-in for the host's class net.minecraft.entity.MobEntity, written from this mod's calls.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected PathNavigator field_70699_by;
    protected MovementController field_70765_h;
    protected LookController lookController;
    private final EntitySenses senses;
    protected int field_70728_aV;
    private final Map<EquipmentSlotType, Float> dropChances = new EnumMap<>(EquipmentSlotType.class);
    private final Map<PathNodeType, Float> pathPriority = new EnumMap<>(PathNodeType.class);
    @Nullable
    private LivingEntity attackTarget;
    private boolean aggressive, noAI, canPickUpLoot, persistenceRequired, leftHanded;
    private int livingSoundTime;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.lookController = new LookController(this);
        this.field_70765_h = new MovementController(this);
        this.senses = new EntitySenses(this);
        this.field_70699_by = this.func_175447_b(world);
        for (EquipmentSlotType slot : EquipmentSlotType.values()) this.dropChances.put(slot, 0.085F);
        if (world != null && !world.field_72995_K) this.func_184651_r();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return new AttributeModifierMap.MutableAttribute().add(Attributes.field_233818_a_).add(Attributes.field_233820_c_)
                .add(Attributes.field_233821_d_).add(Attributes.field_233826_i_).add(Attributes.field_233819_b_).add(Attributes.field_233824_g_);
    }

    protected void func_184651_r() {}
    protected PathNavigator func_175447_b(World world) { return new GroundPathNavigator(this, world); }
    public PathNavigator func_70661_as() { return this.field_70699_by; }
    public MovementController func_70605_aq() { return this.field_70765_h; }
    public LookController func_70671_ap() { return this.lookController; }
    public EntitySenses func_70635_at() { return this.senses; }

    @Nullable
    public LivingEntity func_70638_az() { return this.attackTarget; }
    public void func_70624_b(@Nullable LivingEntity target) { this.attackTarget = target; }
    public boolean func_213398_dR() { return this.aggressive; }
    public void func_213395_q(boolean aggressive) { this.aggressive = aggressive; }
    public void func_184641_n(boolean leftHanded) { this.leftHanded = leftHanded; }
    @Override
    public HandSide func_184591_cq() { return this.leftHanded ? HandSide.LEFT : HandSide.RIGHT; }
    public void func_94061_f(boolean noAI) { this.noAI = noAI; }
    public void func_98053_h(boolean canPickUp) { this.canPickUpLoot = canPickUp; }
    public int func_70646_bf() { return 40; }
    public int func_70641_bl() { return 4; }
    public void func_184642_a(EquipmentSlotType slot, float chance) { this.dropChances.put(slot, chance); }
    public void func_184644_a(PathNodeType type, float priority) { this.pathPriority.put(type, priority); }
    /**
     * An unset type gives 0 here; Minecraft falls back to the type's own priority, which is
     * negative for blocked and lava nodes.
     */
    public float func_184643_a(PathNodeType type) { return this.pathPriority.getOrDefault(type, 0.0F); }

    public void func_70625_a(Entity target, float maxYawIncrease, float maxPitchIncrease) {
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        double dy = target.func_226280_cw_() - this.func_226280_cw_();
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) -(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI));
        this.field_70125_A = turn(this.field_70125_A, pitch, maxPitchIncrease);
        this.field_70177_z = turn(this.field_70177_z, yaw, maxYawIncrease);
    }

    private static float turn(float from, float to, float max) {
        float diff = MathHelper.func_76142_g(to - from);
        return from + MathHelper.func_76131_a(diff, -max, max);
    }

    public void func_70656_aK() { this.field_70170_p.func_72960_a(this, (byte) 20); }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
            @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT dataTag) {
        // Minecraft also adds a small random follow-range bonus here and makes 5% of mobs
        // left-handed; this stub changes nothing.
        return spawnData;
    }

    protected void func_180481_a(DifficultyInstance difficulty) {}

    /** Whether the mob stands in daylight under the open sky. */
    public boolean func_204609_dp() {
        BlockPos pos = new BlockPos(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_());
        // Gives the same answer every tick; Minecraft adds a random roll, so sunlight counts on
        // only some ticks.
        return this.field_70170_p.func_72935_r() && !this.field_70171_ac && this.field_70170_p.func_226660_f_(pos) && this.func_70013_c() > 0.5F;
    }

    /** Replaces this mob by a new one of the given type at its place; equipment moves along when asked. */
    @Nullable
    public <T extends MobEntity> T func_233656_b_(EntityType<T> type, boolean keepEquipment) {
        if (this.field_70128_L) return null;
        T mob = type.func_200721_a(this.field_70170_p);
        mob.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
        mob.func_200203_b(this.func_200201_e());
        mob.func_94061_f(this.noAI);
        if (this.persistenceRequired) mob.func_110163_bv();
        if (keepEquipment) {
            for (EquipmentSlotType slot : EquipmentSlotType.values()) {
                // Drop chances and loot pickup are not carried over, unlike Minecraft, which
                // copies them too.
                mob.func_184201_a(slot, this.func_184582_a(slot).func_77946_l());
                this.func_184201_a(slot, ItemStack.field_190927_a);
            }
        }
        this.field_70170_p.func_217376_c(mob);
        this.func_70106_y();
        return mob;
    }

    /** A mob may spawn where the block below it is solid. */
    public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        // The spawn reason is ignored; in Minecraft a spawner always passes, and otherwise the
        // block below decides for the type.
        return world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c();
    }
    public boolean func_205019_a(IWorldReader world) { return world.func_226668_i_(this); }

    // despawning
    public boolean func_104002_bU() { return this.persistenceRequired; }
    public void func_110163_bv() { this.persistenceRequired = true; }
    public boolean func_213392_I() { return false; }
    protected boolean func_225511_J_() { return false; }
    public boolean func_213397_c(double distanceToClosestPlayer) { return true; }

    public void func_70623_bb() {
        if (this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL && this.func_225511_J_()) {
            this.func_70106_y();
        } else if (!this.func_104002_bU() && !this.func_213392_I()) {
            Entity player = this.field_70170_p.func_217362_a(this, -1.0D);
            if (player == null) return;
            double d = player.func_70068_e(this);
            int far = this.func_200600_R().func_220339_d().func_233671_f_();
            int near = this.func_200600_R().func_220339_d().func_233672_g_();
            if (d > (double) far * far && this.func_213397_c(d)) this.func_70106_y();
            else if (this.field_70708_bq > 600 && this.field_70146_Z.nextInt(800) == 0 && d > (double) near * near && this.func_213397_c(d)) this.func_70106_y();
            else if (d < (double) near * near) this.field_70708_bq = 0;
        }
    }

    // ticking
    @Override
    protected void func_70626_be() {
        ++this.field_70708_bq;
        if (this.noAI) return;
        this.func_70623_bb();
        this.field_70715_bh.tick();
        this.field_70714_bg.tick();
        this.field_70699_by.func_75501_e();
        this.func_70619_bc();
        this.field_70765_h.func_75641_c();
        this.lookController.tick();
    }

    protected void func_70619_bc() {}

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.livingSoundTime++) {
            this.livingSoundTime = -80;
            SoundEvent sound = this.func_184639_G();
            if (sound != null) this.func_184185_a(sound, this.func_70599_aP(), this.func_70647_i());
        }
    }

    @Nullable
    protected SoundEvent func_184639_G() { return null; }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // No mobGriefing check here; Minecraft picks up loot only when that game rule, through
        // Forge, allows it.
        if (!this.field_70170_p.field_72995_K && this.canPickUpLoot && this.func_70089_S()) {
            for (ItemEntity item : this.field_70170_p.func_217357_a(ItemEntity.class, this.func_174813_aQ().func_72314_b(1.0D, 0.0D, 1.0D))) {
                if (item.func_70089_S() && !item.func_92059_d().func_190926_b() && !item.cannotPickup() && this.func_230293_i_(item.func_92059_d())) this.func_175445_a(item);
            }
        }
    }

    // equipment
    public boolean func_230293_i_(ItemStack stack) { return true; }

    protected void func_175445_a(ItemEntity itemEntity) {
        ItemStack stack = itemEntity.func_92059_d();
        EquipmentSlotType slot = stack.func_77973_b() instanceof ArmorItem ? ((ArmorItem) stack.func_77973_b()).getEquipmentSlot() : EquipmentSlotType.MAINHAND;
        ItemStack current = this.func_184582_a(slot);
        if (this.func_208003_a(stack, current)) {
            // The old item always drops here; Minecraft drops it only if a roll lowered by 0.1
            // beats the slot's drop chance.
            if (!current.func_190926_b()) this.func_199701_a_(current);
            this.func_184201_a(slot, stack);
            this.dropChances.put(slot, 2.0F);
            this.func_110163_bv();
            this.func_233630_a_(itemEntity);
            this.func_71001_a(itemEntity, stack.func_190916_E());
            itemEntity.func_70106_y();
        }
    }

    /**
     * Only an empty slot takes an item here; Minecraft also swaps in better weapons and armor.
     */
    protected boolean func_208003_a(ItemStack candidate, ItemStack existing) { return existing.func_190926_b(); }
    protected void func_233630_a_(ItemEntity item) {}

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
        super.func_213333_a(source, looting, recentlyHit);
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack stack = this.func_184582_a(slot);
            float chance = this.dropChances.get(slot);
            boolean sure = chance > 1.0F;
            if (!stack.func_190926_b() && (recentlyHit || sure) && Math.max(this.field_70146_Z.nextFloat() - looting * 0.01F, 0.0F) < chance) {
                // Dropped items keep their durability and vanishing-cursed ones drop too;
                // Minecraft skips cursed items and wears others randomly unless the chance exceeds
                // 1.
                this.func_199701_a_(stack);
                this.func_184201_a(slot, ItemStack.field_190927_a);
            }
        }
    }

    @Override
    protected int func_70693_a(@Nullable PlayerEntity player) { return this.field_70728_aV; }

    // interaction
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return this.func_70089_S() ? this.func_230254_b_(player, hand) : ActionResultType.PASS;
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }

    // saving
    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_74757_a("CanPickUpLoot", this.canPickUpLoot);
        nbt.func_74757_a("PersistenceRequired", this.persistenceRequired);
        nbt.func_74757_a("NoAI", this.noAI);
        nbt.func_74757_a("LeftHanded", this.leftHanded);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        this.canPickUpLoot = nbt.func_74767_n("CanPickUpLoot");
        this.persistenceRequired = nbt.func_74767_n("PersistenceRequired");
        this.noAI = nbt.func_74767_n("NoAI");
        this.leftHanded = nbt.func_74767_n("LeftHanded");
    }
}
