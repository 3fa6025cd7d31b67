/*
 * Base class for arrow-like projectiles that fly with drag and gravity, stick into blocks, and
 * leave entity damage to subclasses. Each tick fixes up rotation and checks whether the current
 * point lies inside the block's collision boxes. It then either counts time in the ground or
 * traces a segment for block and entity hits, applies any hit, and advances with decay and
 * gravity. The fields inGround, ticksInGround, inBlockState and hitSound carry this state across
 * ticks and through save data. Subclasses decide in damage() whether an entity hit lands; when it
 * does not, notDamage() bounces the projectile back.
 */
package velterel.nikkorihazard.entity.item;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class EntityArrowLikeProjectileBase extends ProjectileEntity {

  @Nullable
  public BlockState inBlockState;
  protected boolean inGround;//当たったかフラグ
  protected int timeInGround; //着弾時間
  /**
   * Limit compared against ticksInGround in despawn(); 200 ticks is ten seconds at the normal 20
   * ticks per second.
   */
  protected int maxTimeInGround = 200; //着弾から消えるまでの時間
  /**
   * Set to 7 by a block hit and lowered by one each tick until it reaches zero.
   */
  public int arrowShake;//揺れる
  /**
   * Server ticks spent stuck; reset when shot, spawned or freed, and saved as "life".
   */
  public int ticksInGround;
  /**
   * The shooter constructor replaces the 2.0 default, and save data restores it.
   */
  public float damage = 2.0F;
  /**
   * Zero or less skips the knockback step of an entity hit.
   */
  public int knockbackStrength;
  /**
   * Filled from the overridable getter while field initialisers run; a block hit replaces it and
   * save data may restore another value.
   */
  private SoundEvent hitSound = this.getHitEntitySound();

  protected EntityArrowLikeProjectileBase(EntityType<? extends EntityArrowLikeProjectileBase> type, World worldIn) {
    super(type, worldIn);
  }

  protected EntityArrowLikeProjectileBase(EntityType<? extends EntityArrowLikeProjectileBase> type, double x, double y, double z, World worldIn) {
    this(type, worldIn);
    this.func_70107_b(x, y, z);
  }

  protected EntityArrowLikeProjectileBase(EntityType<? extends EntityArrowLikeProjectileBase> type, LivingEntity shooter, World worldIn, float damage) {
    // Starts at the shooter's x and z, 0.1 below its eye height, with the shooter set as owner.
    this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.10000000149011612D, shooter.func_226281_cx_(), worldIn);
    this.func_212361_a(shooter);
    this.damage = damage;
  }

  public void setHitSound(SoundEvent soundIn) {
    this.hitSound = soundIn;
  }

  @OnlyIn(Dist.CLIENT)
  public boolean func_70112_a(double distance) {
    // Average bounding box edge times 10, times 64 and the render distance weight, then compared
    // squared; an average edge of 0.5 with weight 1 gives 320 blocks.
    double d0 = this.func_174813_aQ().func_72320_b() * 10.0D;
    if (Double.isNaN(d0)) {
      d0 = 1.0D;
    }
    d0 = d0 * 64.0D * func_184183_bd();
    return distance < d0 * d0;
  }

  public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
    super.func_70186_c(x, y, z, velocity, inaccuracy);
    // A fresh shot restarts the stuck-time count.
    this.ticksInGround = 0;
  }

  @OnlyIn(Dist.CLIENT)
  public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
    // Sets position and rotation at once, ignoring the interpolation count and teleport flag.
    this.func_70107_b(x, y, z);
    this.func_70101_b(yaw, pitch);
  }

  /**
   * Like setPositionAndRotation, but for spawning the entity.
   */
  @OnlyIn(Dist.CLIENT)
  public void func_70016_h(double x, double y, double z) {
    super.func_70016_h(x, y, z);
    this.ticksInGround = 0;
  }

  /**
   * Called to update the entity's position/logic.
   */
  public void func_70071_h_() {
    super.func_70071_h_();
    boolean noClip = this.getNoClip();
    Vector3d motion = this.func_213322_ci();
    // On the first tick, previous yaw and pitch are both zero, so they are derived from motion:
    // for motion (0,1,1), yaw is atan2(0,1) = 0° and pitch is atan2(1,1) = 45°.
    if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
      float horizontal = MathHelper.func_76133_a(func_213296_b(motion));
      this.field_70177_z = (float) (MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (double) (180F / (float) Math.PI));
      this.field_70125_A = (float) (MathHelper.func_181159_b(motion.field_72448_b, horizontal) * (double) (180F / (float) Math.PI));
      this.field_70126_B = this.field_70177_z;
      this.field_70127_C = this.field_70125_A;
    }

    BlockPos pos = func_233580_cy_();//現在地のブロック座標
    BlockState blockState = this.field_70170_p.func_180495_p(pos);
    // Marks the projectile as in ground when the block here is solid and one of its collision
    // boxes, shifted to this block position, contains the current point; the label lets the first
    // match leave both the loop and the checks.
    findGround:
    {
      if (!blockState.isAir(this.field_70170_p, pos) && !noClip) {
        VoxelShape shape = blockState.func_196952_d(this.field_70170_p, pos);
        if (!shape.func_197766_b()) {
          Vector3d currentPos = this.func_213303_ch();
          for (AxisAlignedBB box : shape.func_197756_d()) {
            if (box.func_186670_a(pos).func_72318_a(currentPos)) {
              this.inGround = true;
              break findGround;
            }
          }
        }
      }
    }

    if (this.arrowShake > 0) {
      --this.arrowShake;
    }

    if (this.inGround && !noClip) {
      // Frees the projectile when the block here no longer matches the one it hit and a 0.06 box
      // around it is clear; otherwise the server counts toward despawn.
      if (this.inBlockState != blockState && this.func_234593_u_()) {
        this.func_234594_z_();
      } else if (!this.field_70170_p.field_72995_K) {
        this.despawn();
      }
      ++this.timeInGround;
    } else {
      // While flying, a trace runs from the position to position plus motion, and a block hit
      // shortens the segment to the hit point.
      this.timeInGround = 0;
      Vector3d startPos = this.func_213303_ch();
      Vector3d endPos = startPos.func_178787_e(motion);//ブロック衝突時の位置
      RayTraceResult hitResult = this.field_70170_p.func_217299_a(new RayTraceContext(startPos, endPos, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
      if (hitResult.func_216346_c() != RayTraceResult.Type.MISS) {
        endPos = hitResult.func_216347_e();
      }

      // Entities are searched only along the shortened segment, so a block in front shields
      // entities behind it; an entity hit replaces the block hit.
      EntityRayTraceResult entityHit = this.rayTraceEntities(startPos, endPos);
      if (entityHit != null) {
        hitResult = entityHit;
      }

      if (hitResult != null && hitResult.func_216346_c() == RayTraceResult.Type.ENTITY) {
        Entity entity = ((EntityRayTraceResult) hitResult).func_216348_a();
        Entity shooter = this.func_234616_v_();
        // Drops the hit when both sides are players and the shooter may not attack the target, so
        // the projectile flies on.
        if (entity instanceof PlayerEntity && shooter instanceof PlayerEntity && !((PlayerEntity) shooter).func_96122_a((PlayerEntity) entity)) {
          hitResult = null;
          entityHit = null;
        }
      }

      // Applies the hit unless noClip is set or the Forge impact event cancels it.
      if (hitResult != null && hitResult.func_216346_c() != RayTraceResult.Type.MISS && !noClip && !ForgeEventFactory.onProjectileImpact(this, hitResult)) {
        this.func_70227_a(hitResult);
        this.field_70160_al = true;
      }

      // Motion is read again because the hit handlers may have changed it; a block hit sets it to
      // the offset to the hit point.
      motion = this.func_213322_ci();
      double dx = motion.field_72450_a;
      double dy = motion.field_72448_b;
      double dz = motion.field_72449_c;
      double nextX = this.func_226277_ct_() + dx;
      double nextY = this.func_226278_cu_() + dy;
      double nextZ = this.func_226281_cx_() + dz;
      float horizontal = MathHelper.func_76133_a(func_213296_b(motion));

      // With noClip the yaw is taken from reversed motion.
      if (noClip) {
        this.field_70177_z = (float) (MathHelper.func_181159_b(-dx, -dz) * (double) (180F / (float) Math.PI));
      } else {
        this.field_70177_z = (float) (MathHelper.func_181159_b(dx, dz) * (double) (180F / (float) Math.PI));
      }

      this.field_70125_A = (float) (MathHelper.func_181159_b(dy, (double) horizontal) * (double) (180F / (float) Math.PI));
      // Pitch and yaw are eased from the previous tick's angles, not set outright.
      this.field_70125_A = func_234614_e_(this.field_70127_C, this.field_70125_A);
      this.field_70177_z = func_234614_e_(this.field_70126_B, this.field_70177_z);
      float decay = this.getMotionDecay();
      // In water, four bubble particles trail a quarter step behind, and drag 0.6 replaces the
      // normal decay.
      if (this.func_70090_H()) {
        for (int i = 0; i < 4; ++i) {
          this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, nextX - dx * 0.25D, nextY - dy * 0.25D, nextZ - dz * 0.25D, dx, dy, dz);
        }
        decay = this.getWaterDrag();
      }
      // A speed of 3 becomes 2.97 in air or 1.8 in water.
      this.func_213317_d(motion.func_186678_a(decay));
      // Gravity takes 0.05 from vertical speed after decay, unless gravity is off or noClip is
      // set.
      if (!this.func_189652_ae() && !noClip) {//重力設定
        Vector3d current = this.func_213322_ci();
        this.func_213293_j(current.field_72450_a, current.field_72448_b - 0.05000000074505806D, current.field_72449_c);
      }

      // The step uses motion from before decay, so decay and gravity only show on the next tick.
      this.func_70107_b(nextX, nextY, nextZ);
      this.func_145775_I();
    }
  }

  /**
   * Sends entity hits and block hits to their handlers; a miss does nothing.
   */
  protected void func_70227_a(RayTraceResult result) {
    RayTraceResult.Type type = result.func_216346_c();
    if (type == RayTraceResult.Type.ENTITY) {
      this.func_213868_a((EntityRayTraceResult) result);
    } else if (type == RayTraceResult.Type.BLOCK) {
      this.func_230299_a_((BlockRayTraceResult) result);
    }
  }

  /**
   * Per-tick motion multiplier in air; subclasses may override it.
   */
  public float getMotionDecay() {
    return 0.99F;
  }

  private boolean func_234593_u_() {
    // True only while in ground with a clear 0.06 box around the point.
    return this.inGround && this.field_70170_p.func_226664_a_(new AxisAlignedBB(this.func_213303_ch(), this.func_213303_ch()).func_186662_g(0.06D));
  }

  private void func_234594_z_() {
    this.inGround = false;
    Vector3d motion = this.func_213322_ci();
    // Each axis is scaled by a random factor in [0, 0.2), so the freed projectile drops gently.
    this.func_213317_d(motion.func_216372_d((double) (this.field_70146_Z.nextFloat() * 0.2F), (double) (this.field_70146_Z.nextFloat() * 0.2F), (double) (this.field_70146_Z.nextFloat() * 0.2F)));
    this.ticksInGround = 0;
  }

  public void func_213315_a(MoverType typeIn, Vector3d pos) {
    super.func_213315_a(typeIn, pos);
    // Only outside pushes, not the projectile's own moves, can free it from the ground.
    if (typeIn != MoverType.SELF && this.func_234593_u_()) {
      this.func_234594_z_();
    }
  }

  protected void despawn() {
    // Removes the entity once the count reaches maxTimeInGround.
    ++this.ticksInGround;
    if (this.ticksInGround >= this.maxTimeInGround) {
      this.func_70106_y();
    }
  }

  protected void func_213868_a(EntityRayTraceResult trace) {
    super.func_213868_a(trace);
    Entity entity = trace.func_216348_a();
    Entity shooter = this.func_234616_v_();
    // Records the target as the shooter's last attacked entity before damage is tried.
    if (shooter != null && shooter instanceof LivingEntity) {
      ((LivingEntity) shooter).func_130011_c(entity);
    }
    // The subclass returns whether damage was dealt; a hit that lands removes the projectile.
    if (this.damage(entity, shooter)) {//ダメージを与えた場合
      if (entity instanceof LivingEntity) {
        LivingEntity livingentity = (LivingEntity) entity;

        if (this.knockbackStrength > 0) {
          // Horizontal motion is normalised and scaled by strength × 0.6, so strength 2 pushes 1.2
          // sideways plus 0.1 upward.
          Vector3d knockback = this.func_213322_ci().func_216372_d(1.0D, 0.0D, 1.0D).func_72432_b().func_186678_a((double) this.knockbackStrength * 0.6D);
          if (knockback.func_189985_c() > 0.0D) {
            livingentity.func_70024_g(knockback.field_72450_a, 0.1D, knockback.field_72449_c);
          }
        }
      }
      // Pitch is 1.2 divided by a random value in [0.9, 1.1), between about 1.09 and 1.33.
      this.func_184185_a(this.hitSound, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
      this.func_70106_y();
    } else {
      this.notDamage();
    }
  }

  public abstract boolean damage(Entity entity, @Nullable Entity shooter);

  public void notDamage() {
    // Motion (1,0,0) becomes (-0.1,0,0), and yaw turns 180 degrees to match.
    this.func_213317_d(this.func_213322_ci().func_186678_a(-0.1D));//逆方向に跳ね返る
    this.field_70177_z += 180.0F;
    this.field_70126_B += 180.0F;
    // On the server, a bounce that leaves the squared speed under 1e-7 removes the projectile.
    if (!this.field_70170_p.field_72995_K && this.func_213322_ci().func_189985_c() < 1.0E-7D) {
      this.func_70106_y();
    }
  }

  /**
   * Called when this EntityArrow hits a block.
   */
  protected void func_230299_a_(BlockRayTraceResult trace) {
    // The state is stored so tick() can tell when the block is replaced.
    this.inBlockState = this.field_70170_p.func_180495_p(trace.func_216350_a());//当たったブロックの座標からblockstateを取得する
    super.func_230299_a_(trace);
    Vector3d hitOffset = trace.func_216347_e().func_178786_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
    // Motion becomes the vector to the hit point, so the next tick lands exactly on it.
    this.func_213317_d(hitOffset);
    Vector3d pushBack = hitOffset.func_72432_b().func_186678_a(0.05000000074505806D);
    // Pulls back 0.05 along that vector so the projectile stays just outside the face.
    this.func_226288_n_(this.func_226277_ct_() - pushBack.field_72450_a, this.func_226278_cu_() - pushBack.field_72448_b, this.func_226281_cx_() - pushBack.field_72449_c);
    this.func_184185_a(this.getHitGroundSound(), 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
    this.inGround = true;
    this.arrowShake = 7;//地面に刺さると
    // The sound saved here is used for later hits.
    this.setHitSound(SoundEvents.field_187731_t);
  }

  protected SoundEvent getHitEntitySound() {
    return SoundEvents.field_187731_t;
  }

  protected final SoundEvent getHitGroundSound() {
    return this.hitSound;
  }

  @Nullable
  protected EntityRayTraceResult rayTraceEntities(Vector3d startVec, Vector3d endVec) {
    // Searches the bounding box stretched by motion and grown by 1, filtered by the hit test
    // method.
    return ProjectileHelper.func_221269_a(this.field_70170_p, this, startVec, endVec, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D), this::func_230298_a_);
  }

  /**
   * (abstract) Protected helper method to write subclass entity data to NBT.
   */
  public void func_213281_b(CompoundNBT compound) {
    super.func_213281_b(compound);
    // Stored as a short, and the shake value as a byte.
    compound.func_74777_a("life", (short) this.ticksInGround);
    if (this.inBlockState != null) {
      compound.func_218657_a("inBlockState", NBTUtil.func_190009_a(this.inBlockState));
    }
    compound.func_74774_a("shake", (byte) this.arrowShake);
    compound.func_74757_a("inGround", this.inGround);
    compound.func_74776_a("damage", this.damage);
    // Saved as its registry name so it can be looked up again on load.
    compound.func_74778_a("SoundEvent", Registry.field_212633_v.func_177774_c(this.hitSound).toString());
  }

  /**
   * (abstract) Protected helper method to read subclass entity data from NBT.
   */
  public void func_70037_a(CompoundNBT compound) {
    super.func_70037_a(compound);
    this.ticksInGround = compound.func_74765_d("life");
    // Tag type 10 is a compound; a missing state stays null.
    if (compound.func_150297_b("inBlockState", 10)) {
      this.inBlockState = NBTUtil.func_190008_d(compound.func_74775_l("inBlockState"));
    }

    // Masking with 255 reads the byte back in 0..255.
    this.arrowShake = compound.func_74771_c("shake") & 255;
    this.inGround = compound.func_74767_n("inGround");
    // Type 99 accepts any numeric tag; if absent, the current damage is kept.
    if (compound.func_150297_b("damage", 99)) {
      this.damage = compound.func_74760_g("damage");
    }

    if (compound.func_150297_b("SoundEvent", 8)) {
      // An unknown sound name falls back to getHitEntitySound().
      this.hitSound = Registry.field_212633_v.func_241873_b(new ResourceLocation(compound.func_74779_i("SoundEvent"))).orElse(this.getHitEntitySound());
    }

  }

  protected boolean func_225502_at_() {
    return false;
  }

  public void setDamage(float damage) {
    this.damage = damage;
  }

  public float getDamage() {
    return this.damage;
  }

  /**
   * Sets the amount of knockback the arrow applies when it hits a mob.
   */
  public void setKnockbackStrength(int knockbackStrength) {
    this.knockbackStrength = knockbackStrength;
  }

  public boolean func_70075_an() {
    return false;
  }

  /**
   * Gets the eye height of the entity.
   */
  protected float func_213316_a(Pose poseIn, EntitySize sizeIn) {
    // Eye height is a fixed 0.13 for every pose and size.
    return 0.13F;
  }

  /**
   * Replaces getMotionDecay() while in water.
   */
  protected float getWaterDrag() {
    return 0.6F;
  }

  /**
   * Returns noClip on the server side; always false on the client.
   */
  public boolean getNoClip() {
    if (!this.field_70170_p.field_72995_K) {
      return this.field_70145_X;
    } else {
      return false;
    }
  }
}
