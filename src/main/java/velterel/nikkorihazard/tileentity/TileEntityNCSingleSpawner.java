/*
 * Replaces its own block and spawns one mob once isActivated reports a player near the block
 * centre with an unobstructed ray to it. This happens in func_73660_a while field_72995_K is
 * false. The mob type is an id string inside spawnData, written by setEntityType (also reached
 * from the two-argument constructor) and parsed by getEntityId. Loading reads SpawnPotentials,
 * SpawnData and SpawnRange. Saving writes them only when that id parses, and func_189517_E_
 * returns the saved tag without SpawnPotentials.
 */
package velterel.nikkorihazard.tileentity;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.ResourceLocationException;
import net.minecraft.util.StringUtils;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import velterel.nikkorihazard.init.InitTileEntity;

public class TileEntityNCSingleSpawner extends TileEntity
implements ITickableTileEntity {

	// フィールド
	private WeightedSpawnerEntity spawnData = new WeightedSpawnerEntity();
	private EntityType<?> spawnEntity;
	private final List<WeightedSpawnerEntity> potentialSpawns = Lists.newArrayList();
	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Player search radius from the block centre, 10 unless the two-argument constructor or a
	 * SpawnRange tag sets it.
	 */
	private short spawnRange = 10;

	// 設定 //
	public TileEntityNCSingleSpawner() {
		super(InitTileEntity.NCSINGLESPAWNER);
	}
	
	public TileEntityNCSingleSpawner(EntityType<?> type, short range) {
		this();
		this.setEntityType(type);
		this.spawnRange = range;
	}

	public void func_73660_a() {
	      if (!this.field_145850_b.field_72995_K && this.isActivated()) {
	         // The block is replaced and func_145843_s called before the type is resolved, so the
	         // missing-id branch below also ends with the block already replaced and nothing
	         // spawned.
	         this.field_145850_b.func_180501_a(this.field_174879_c, Blocks.field_150350_a.func_176223_P(), 2);
	         this.func_145843_s();
	         CompoundNBT compoundnbt = this.spawnData.func_185277_b();
	         Optional<EntityType<?>> optional = EntityType.func_220347_a(compoundnbt);
	         if (!optional.isPresent()) {
	        	 LOGGER.warn("シングルスポナーエラー Entity未設定");
	        	 return;
	         }

	         // A stored type that does not produce a MobEntity is used up with only a warning.
	         Entity entity = ((EntityType<?>)optional.get()).func_200721_a(this.field_145850_b);
	         if (!(entity instanceof MobEntity)) {
	        	 LOGGER.warn("シングルスポナーエラー Entity未設定");
	        	 return;
	         }
	         MobEntity mob = (MobEntity)entity;
	         BlockPos blockpos = this.func_174877_v();
	         Random rand = new Random();

	        // The mob is placed at the block centre (+0.5 on each axis). The yaw is drawn
	        // from [0, 360) and the pitch is level.
	        mob.func_70012_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o() + 0.5D, (double)blockpos.func_177952_p() + 0.5D, rand.nextFloat() * 360.0F, 0.0F);
	        // func_213386_a with SpawnReason.REINFORCEMENT and null data and tag, then
	        // func_70656_aK, run only when func_217376_c returns true.
	        if (this.field_145850_b.func_217376_c(mob)) {
	        	mob.func_213386_a((ServerWorld)this.field_145850_b, this.field_145850_b.func_175649_E(mob.func_233580_cy_()), SpawnReason.REINFORCEMENT, (ILivingEntityData)null, (CompoundNBT)null);
	        	mob.func_70656_aK();
	        }
	      
	   }
	}

	/**
	 * The ray's start is derived from the block centre and the offsets below, and its end is the
	 * entity's func_226277_ct_, func_226280_cw_ and func_226281_cx_ coordinates.
	 */
	public boolean canEntityBeSeen(Entity entityIn) {
		BlockPos blockpos = this.func_174877_v();
		Vector3d vector3d = new Vector3d((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o() + 0.5D, (double)blockpos.func_177952_p() + 0.5D);
		Vector3d vector3d1 = new Vector3d(entityIn.func_226277_ct_(), entityIn.func_226280_cw_(), entityIn.func_226281_cx_());
		// Each offset is +0.4 when the entity's coordinate exceeds the centre's and −0.4
		// otherwise, so an entity at higher x, lower y and higher z gives (0.4, −0.4, 0.4).
		double d0 = vector3d.func_82615_a() < vector3d1.func_82615_a() ? 0.4D : -0.4D;
		double d1 = vector3d.func_82617_b() < vector3d1.func_82617_b() ? 0.4D : -0.4D;
		double d2 = vector3d.func_82616_c() < vector3d1.func_82616_c() ? 0.4D : -0.4D;
		// Scaling by 2.5 makes the probe offsets ±1.0, which is (1.0, −1.0, 1.0) in that example;
		// if the block state there passes func_235785_r_, all offsets become zero and the ray
		// starts at the exact centre.
		if (this.field_145850_b.func_180495_p(blockpos.func_177963_a(d0 * 2.5D, d1 * 2.5D, d2 * 2.5D)).func_235785_r_(this.field_145850_b, blockpos.func_177963_a(d0 * 2.5D, d1 * 2.5D, d2 * 2.5D))) {
			d0 = 0.0D;
			d1 = 0.0D;
			d2 = 0.0D;
		}

		vector3d = vector3d.func_72441_c(d0, d1, d2);
		Vector3d vector3d2 = vector3d.func_178787_e(vector3d1.func_216371_e()).func_216371_e();
		vector3d = vector3d.func_178787_e(vector3d2.func_72432_b());
		// An entity in another world fails here before any ray is cast, and so does one whose
		// func_72436_e result against the adjusted start exceeds 16384.
		if (entityIn.field_70170_p != this.field_145850_b) {
			return false;
		} else if (vector3d1.func_72436_e(vector3d) > 16384.0D) {
			return false;
		} else {
			// FluidMode.NONE leaves fluids out of the trace, and only a MISS result counts as
			// visible.
			return this.field_145850_b.func_217299_a(new RayTraceContext(vector3d, vector3d1, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, (Entity)null)).func_216346_c() == RayTraceResult.Type.MISS;
		}
	}

	/**
	 * Returns false when func_217366_a finds no player within spawnRange of the centre, or when
	 * the found player passes func_184812_l_; otherwise canEntityBeSeen decides.
	 */
	private boolean isActivated() {
		BlockPos blockpos = this.func_174877_v();
		PlayerEntity player = this.field_145850_b.func_217366_a((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o() + 0.5D, (double)blockpos.func_177952_p() + 0.5D, this.spawnRange, false);

		if (player != null && !player.func_184812_l_()) {
			return canEntityBeSeen(player);
		}
		return false;
	}
	
	// onDataPacket対応
	@Nullable
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(this.field_174879_c, 1, this.func_189517_E_());
	}
	
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
	      super.func_230337_a_(state, nbt);
	      this.potentialSpawns.clear();
	      // Only a list tag (9) is read, with its entries taken as compounds (10), and each entry
	      // becomes one WeightedSpawnerEntity; the clear above stops repeated loads from piling up
	      // entries.
	      if (nbt.func_150297_b("SpawnPotentials", 9)) {
	         ListNBT listnbt = nbt.func_150295_c("SpawnPotentials", 10);
	         for(int i = 0; i < listnbt.size(); ++i) {
	            this.potentialSpawns.add(new WeightedSpawnerEntity(listnbt.func_150305_b(i)));
	         }
	      }

	      // An explicit SpawnData compound wins and gets weight 1, otherwise a weighted pick from
	      // the loaded potentials is used; with neither present, spawnData keeps its current
	      // value.
	      if (nbt.func_150297_b("SpawnData", 10)) {
	         this.setNextSpawnData(new WeightedSpawnerEntity(1, nbt.func_74775_l("SpawnData")));
	      } else if (!this.potentialSpawns.isEmpty()) {
	         this.setNextSpawnData(WeightedRandom.func_76271_a(this.func_145831_w().field_73012_v, this.potentialSpawns));
	      }

	      if (nbt.func_150297_b("SpawnRange", 99)) {
	         this.spawnRange = nbt.func_74765_d("SpawnRange");
	      }
	      
	   }
	
	/**
	 * When getEntityId yields null for an empty or malformed id, only base data is written, so
	 * loading that tag leaves spawnData and spawnRange untouched.
	 */
	public CompoundNBT func_189515_b(CompoundNBT compound) {
	      super.func_189515_b(compound);
	      ResourceLocation resourcelocation = this.getEntityId();
	      if (resourcelocation == null) {
	         return compound;
	      } else {
	         compound.func_218657_a("SpawnData", this.spawnData.func_185277_b().func_74737_b());
	         ListNBT listnbt = new ListNBT();
	         // With no potentials, the current spawnData is written as the single list entry.
	         if (this.potentialSpawns.isEmpty()) {
	            listnbt.add(this.spawnData.func_185278_a());
	         } else {
	            for(WeightedSpawnerEntity weightedspawnerentity : this.potentialSpawns) {
	               listnbt.add(weightedspawnerentity.func_185278_a());
	            }
	         }

			compound.func_218657_a("SpawnPotentials", listnbt);
			compound.func_74777_a("SpawnRange", this.spawnRange);
	         return compound;
	      }
	   }
	
	public void setNextSpawnData(WeightedSpawnerEntity nextSpawnData) {
		this.spawnData = nextSpawnData;
	}
	
	public void setEntityType(EntityType<?> type) {
		this.spawnData.func_185277_b().func_74778_a("id", Registry.field_212629_r.func_177774_c(type).toString());
	}
	
	@Nullable
	private ResourceLocation getEntityId() {
		// An empty string yields null without logging, while a string that ResourceLocation
		// rejects is logged with the block coordinates and also yields null.
		String s = this.spawnData.func_185277_b().func_74779_i("id");
		try {
			return StringUtils.func_151246_b(s) ? null : new ResourceLocation(s);
		} catch (ResourceLocationException resourcelocationexception) {
			BlockPos blockpos = this.func_174877_v();
			LOGGER.warn("Invalid entity id '{}' at spawner {}:[{},{},{}]", s, this.func_145831_w().func_234923_W_().func_240901_a_(), blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());
			return null;
		}
	}

	public CompoundNBT func_189517_E_() {
		CompoundNBT compoundnbt = this.func_189515_b(new CompoundNBT());
		// Removing SpawnPotentials keeps the list out of the tag that func_189518_D_ puts in its
		// packet.
		compoundnbt.func_82580_o("SpawnPotentials");
		return compoundnbt;
	}

	public boolean func_183000_F() {
		return true;
	}

}
