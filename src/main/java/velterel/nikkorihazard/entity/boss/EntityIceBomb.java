/*
 * A projectile that deals no damage and is thrown in one of the 30-degree directions around its
 * shooter. On the server, when it hits a block or the base class calls notDamage, it summons an
 * EntityIceTornado at its position. It passes the stored tornado type and move value, plays a
 * sound and removes itself. If the shooter is gone or no longer alive, it only spawns a particle.
 * The tornado type and move value are kept in NBT under "Type" and "Hosei".
 */
package velterel.nikkorihazard.entity.boss;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityArrowLikeProjectileBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCMotion;

//着弾地点に氷の竜巻を発生させる弾
public class EntityIceBomb extends EntityArrowLikeProjectileBase
{
  /**
   * Holds the tornadoType argument, not the constructor's direction index also named type.
   */
  private int type;//引数で保持する
  /**
   * Taken from moveType and passed on to the tornado.
   */
  private int tornadoMoveHosei;

  public EntityIceBomb(EntityType<? extends EntityIceBomb> entitytype, World worldIn)
  {
    super(entitytype, worldIn);
  }
  public EntityIceBomb(double x, double y, double z, World worldIn)
  {
    super(InitEntity.ICE_BOMB, x, y, z, worldIn);
  }
  public EntityIceBomb(LivingEntity shooter, World worldIn, double damage)
  {
    super(InitEntity.ICE_BOMB, shooter, worldIn, 0F);//威力: 0
  }
  /**
   * Here type is a direction index in 30-degree steps and kotei scales the horizontal part. For
   * example, type = 3 gives sin(90°) = 1 and cos(90°) = 0, so the heading is +x at length kotei.
   */
  public EntityIceBomb(LivingEntity shooter, World worldIn, int type, float inaccuracy, int tornadoType, int moveType, float kotei)
  {
    super(InitEntity.ICE_BOMB, shooter, worldIn, 0F);//威力: 0

    this.type = tornadoType;
    this.tornadoMoveHosei = moveType;

    //30度刻みの方向に飛ばす
    double d2 = MathHelper.func_76126_a((float)((double)type * Math.PI / 6.0D)) * kotei;//x成分
    // Because this is fixed at 3, the vector passed to shootArround always has a length of at
    // least 3.
    double d3 = 3.0D;//y成分
    double d4 = MathHelper.func_76134_b((float)((double)type * Math.PI / 6.0D)) * kotei;//z成分

    float f1 = MathHelper.func_76133_a((d2 * d2) + (d4 * d4));//水平方向の長さ
    float f2 = (float)(MathHelper.func_181159_b(d4, d2) * 180.0D / Math.PI) - 90.0F;//  f2: y回転方向の角度
    float f3 = -((float)(MathHelper.func_181159_b(d3, (double)f1) * 180.0D / Math.PI));//ピッチ角

    // Takes x and z from the shooter but keeps this entity's own current y.
    this.func_70012_b(shooter.func_226277_ct_(), this.func_226278_cu_(), shooter.func_226281_cx_(), f2, f3);

    this.shootArround(d2, d3, d4, inaccuracy);//第4引数はぶれ
  }

  public void shootArround(double x, double y, double z, float inaccuracy)
  {
    //正規化
    float f2 = MathHelper.func_76133_a((x * x + y * y + z * z));//1: 距離
    x = x / (double)f2;
    y = y / (double)f2;
    z = z / (double)f2;
    // The scatter is a Gaussian times a random sign times 0.0075 * inaccuracy; with inaccuracy 0
    // the direction is exact.
    x = x + this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * (double)inaccuracy;//9: ランダムに弾を散らす x
    y = y + this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * (double)inaccuracy;//10: ランダムに弾を散らす y
    z = z + this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * (double)inaccuracy;//11: ランダムに弾を散らす z

   //係数掛け算
   x *= 0.4D; y *= 1.6D; z *= 0.4D;

    //Y方向の初速は固定
    NCMotion.setMotionX(this, x);
    // Vertical speed is always 1.3, so the scaled y only affects the pitch below.
    NCMotion.setMotionY(this, 1.3F);
    NCMotion.setMotionZ(this, z);

    float f1 = MathHelper.func_76133_a((x * x) + (z * z));
    // The previous-tick rotation is set equal to the current one, so the first rendered frame does
    // not turn from a stale angle.
    this.field_70177_z = this.field_70126_B = (float)(MathHelper.func_181159_b(x, z) * 180.0D / Math.PI);
    this.field_70125_A = this.field_70127_C = (float)(MathHelper.func_181159_b(y, (double)(f1)) * 180.0D / Math.PI);

    this.ticksInGround = 0;
  }

