/*
 * A projectile base that runs its own flight step on top of DamagingProjectileEntity. Each tick it
 * ray-traces for a hit before moving and passes any non-MISS result to func_70227_a, unless
 * ForgeEventFactory.onProjectileImpact returns true. It then moves to position plus motion, adds
 * field_70232_b, field_70233_c and field_70230_d to the motion and scales the result by
 * func_82341_c, or by 0.8 when func_70090_H is true. flytime is set by the shooter constructors
 * and kept in NBT, and the server calls func_70106_y once it runs out. func_70097_a refuses every
 * damage source.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**魔法職エンティティの基底クラス */
public class EntityCustomModelProjectileBase extends DamagingProjectileEntity {

	/**
	 * Incremented on every tick, including the tick of removal. It is never reset or saved.
	 */
	protected int ticksInAir;

	/**
	 * Post-decremented in the update, so a flyTime of 3 leads to removal on the fourth server
	 * tick. Constructors without flyTime leave it at 0, which means removal on the first server
	 * tick unless NBT supplies a value.
	 */
	protected int flytime;

	public EntityCustomModelProjectileBase(EntityType<? extends EntityCustomModelProjectileBase> magicEntityType,
			World world) {
		super(magicEntityType, world);
	}

	//座標系のコンストラクタ
	public EntityCustomModelProjectileBase(EntityType<? extends EntityCustomModelProjectileBase> magicEntityType, double posX,
			double posY, double posZ, double accelX, double accelY, double accelZ, World world) {
		super(magicEntityType, posX, posY, posZ, accelX, accelY, accelZ, world);
	}

	//LivingEntity座標系のコンストラクタ
	public EntityCustomModelProjectileBase(EntityType<? extends EntityCustomModelProjectileBase> magicEntityType, LivingEntity shooter,
			double accelX, double accelY, double accelZ, World world,int flyTime) {
		super(magicEntityType, shooter, accelX, accelY, accelZ, world);
		this.flytime = flyTime;
	}

	//LivingEntity座標系のコンストラクタ
	public EntityCustomModelProjectileBase(EntityType<? extends EntityCustomModelProjectileBase> magicEntityType, LivingEntity shooter,
			double accelX, double accelY, double accelZ, World world,int flyTime,float velocity) {
		this(magicEntityType, shooter, accelX, accelY, accelZ, world,flyTime);
		// Normalises accel, then scales it by velocity and by 0.2. For example, (3,0,4) with
		// velocity 2 gives (0.24, 0, 0.32). An all-zero accel makes f zero and turns every
		// component into NaN.
		float f = MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
        accelX = accelX / (double)f;
        accelY = accelY / (double)f;
        accelZ = accelZ / (double)f;
		accelX = accelX * ((double)velocity);
		accelY = accelY * ((double)velocity);
		accelZ = accelZ * ((double)velocity);
		this.func_213293_j(accelX*0.2, accelY*0.2, accelZ*0.2);
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
    public void func_70071_h_() {
       Entity entity = this.func_234616_v_();
       // Because && binds tighter than ||, the client always runs the flight step. The server runs
       // it only while the owner is null or its field_70128_L is false, and func_175667_e holds
       // for the current block position; otherwise the server calls func_70106_y.
       if (this.field_70170_p.field_72995_K || (entity == null || !entity.field_70128_L) && this.field_70170_p.func_175667_e(this.func_233580_cy_())) {
          if (!this.field_70170_p.field_72995_K ) {
             this.func_70052_a(6, this.func_225510_bt_());
          }

          this.func_70030_z();

          // Hits are checked from the pre-move position, using func_230298_a_ as the filter.
          RayTraceResult raytraceresult = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);

          if (raytraceresult.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult)) {
             /**着弾した時*/
        	  this.func_70227_a(raytraceresult);
          }

          this.func_145775_I();
          Vector3d deltaMotion = this.func_213322_ci();
          // The next position uses the motion from before this tick's update, so changes to the
          // acceleration and scale only take effect from the next tick onward.
          double nextPosX = this.func_226277_ct_()	+ deltaMotion.field_72450_a;
          double nextPosY = this.func_226278_cu_()	+ deltaMotion.field_72448_b;
          double nextPosZ = this.func_226281_cx_()	+ deltaMotion.field_72449_c;
          ProjectileHelper.func_188803_a(this, 0.2F);
          float f = this.func_82341_c();

          // In water, four particles are placed a quarter of the motion behind the new position,
          // and the scale becomes 0.8.
          if (this.func_70090_H()) {
             for(int i = 0; i < 4; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e , nextPosX - deltaMotion.field_72450_a * (double)0.25F, nextPosY - deltaMotion.field_72448_b * (double)0.25F, nextPosZ - deltaMotion.field_72449_c * (double)0.25F, deltaMotion.field_72450_a, deltaMotion.field_72448_b, deltaMotion.field_72449_c);
             }

             f = 0.8F;
          }

          // For example, with motion (1,0,0), field_70232_b equal to 0.1 and the water scale of
          // 0.8, the new motion is (0.88,0,0).
          this.func_213317_d(deltaMotion.func_72441_c(this.field_70232_b, this.field_70233_c, this.field_70230_d).func_186678_a((double)f));
          // Runs at the new coordinates before the entity is moved there. The base version places
          // one func_195057_f particle 0.5 above that point.
          this.spawnProjectileParticle(nextPosX, nextPosY, nextPosZ);
          this.func_70107_b(nextPosX, nextPosY, nextPosZ);
       } else {
          this.func_70106_y();
       }
       /**ticksInAirを毎ティックカウントアップ */
       this.ticksInAir++;
       // The client never decrements flytime, so only the server ends the flight this way.
       if(!this.field_70170_p.field_72995_K  && flytime-- <= 0) {
    	   this.func_70106_y();

       }
	}

	@Override
	protected IParticleData func_195057_f() {
		return ParticleTypes.field_197614_g;
	}

	protected void spawnProjectileParticle(double posX, double posY, double posZ) {

	        this.field_70170_p.func_195594_a(this.func_195057_f(), posX, posY + 0.5, posZ, 0.0, 0.0, 0.0);

	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// The superclass's damage handling is never reached.
		return false;
	}

		@Override
	public void func_213281_b(CompoundNBT compound) {

		super.func_213281_b(compound);
		compound.func_74768_a("flytime",this.flytime);

	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Read without a presence check, unlike the keys in the crystal and lightning entities.
		flytime = compound.func_74762_e("flytime");
	}

	public int getTicksInAir() {
		return this.ticksInAir;
	}
}
