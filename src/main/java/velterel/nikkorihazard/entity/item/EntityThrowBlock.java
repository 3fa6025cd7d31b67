/*
 * Thrown block projectile whose behaviour depends on an integer block type, synced to clients
 * through the data manager and saved under blockType. The type sets the damage on entity hits and
 * the trail particles emitted each tick for types 2 and 3. It also adds an extra impact sound for
 * type 5 and picks the server-side impact effect: a random item roll for type 4, or a cave spider
 * for type 3. Every impact plays a sound, and the server then sends status 3, which clients turn
 * into a seven-particle burst.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

public class EntityThrowBlock extends ThrowableEntity
{
   /**
    * Synced integer registered with default 0 in func_70088_a, so a projectile whose type is never
    * set behaves as type 0.
    */
   private static final DataParameter<Integer> BLOCK_TYPE = EntityDataManager.func_187226_a(EntityThrowBlock.class, DataSerializers.field_187192_b);

   public EntityThrowBlock(EntityType<? extends EntityThrowBlock> type, World world)
   {
      super((EntityType<? extends ThrowableEntity>)type, world);
   }

   public EntityThrowBlock(World worldIn, LivingEntity throwerIn) 
   {
      super(InitEntity.THROW_BLOCK, throwerIn, worldIn);
   }

   public EntityThrowBlock(World worldIn, double x, double y, double z)
   {
      super(InitEntity.THROW_BLOCK, x, y, z, worldIn);
   }

   /**
    * Handler for {@link World#setEntityState}
    */
   @OnlyIn(Dist.CLIENT)
   public void func_70103_a(byte id) 
   {
      if (id == 3) 
      {
         for(int i = 0; i < 7; ++i)
         {
             // Each particle is offset up to ±0.5 on every axis from the center and given an x
             // velocity of 1.0.
             this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D), this.func_226278_cu_() + (this.field_70146_Z.nextDouble() - 0.5D), this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D), 1.0D, 0.0D, 0.0D);
         }
      }
   }

   /**
    * Gets the amount of gravity to apply to the thrown entity with each tick.
    */
   protected float func_70185_h()
   {
      return 0.04F;
   }

   /**
    * Called when this EntityThrowable hits an entity.
    */
   protected void func_213868_a(EntityRayTraceResult result) 
   {
      super.func_213868_a(result);
      Entity entity = result.func_216348_a();
      int blockType = this.getBlockType();

      // Null results and the entity returned by func_234616_v_() are never damaged.
      if (entity != null && entity != this.func_234616_v_())
      {
         // Types outside 0 to 5 keep this 1.0. Types 0, 3 and 4 deal 4, type 1 deals 6, type 5
         // deals 15, and type 2 deals 8 and also calls func_70015_d(5) on the target.
         float damage = 1.0F;
         if (blockType == 0)
         {
             damage = 4.0F;
         } 
         else if (blockType == 1)
         {
             damage = 6.0F;
         } 
         else if (blockType == 2)
         {
             damage = 8.0F;
             entity.func_70015_d(5);
         } 
         else if (blockType == 3)
         {
             damage = 4.0F;
         } 
         else if (blockType == 4)
         {
             damage = 4.0F;
         } 
         else if (blockType == 5)
         {
             damage = 15.0F;
         }      

         // The source combines this projectile and func_234616_v_(); any hit entity is attacked,
         // living or not.
         entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), damage); 
      }
   }

   @Override
   public void func_70071_h_()
   {
      super.func_70071_h_();
 
      // Only types 2 and 3 leave a trail, six particles per tick with speeds up to ±0.75 per axis;
      // type 2 particles start 0.5 above the entity position.
      if (this.getBlockType() == 3) 
      {
        for(int i = 0; i < 6; ++i)
        { 
            this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
        }
      }
      else if (this.getBlockType() == 2)
      { 
        for(int i = 0; i < 6; ++i)
        { 
            this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_(), this.func_226278_cu_()+0.5D, this.func_226281_cx_(), (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
        }
      }
   }

   /**
    * Called when this EntityThrowable hits a block or entity.
    */
   protected void func_70227_a(RayTraceResult result) 
   {
      super.func_70227_a(result);

      // This sound plays on every impact. Pitch is (1 + (a - b) * 0.2) * 0.7 with a and b in
      // [0,1), so it ranges from 0.56 to 0.84; a = 0.9 and b = 0.4 give 0.77.
      this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 
            SoundEvents.field_187539_bB,
                 SoundCategory.BLOCKS,
                 2.0F, 
           (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
 
      // Type 5 adds a second sound with the same formula scaled by 0.8, giving 0.64 to 0.96.
      if (this.getBlockType() == 5)
      {
           this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 
                 SoundEvents.field_187692_g,
                      SoundCategory.BLOCKS,
                      2.0F, 
                (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.8F);
      }

      // Item rolls, spider spawning and the status broadcast run only on the server.
      if (!this.field_70170_p.field_72995_K)
      {
          if (this.getBlockType() == 4)
          {
              this.spawnChestItems();
          } 
          else if (this.getBlockType() == 3)
          {
            // The spider goes one block above the projectile's block position, with yaw and pitch
            // 0.
            BlockPos blockpos = this.func_233580_cy_().func_177982_a(0, 1, 0);
            CaveSpiderEntity spider = new CaveSpiderEntity(EntityType.field_200794_h, this.field_70170_p);
            spider.func_174828_a(blockpos, 0.0F, 0.0F);
            this.field_70170_p.func_217376_c(spider);
          }
          // Status 3 triggers the particle burst in func_70103_a on clients.
          this.field_70170_p.func_72960_a(this, (byte)3);
          this.func_241204_bJ_();
      }
   }

   protected void spawnChestItems() 
   {
      // nextInt(100) yields 0 to 99, so each range's width is its chance in percent: 50 for 0 to
      // 49, then 30, 10, 5, 3 for 95 to 97, and 1 each for 98 and 99.
      int itemrand = this.field_70146_Z.nextInt(100);
      if (itemrand >= 0 && itemrand <= 49) 
      {
        // Only this outcome hands over two items.
        this.func_199703_a(Items.field_151103_aS);
        this.func_199703_a(Items.field_151078_bh);
      }

      else if (itemrand >= 50 && itemrand <= 79)
      {
        this.func_199703_a(Items.field_151007_F);
      } 
      else if (itemrand >= 80 && itemrand <= 89)
      {
        this.func_199703_a(Items.field_151034_e);
      } 
      else if (itemrand >= 90 && itemrand <= 94)
      {
        this.func_199703_a(Items.field_185164_cV);
      } 
      else if (itemrand >= 95 && itemrand <= 97)
      {
        // Either result of this 50/50 roll leads to the same choice: a 1 in 50 chance of
        // W_WEAPON_ENCHANTBOOK, otherwise N_MAGIC_ENCHANTBOOK. Overall, W_WEAPON_ENCHANTBOOK comes
        // from 3% × 2% = 0.06% of rolls.
        if (this.field_70146_Z.nextInt(100) >= 50)
        {
           if (this.field_70146_Z.nextInt(50) == 0)
           {
                this.func_199703_a(NCustomItem.W_WEAPON_ENCHANTBOOK);
           }
           else
           {
                this.func_199703_a(NCustomItem.N_MAGIC_ENCHANTBOOK);
           }
        }
        else
        {
           if (this.field_70146_Z.nextInt(50) == 0)
           {
                this.func_199703_a(NCustomItem.W_WEAPON_ENCHANTBOOK);
           }
           else
           {
                this.func_199703_a(NCustomItem.N_MAGIC_ENCHANTBOOK);
           }
        }
      } 
      else if (itemrand == 98)
      {
        this.func_199703_a(Items.field_151045_i);
      } 
      else if (itemrand == 99)
      {
        this.func_199703_a(NCustomItem.EGAOZIUM);
      } 
  }

   public IPacket<?> func_213297_N() 
   {
      // Forge's spawning packet lets clients construct this modded entity type.
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   protected void func_70088_a()
   {
      // Registers BLOCK_TYPE with default 0, which getBlockType returns until setBlockType or an
      // NBT load changes it.
      field_70180_af.func_187214_a(BLOCK_TYPE, Integer.valueOf(0));
   }

   /**
    * Returns the block type of this thrown block.
    */
   public int getBlockType()
   {
      return this.field_70180_af.func_187225_a(BLOCK_TYPE);
   }

   public void setBlockType(int state)
   {
      // The write goes through the data manager, so clients receive the value and use it for their
      // per-tick trail particles.
      this.field_70180_af.func_187227_b(BLOCK_TYPE, Integer.valueOf(state));
   }

   /**
    * (abstract) Protected helper method to write subclass entity data to NBT.
    */
   public void func_213281_b(CompoundNBT compound)
   {
      super.func_213281_b(compound);
      // Stored as a plain int under blockType, the same key func_70037_a reads back.
      compound.func_74768_a("blockType", this.getBlockType());
   }

   /**
    * (abstract) Protected helper method to read subclass entity data from NBT.
    */
   public void func_70037_a(CompoundNBT compound)
   {
      super.func_70037_a(compound);
      // An absent key reads as 0, which gives type 0 behaviour.
      this.setBlockType(compound.func_74762_e("blockType"));
   }
}
