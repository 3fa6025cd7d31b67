/*
 * Ground spike trap driven by tick counters kept separately on server and client. The server
 * counts warmupDelayTicks down. Once that counter goes negative, the server sends status 4 once,
 * damages living entities in a slightly widened box on three ticks, and removes the trap when
 * lifeTicks drops below zero. The client starts its own lifeTicks countdown, particles, sound and
 * getAnimationProgress only after status 4 arrives. The caster is held both as an entity reference
 * and as a UUID so it can be found again after loading.
 */
package velterel.nikkorihazard.entity.item;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.EntityNikkoriStoneman;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityStoneTrap extends Entity
{
   /**
    * Server-side countdown; the trap stays dormant while this is 0 or more, and its negative
    * values set the damage window.
    */
   private int warmupDelayTicks;
   /**
    * Makes sure status 4 is broadcast only on the first active tick.
    */
   private boolean sentSpikeEvent;
   private boolean canPlayerDamage = true;// プレイヤーへのダメージ可
   private boolean canSlow = false;// 移動速度低下可
   /**
    * Counted down on each side separately: once per active tick on the server, once per tick after
    * status 4 on the client. It is not written to NBT, so a loaded trap starts again from 50.
    */
   private int lifeTicks = 50;
   private int damage = 5;
   /**
    * Set only by status 4 on the client; gates the client particles and getAnimationProgress.
    */
   private boolean clientSideAttackStarted;

   private LivingEntity caster;
   /**
    * Kept next to caster so getCaster can find the entity again after an NBT load, where only the
    * UUID is stored.
    */
   private UUID casterUuid;

   public EntityStoneTrap(EntityType<? extends EntityStoneTrap> type, World world)
   {
      super((EntityType<?>)type, world);
   }

   public EntityStoneTrap(World worldIn, double x, double y, double z, float yaw, int warmup, LivingEntity casterIn)
   {
      this(InitEntity.STONE_TRAP, worldIn);
      this.warmupDelayTicks = warmup;
      this.setCaster(casterIn);

      // yaw arrives in radians and is stored in degrees, so π/2 becomes 90.
      this.field_70177_z = yaw * (180F / (float)Math.PI);
      this.func_70107_b(x, y, z);
   }

   public EntityStoneTrap(World worldIn, double x, double y, double z, float yaw, int warmup, LivingEntity casterIn, int damageIn)
   {
      this(worldIn, x, y, z, yaw, warmup, casterIn);
      // This variant sets its own damage, spares players and applies the slowing effect; the
      // 7-argument constructor keeps damage 5, hits players and does not slow.
      this.damage = damageIn;

         // プレイヤーへの攻撃不可、移動速度低下可に設定
      canPlayerDamage = false;
      canSlow = true;
   }

   /**
    * Overridden with an empty body, so the inherited handling of this call does nothing for the
    * trap.
    */
   @Override
   public void func_181015_d(BlockPos pos) {}

   public void setCaster(@Nullable LivingEntity caster)
   {
      this.caster = caster;
      // A null caster clears the UUID too, so damage then uses NCustomDamageSource.CDS_STONETRAP.
      this.casterUuid = caster == null ? null : caster.func_110124_au();
   }

   @Nullable
   public LivingEntity getCaster()
   {
      // The lookup only runs on a ServerWorld, so on the client this returns null unless a caster
      // was set directly. A found entity is cached; if no living entity matches, the result stays
      // null and the lookup repeats on the next call.
      if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld)
      {
         Entity entity = ((ServerWorld)this.field_70170_p).func_217461_a(this.casterUuid);
         if (entity instanceof LivingEntity)
         {
            this.caster = (LivingEntity)entity;
         }
      }
      return this.caster;
   }

   protected void func_70037_a(CompoundNBT compound)
   {
      // Absent keys read as 0. canPlayerDamage and canSlow are not stored, so a loaded trap takes
      // the field defaults.
      this.warmupDelayTicks = compound.func_74762_e("Warmup");
      this.damage = compound.func_74762_e("Damage");
      if (compound.func_186855_b("Owner"))
      {
         this.casterUuid = compound.func_186857_a("Owner");
      }
   }

   protected void func_213281_b(CompoundNBT compound)
   {
      compound.func_74768_a("Warmup", this.warmupDelayTicks);
      compound.func_74768_a("Damage", this.damage);
      if (this.casterUuid != null)
      {
         compound.func_186854_a("Owner", this.casterUuid);
      }
   }

   public void func_70071_h_()
   {
      super.func_70071_h_();

      if (this.field_70170_p.field_72995_K)
      {
         if (this.clientSideAttackStarted)
         {
            --this.lifeTicks;
            // lifeTicks starts at 50, so particles appear from the 10th to the 33rd client tick
            // after status 4, while the value runs from 40 down to 17.
            if (this.lifeTicks <= 40 && this.lifeTicks >= 17)
            {
               for(int i = 0; i < 3; ++i)
               {
                  // x and z spread up to half the entity width either side. y starts one block
                  // down, and the +1.0 below lifts it back into a 0 to 1 band above the base.
                  // Sideways speed is ±0.3 and upward speed 0.3 to 0.6.
                  double d0 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.func_213311_cf() * 0.5D;
                  double d1 = this.func_226278_cu_() - 1.0D + this.field_70146_Z.nextDouble();
                  double d2 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.func_213311_cf() * 0.5D;
                  double d3 = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.3D;
                  double d4 = 0.3D + this.field_70146_Z.nextDouble() * 0.3D;
                  double d5 = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.3D;
                      //ブロック破壊時の用パーティクル流用のため色変更不可
                  this.field_70170_p.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, Blocks.field_150347_e.func_176223_P()), d0, d1 + 1.0D, d2, d3, d4, d5);
               }
            }
         }
      } 
      else
      {
         --this.warmupDelayTicks;
         // With warmup 5, the value reaches -1 on the sixth server tick, which sends status 4 and
         // starts the lifeTicks countdown.
         if (this.warmupDelayTicks < 0)
         {
            // Damage is attempted only while warmup is -36, -37 or -38, the 36th to 38th active
            // ticks, so each entity in the box gets a damage call on each of those three ticks.
            if (this.warmupDelayTicks <= -36 && this.warmupDelayTicks >= -38)
            {
               // The box is widened by 0.2 on x and z only, not vertically.
               List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D));

               for(LivingEntity livingentity : list)
               {
                  this.damage(livingentity);
               }
            }

            if (!this.sentSpikeEvent)
            {
               this.field_70170_p.func_72960_a(this, (byte)4);
               this.sentSpikeEvent = true;
            }

            --this.lifeTicks;
            // lifeTicks reaches -1 on the 51st active tick (warmup -51), when the trap is removed.
            if (this.lifeTicks < 0)
            {
               this.func_70106_y();
            }
         }
      }
   }

   private void damage(LivingEntity target) 
   {
      LivingEntity casterEntity = this.getCaster();
      // The player clause reduces to: players are hit only when canPlayerDamage is true.
      // EntityNikkoriStoneman targets are always skipped.
      if (target.func_70089_S() && !target.func_190530_aW() 
            && !(target instanceof EntityNikkoriStoneman) 
            && (
               this.canPlayerDamage 
               || (!this.canPlayerDamage && !(target instanceof PlayerEntity))
               )
             )
      {
       // 所有者"null" の場合でも 実行可能にする
         if(casterEntity == null)
         {
            // Without a caster the fixed stone trap source is used; in both branches slowing is
            // applied only when the attack call returns true.
            if (target.func_70097_a(NCustomDamageSource.CDS_STONETRAP, this.damage))
            {
               if (this.canSlow == true)
               {
                  // The effect lasts 100 ticks at amplifier 1.
                  target.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 1));
               }
            }
         } 
         else
         {
            // A target for which the caster's func_184191_r returns true is skipped, with no
            // damage and no slowing.
            if (casterEntity != null && casterEntity.func_184191_r(target))
            {
               return;
            }
            if (target.func_70097_a(NCustomDamageSource.causeStoneTrapDamage(casterEntity), (float)this.damage))
            {
               if (this.canSlow == true)
               {
                  target.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 1));
               }
            }
         }
      }
   }

   /**
    * Handler for {@link World#setEntityState}
    */
   @OnlyIn(Dist.CLIENT)
   public void func_70103_a(byte id)
   {
      super.func_70103_a(id);
      if (id == 4) 
      {
         this.clientSideAttackStarted = true;
         // The attack flag is set even when this check suppresses the sound.
         if (!this.func_174814_R())
         {
            // Pitch falls between 1.0 and 1.1.
            this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICOBBLEMAN_TRAP, SoundCategory.BLOCKS, 1.0F, this.field_70146_Z.nextFloat() * 0.1F + 1.0F, false);
         }
      }
   }

   @OnlyIn(Dist.CLIENT)
   public float getAnimationProgress(float partialTicks)
   {
      if (!this.clientSideAttackStarted) 
      {
         return 0.0F;
      } 
      else
      {
         // Progress ramps over 30 ticks. lifeTicks 32 gives about 0 (plus partialTicks/30), 17
         // gives 0.5, and 2 or less gives 1. Values above 32 give results below 0.
         int i = this.lifeTicks - 2;
         return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 30.0F;
      }
   }

   public IPacket<?> func_213297_N() 
   {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   /**
    * No synced data is registered; the client state comes from status 4 instead.
    */
   protected void func_70088_a() {}
}