  //毎TickのUpdate処理
  @Override
  public void func_70071_h_()
  {
    super.func_70071_h_();

  //パーティクル
    Vector3d vector3d = this.func_213322_ci();
    double velocityX = vector3d.field_72450_a;
    double velocityY = vector3d.field_72448_b;
    double velocityZ = vector3d.field_72449_c;

    double posX = this.func_226277_ct_();
    // The particles start at mid-height of the hitbox rather than at its feet.
    double posY = this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F);//当たり判定の高さの中心
    double posZ = this.func_226281_cx_();
 
    for (int i = 0; i < 4; ++i)
    {
      // The entity's own velocity is passed as the particle speed, so the trail moves along its
      // path.
      this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f, posX, posY, posZ, velocityX, velocityY, velocityZ);
   }
  }

  @Override
  public float getMotionDecay()
  {
    return 1F;
  }

  //ダメージは与えない
  @Override
  public boolean damage(Entity shootingEntity, @Nullable Entity target)
  {
    return false;
  }

  @Override
  public void notDamage()
  {
    // On the server, a hit the base treats as non-damaging produces a tornado just as a block hit
    // does.
    if (!this.field_70170_p.field_72995_K)//サーバーサイド
    {
      this.spawnTornado(null);
      this.func_70106_y();
    }
  }

  //ブロックにぶつかった時
  @Override
  protected void func_230299_a_(BlockRayTraceResult result)
  {
    // The base block-hit handling is not called; the server summons the tornado and discards the
    // bomb.
    if(!this.field_70170_p.field_72995_K)
    {
      this.spawnTornado(null);
      this.func_70106_y();
    }
  }

  //氷の竜巻を召喚
  private void spawnTornado(@Nullable Entity target)
  {
    // In this case no tornado appears and nothing is removed here; the callers remove the bomb
    // afterwards.
    if(this.func_234616_v_() == null || !this.func_234616_v_().func_70089_S()) {
        this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.0D, 0.0D, 0.0D);
    }else {

      //竜巻召喚
      EntityIceTornado tornadoEntity = new EntityIceTornado(this.field_70170_p,
        this.func_226277_ct_(),//posX
        this.func_226278_cu_() - (double)1.0F,//posY
        this.func_226281_cx_(),//posZ
        2.2F,
        1,
        (LivingEntity)this.func_234616_v_(),//shooter
        this.type,
        this.tornadoMoveHosei,
        10
      );
      if(target != null) tornadoEntity.func_70107_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());//ターゲットの位置に合わせる
      this.field_70170_p.func_217376_c(tornadoEntity);

      // The null player lets every nearby player hear it, and the pitch is (0.4 ± 0.2) * 0.7,
      // which ranges from 0.14 to 0.42.
      this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (0.4F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    }
  }

  @Override
  public void func_70037_a(CompoundNBT compound)
  {
    super.func_70037_a(compound);
    // Missing keys read as 0.
    this.type = compound.func_74762_e("Type");
    this.tornadoMoveHosei = compound.func_74762_e("Hosei");
  }

  @Override
  public void func_213281_b(CompoundNBT compound)
  {
    super.func_213281_b(compound);
    compound.func_74768_a("Type", this.type);
    compound.func_74768_a("Hosei", this.tornadoMoveHosei);
  }

  //クライアントへスポーンパケットを送信
  @Override
  public IPacket<?> func_213297_N() {
    return NetworkHooks.getEntitySpawningPacket(this);
  }

  /**
   * Does not call super, so no synced data from the base class is registered for this entity.
   */
  protected void func_70088_a() {}
}
