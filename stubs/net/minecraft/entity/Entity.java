// Plain stand-in for the host's class net.minecraft.entity.Entity, written from this mod's calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final EntityType<?> type;
    private final int entityId = NEXT_ID.incrementAndGet();
    protected UUID entityUniqueID;
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    private double posX, posY, posZ;
    public double field_70169_q, field_70167_r, field_70166_s;
    private Vector3d motion;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    private AxisAlignedBB boundingBox;
    private EntitySize size;
    private float eyeHeight;
    public boolean field_70122_E, field_70123_F, field_70171_ac, field_70128_L, field_70145_X;
    public boolean field_70156_m, field_70158_ak, field_70160_al, field_70133_I, field_98038_p;
    public int field_70173_aa, field_70172_ad;
    public float field_70143_R, field_70138_W;
    private int fire;
    private boolean silent, noGravity, invisible, invulnerable, swimming, sprinting, sneaking;
    private int air = 300;
    private double walked;
    private ITextComponent customName;
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();
    private Collection<ItemEntity> captured;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.entityUniqueID = new UUID(this.field_70146_Z.nextLong(), this.field_70146_Z.nextLong());
        this.motion = new Vector3d(0.0D, 0.0D, 0.0D);
        this.size = type.func_220334_j();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        this.eyeHeight = this.func_213316_a(Pose.STANDING, this.size);
    }

    protected void func_70088_a() {}
    protected void func_70037_a(CompoundNBT compound) {}
    protected void func_213281_b(CompoundNBT compound) {}

    /** No spawn packets travel in this stand-in; subclasses return theirs. */
    public IPacket<?> func_213297_N() { return null; }

    public EntityType<?> func_200600_R() { return this.type; }
    public int func_145782_y() { return this.entityId; }
    public UUID func_110124_au() { return this.entityUniqueID; }
    public String func_189512_bd() { return this.entityUniqueID.toString(); }
    public World func_130014_f_() { return this.field_70170_p; }
    public EntityDataManager func_184212_Q() { return this.field_70180_af; }
    public void func_184206_a(DataParameter<?> key) {}

    // position, motion, size
    public double func_226277_ct_() { return this.posX; }
    public double func_226278_cu_() { return this.posY; }
    public double func_226281_cx_() { return this.posZ; }
    public double func_226280_cw_() { return this.posY + this.eyeHeight; }
    public float func_70047_e() { return this.eyeHeight; }
    public Vector3d func_213303_ch() { return new Vector3d(this.posX, this.posY, this.posZ); }
    public BlockPos func_233580_cy_() { return new BlockPos(this.posX, this.posY, this.posZ); }
    public AxisAlignedBB func_174813_aQ() { return this.boundingBox; }
    public float func_213311_cf() { return this.size.field_220315_a; }
    public float func_213302_cg() { return this.size.field_220316_b; }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.boundingBox = this.size.func_242285_a(x, y, z);
    }

    public void func_233576_c_(Vector3d pos) { this.func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, this.field_70177_z, this.field_70125_A); }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = this.field_70126_B = yaw;
        this.field_70125_A = this.field_70127_C = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_174828_a(BlockPos pos, float yaw, float pitch) {
        this.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch);
    }

    public float func_184229_a(net.minecraft.util.Rotation rotation) {
        return MathHelper.func_76142_g(this.field_70177_z + rotation.ordinal() * 90.0F);
    }

    public Vector3d func_213322_ci() { return this.motion; }
    public void func_213317_d(Vector3d motion) { this.motion = motion; }
    public void func_213293_j(double x, double y, double z) { this.motion = new Vector3d(x, y, z); }
    public void func_70024_g(double x, double y, double z) { this.motion = this.motion.func_72441_c(x, y, z); this.field_70160_al = true; }

    public EntitySize func_213305_a(Pose pose) { return this.type.func_220334_j(); }
    protected float func_213316_a(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }

    public void func_213323_x_() {
        this.size = this.func_213305_a(Pose.STANDING);
        this.eyeHeight = this.func_213316_a(Pose.STANDING, this.size);
        this.func_70107_b(this.posX, this.posY, this.posZ);
    }

    public Vector3d func_70040_Z() { return this.func_70676_i(1.0F); }

    /**
     * The partial tick is ignored and the current yaw and pitch are used, where the host
     * interpolates from the previous tick's rotation; func_195050_f does the same.
     */
    public Vector3d func_70676_i(float partialTicks) {
        float pitch = this.field_70125_A * ((float) Math.PI / 180F);
        float yaw = -this.field_70177_z * ((float) Math.PI / 180F);
        float cosPitch = MathHelper.func_76134_b(pitch);
        return new Vector3d(MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
    }

    public float func_195050_f(float partialTicks) { return this.field_70125_A; }
    public float func_70079_am() { return this.field_70177_z; }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.posX - x, dy = this.posY - y, dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) { return this.func_70092_e(other.posX, other.posY, other.posZ); }
    public float func_70032_d(Entity other) { return (float) Math.sqrt(this.func_70068_e(other)); }

    public static double func_184183_bd() { return 1.0D; }

    public boolean func_70112_a(double distanceSq) {
        // Unlike the host, a NaN edge length is not replaced by 1 before scaling.
        double d = this.boundingBox.func_72320_b() * 64.0D * func_184183_bd();
        return distanceSq < d * d;
    }

    // movement against the world's blocks: an axis that would enter a solid block is stopped
    public void func_213315_a(MoverType type, Vector3d move) {
        // Collision treats every block whose material blocks movement as a full cube and never
        // steps up; the host collides with each block's actual shape and lets entities climb
        // steps.
        if (this.ridingEntity != null) return;
        if (this.field_70145_X) {
            this.func_70107_b(this.posX + move.field_72450_a, this.posY + move.field_72448_b, this.posZ + move.field_72449_c);
            return;
        }
        double dx = move.field_72450_a, dy = move.field_72448_b, dz = move.field_72449_c;
        AxisAlignedBB box = this.boundingBox;
        if (dy != 0.0D && this.blocked(box.func_72317_d(0.0D, dy, 0.0D))) {
            dy = dy < 0.0D ? Math.min(0.0D, Math.floor(box.field_72338_b + dy) + 1.0D - box.field_72338_b) : 0.0D;
            if (this.blocked(box.func_72317_d(0.0D, dy, 0.0D))) dy = 0.0D;
        }
        box = box.func_72317_d(0.0D, dy, 0.0D);
        boolean stoppedX = dx != 0.0D && this.blocked(box.func_72317_d(dx, 0.0D, 0.0D));
        if (stoppedX) dx = 0.0D;
        box = box.func_72317_d(dx, 0.0D, 0.0D);
        boolean stoppedZ = dz != 0.0D && this.blocked(box.func_72317_d(0.0D, 0.0D, dz));
        if (stoppedZ) dz = 0.0D;
        this.field_70123_F = stoppedX || stoppedZ;
        boolean wasFalling = move.field_72448_b < 0.0D;
        this.field_70122_E = wasFalling && dy != move.field_72448_b;
        this.func_70107_b(this.posX + dx, this.posY + dy, this.posZ + dz);
        this.walked += Math.sqrt(dx * dx + dz * dz);
        if (this.field_70122_E && this.walked > 1.0D && this.func_225502_at_()) {
            this.walked = 0.0D;
            BlockPos below = this.func_233580_cy_().func_177977_b();
            this.func_180429_a(below, this.field_70170_p.func_180495_p(below));
        }
        if (this.field_70122_E) {
            BlockPos below = this.func_233580_cy_().func_177977_b();
            this.func_184231_a(dy, true, this.field_70170_p.func_180495_p(below), below);
        } else if (dy < 0.0D) {
            this.field_70143_R -= (float) dy;
        }
        if (dx != move.field_72450_a || dz != move.field_72449_c || dy != move.field_72448_b) {
            this.motion = new Vector3d(dx != move.field_72450_a ? 0.0D : this.motion.field_72450_a,
                    dy != move.field_72448_b ? 0.0D : this.motion.field_72448_b, dz != move.field_72449_c ? 0.0D : this.motion.field_72449_c);
        }
    }

    private boolean blocked(AxisAlignedBB box) {
        for (BlockPos pos : BlockPos.func_191531_b(MathHelper.func_76128_c(box.field_72340_a), MathHelper.func_76128_c(box.field_72338_b),
                MathHelper.func_76128_c(box.field_72339_c), MathHelper.func_76128_c(box.field_72336_d - 1.0E-7D),
                MathHelper.func_76128_c(box.field_72337_e - 1.0E-7D), MathHelper.func_76128_c(box.field_72334_f - 1.0E-7D))) {
            if (this.field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) return true;
        }
        return false;
    }

    protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            if (this.field_70143_R > 0.0F) this.func_225503_b_(this.field_70143_R, 1.0F);
            this.field_70143_R = 0.0F;
        }
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) { return false; }

    public void func_213309_a(float speed, Vector3d input) {
        double len = input.func_189985_c();
        if (len < 1.0E-7D) return;
        Vector3d v = (len > 1.0D ? input.func_72432_b() : input).func_186678_a(speed);
        float sin = MathHelper.func_76126_a(this.field_70177_z * ((float) Math.PI / 180F));
        float cos = MathHelper.func_76134_b(this.field_70177_z * ((float) Math.PI / 180F));
        this.func_213317_d(this.motion.func_72441_c(v.field_72450_a * cos - v.field_72449_c * sin, v.field_72448_b, v.field_72449_c * cos + v.field_72450_a * sin));
    }

    /**
     * This only resets the fall distance; the host also stores the multiplier to slow the next
     * move, so blocks that slow entities have no effect in this stub.
     */
    public void func_213295_a(BlockState state, Vector3d motionMultiplier) { this.field_70143_R = 0.0F; }

    public boolean func_189652_ae() { return this.noGravity; }
    public void func_189654_d(boolean noGravity) { this.noGravity = noGravity; }
    public boolean func_233570_aj_() { return this.field_70122_E; }

    // ticking
    public void func_70071_h_() {
        this.field_70133_I = false;
        this.func_70030_z();
    }

    public void func_70030_z() {
        if (this.ridingEntity != null) this.ridingEntity.func_184232_k(this);
        this.field_70169_q = this.posX;
        this.field_70167_r = this.posY;
        this.field_70166_s = this.posZ;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        this.field_70171_ac = this.func_70090_H();
        if (this.field_70171_ac) {
            this.field_70143_R = 0.0F;
            this.func_70066_B();
        }
        if (this.func_180799_ab() && !this.func_230279_az_()) {
            this.func_70015_d(15);
            this.func_70097_a(DamageSource.field_76371_c, 4.0F);
        }
        if (this.fire > 0 && !this.field_70170_p.field_72995_K) {
            // A fire-immune entity loses one fire tick per tick here; the host burns its fire off
            // four ticks at a time.
            if (this.fire % 20 == 0 && !this.func_230279_az_()) this.func_70097_a(DamageSource.field_76370_b, 1.0F);
            --this.fire;
        }
        if (this.posY < -64.0D) this.func_70076_C();
        ++this.field_70173_aa;
    }

    protected void func_70076_C() { this.func_70106_y(); }

    /** No block of this stand-in reacts to an entity inside it. */
    public void func_145775_I() {}

    // fluids and fire
    public boolean func_70090_H() { return this.inFluid(FluidTags.field_206959_a); }
    /**
     * Water and lava are judged only by the block at the entity's feet; the host tests the fluid
     * height across the whole bounding box.
     */
    public boolean func_180799_ab() { return this.inFluid(FluidTags.field_206960_b); }

    public boolean func_208600_a(ITag<Fluid> tag) {
        BlockPos eyes = new BlockPos(this.posX, this.func_226280_cw_(), this.posZ);
        // The fluid's height is not compared with the eye level, as the host does.
        return this.field_70170_p.func_180495_p(eyes).func_204520_s().func_206884_a(tag);
    }

    private boolean inFluid(ITag<Fluid> tag) {
        return this.field_70170_p.func_180495_p(this.func_233580_cy_()).func_204520_s().func_206884_a(tag);
    }

    public boolean func_70026_G() { return this.func_70090_H() || this.field_70170_p.func_72896_J() && this.field_70170_p.func_226660_f_(this.func_233580_cy_()); }
    public boolean func_203007_ba() { return this.func_70026_G(); }
    public boolean func_203005_aq() { return this.func_70090_H(); }

    public void func_70015_d(int seconds) {
        int ticks = seconds * 20;
        if (this.fire < ticks) this.fire = ticks;
    }

    public void func_70066_B() { this.fire = 0; }
    public boolean func_70027_ad() { return this.fire > 0 && !this.func_230279_az_(); }
    public boolean func_230279_az_() { return this.type.func_220340_c(); }
    public boolean func_180427_aV() { return false; }

    public void func_241841_a(ServerWorld world, LightningBoltEntity lightning) {
        this.func_70015_d(8);
        this.func_70097_a(DamageSource.field_180137_b, 5.0F);
    }

    // state
    public boolean func_70089_S() { return !this.field_70128_L; }
    public void func_70106_y() { this.field_70128_L = true; }

    public void func_241204_bJ_() {
        this.func_184226_ay();
        this.func_70106_y();
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    public void func_70103_a(byte id) {}
    public void func_70100_b_(PlayerEntity player) {}
    public void func_70108_f(Entity other) {}
    public void func_241847_a(ServerWorld world, LivingEntity killed) {}
    public void func_181015_d(BlockPos pos) {}
    public boolean func_184222_aU() { return true; }
    public boolean func_175149_v() { return false; }
    public boolean func_70067_L() { return false; }
    protected boolean func_225502_at_() { return true; }
    public boolean func_174814_R() { return this.silent; }
    public boolean func_82150_aj() { return this.invisible; }
    public boolean func_225608_bj_() { return this.sneaking; }
    public void func_226284_e_(boolean sneaking) { this.sneaking = sneaking; }
    public int func_70086_ai() { return this.air; }
    public void func_70050_g(int air) { this.air = air; }
    public int func_205010_bg() { return 300; }
    public float func_70013_c() { return 1.0F; }
    public void func_184178_b(ServerPlayerEntity player) {}
    public void func_184203_c(ServerPlayerEntity player) {}
    public boolean func_190530_aW() { return this.invulnerable; }
    public void func_204711_a(boolean swimming) { this.swimming = swimming; }
    /**
     * The host also stops passengers from swimming and, to start swimming, needs the eyes under
     * water; here sprinting in water alone decides.
     */
    public void func_205343_av() { this.func_204711_a(this.sprinting && this.func_70090_H()); }
    public void func_70031_b(boolean sprinting) { this.sprinting = sprinting; }
    public double func_70042_X() { return this.func_213302_cg() * 0.75D; }
    public boolean func_70104_M() { return false; }
    public boolean func_96092_aw() { return true; }
    public int func_82143_as() { return 3; }
    public boolean func_241845_aY() { return false; }
    protected SoundEvent func_184184_Z() { return null; }
    protected void func_180429_a(BlockPos pos, BlockState state) {}

    /** Enchantment effects of an attack: each enchantment of the attacker's held item acts on the target. */
    protected void func_174815_a(LivingEntity attacker, Entity target) {
        // Only the hit effect of the attacker's held enchantments runs; the host also lets the
        // target's enchantments react to the attacker, as thorns does.
        net.minecraft.enchantment.EnchantmentHelper.func_82781_a(attacker.func_184614_ca()).forEach((e, level) -> e.func_151368_a(attacker, target, level));
    }

    public Vector3d func_174824_e(float partialTicks) { return new Vector3d(this.posX, this.func_226280_cw_(), this.posZ); }

    @Nullable
    public ScorePlayerTeam func_96124_cp() { return null; }

    public boolean func_184191_r(Entity other) {
        ScorePlayerTeam team = this.func_96124_cp();
        return team != null && team == other.func_96124_cp();
    }

    // names
    @Nullable
    public ITextComponent func_200201_e() { return this.customName; }
    public void func_200203_b(@Nullable ITextComponent name) { this.customName = name; }
    public boolean func_145818_k_() { return this.customName != null; }
    public ITextComponent func_200200_C_() { return this.customName != null ? this.customName : this.type.func_212546_e(); }
    public ITextComponent func_145748_c_() { return this.func_200200_C_(); }
    public HoverEvent func_174823_aP() { return new HoverEvent(HoverEvent.Action.field_230550_b_, new HoverEvent.EntityHover(this.type, this.entityUniqueID, this.func_200200_C_())); }

    // sounds
    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (!this.silent) this.field_70170_p.func_184148_a(null, this.posX, this.posY, this.posZ, sound, this.func_184176_by(), volume, pitch);
    }

    // riding
    @Nullable
    public Entity func_184187_bx() { return this.ridingEntity; }
    public List<Entity> func_184188_bt() { return this.passengers; }
    public boolean func_184218_aH() { return this.ridingEntity != null; }
    public boolean func_184207_aI() { return !this.passengers.isEmpty(); }
    /** Whether this entity may ride the given vehicle (the mod overrides it on the rider). */
    protected boolean func_184228_n(Entity vehicle) { return true; }

    public Entity func_184208_bv() {
        Entity e = this;
        while (e.func_184218_aH()) e = e.func_184187_bx();
        return e;
    }

    public boolean func_184220_m(Entity vehicle) {
        // Only one level of the vehicle's riding chain is checked for a loop, and the vehicle is
        // not asked whether it has room; the host walks the whole chain and checks capacity.
        if (vehicle == this || vehicle.ridingEntity == this || !this.func_184228_n(vehicle)) return false;
        if (this.func_184218_aH()) this.func_184210_p();
        this.ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (this.ridingEntity != null) {
            this.ridingEntity.passengers.remove(this);
            this.ridingEntity = null;
        }
    }

    /** Puts a passenger on this entity's back. */
    public void func_184232_k(Entity passenger) {
        // The passenger's own offset is not added and membership is not checked; the host adds the
        // passenger's y offset and only moves its own passengers.
        passenger.func_70107_b(this.posX, this.posY + this.func_70042_X(), this.posZ);
    }

    public void func_184226_ay() {
        for (Entity e : new ArrayList<>(this.passengers)) e.func_184210_p();
    }

    // drops
    public Collection<ItemEntity> captureDrops() { return this.captured; }

    public Collection<ItemEntity> captureDrops(@Nullable Collection<ItemEntity> value) {
        Collection<ItemEntity> old = this.captured;
        this.captured = value;
        return old;
    }

    @Nullable
    public ItemEntity func_199701_a_(ItemStack stack) { return this.func_70099_a(stack, 0.0F); }

    @Nullable
    public ItemEntity func_199703_a(IItemProvider item) { return this.func_199702_a(item, 0); }

    @Nullable
    public ItemEntity func_199702_a(IItemProvider item, int offsetY) { return this.func_70099_a(new ItemStack(item), (float) offsetY); }

    @Nullable
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || this.field_70170_p.field_72995_K) return null;
        ItemEntity item = new ItemEntity(this.field_70170_p, this.posX, this.posY + (double) offsetY, this.posZ, stack);
        item.func_174869_p();
        if (this.captured != null) this.captured.add(item);
        else this.field_70170_p.func_217376_c(item);
        return item;
    }

    // saving
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        // Position, motion and rotation go under separate keys here; the host stores them as the
        // lists "Pos", "Motion" and "Rotation", and also saves air, passengers and tags.
        nbt.putDouble("PosX", this.posX);
        nbt.putDouble("PosY", this.posY);
        nbt.putDouble("PosZ", this.posZ);
        nbt.putDouble("MotionX", this.motion.field_72450_a);
        nbt.putDouble("MotionY", this.motion.field_72448_b);
        nbt.putDouble("MotionZ", this.motion.field_72449_c);
        nbt.func_74776_a("Yaw", this.field_70177_z);
        nbt.func_74776_a("Pitch", this.field_70125_A);
        nbt.func_74776_a("FallDistance", this.field_70143_R);
        nbt.func_74777_a("Fire", (short) this.fire);
        nbt.func_74757_a("OnGround", this.field_70122_E);
        nbt.func_74757_a("Silent", this.silent);
        nbt.func_74757_a("NoGravity", this.noGravity);
        nbt.func_74757_a("Invulnerable", this.invulnerable);
        nbt.func_186854_a("UUID", this.entityUniqueID);
        // The name is saved as plain text, which drops its style; the host stores it as serialized
        // JSON text.
        if (this.customName != null) nbt.func_74778_a("CustomName", this.customName.getString());
        this.func_213281_b(nbt);
        return nbt;
    }

    public void func_70020_e(CompoundNBT nbt) {
        this.func_70012_b(nbt.getDouble("PosX"), nbt.getDouble("PosY"), nbt.getDouble("PosZ"), nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
        this.func_213293_j(nbt.getDouble("MotionX"), nbt.getDouble("MotionY"), nbt.getDouble("MotionZ"));
        this.field_70143_R = nbt.func_74760_g("FallDistance");
        this.fire = nbt.func_74765_d("Fire");
        this.field_70122_E = nbt.func_74767_n("OnGround");
        this.silent = nbt.func_74767_n("Silent");
        this.noGravity = nbt.func_74767_n("NoGravity");
        this.invulnerable = nbt.func_74767_n("Invulnerable");
        if (nbt.func_186855_b("UUID")) this.entityUniqueID = nbt.func_186857_a("UUID");
        if (nbt.func_74764_b("CustomName")) this.customName = new StringTextComponent(nbt.func_74779_i("CustomName"));
        this.func_70037_a(nbt);
    }

}
