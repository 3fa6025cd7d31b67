/*
 * Spawns the mod's particle bursts: critical-hit sprays around an entity or a block position, and
 * face particles around a crop block. The two critical methods draw in the client Minecraft
 * instance's world, from net.minecraft.client, so they need a client environment.
 * spawnCropMaxAgeParticles instead uses the world it is given and that world's own random.
 */
package velterel.nikkorihazard.util;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import velterel.nikkorihazard.init.InitParticleType;

public class NCustomParticleSpawner
{
	public static void spawnMagicCriticalParticle(Entity entity, Random rand)
	{
		// Fifteen particles are spread within half the entity's func_213311_cf on x and z, centred
		// on its position. They sit at func_213302_cg above its y with ±0.25 jitter, and each
		// velocity component falls in [-0.5, 0.5).
		for(int i = 0; i < 15; i++)
   		{
        Minecraft.func_71410_x().field_71441_e.func_195594_a(InitParticleType.PARTICLE_MAGIC_CRITICAL, entity.func_226277_ct_() + (rand.nextDouble() - (double)0.5F) * (double)entity.func_213311_cf(), entity.func_226278_cu_() + (double)entity.func_213302_cg() + (rand.nextDouble() - (double)0.5F) * (double)0.5F, entity.func_226281_cx_() + (rand.nextDouble() - (double)0.5F) * (double)entity.func_213311_cf(), rand.nextDouble() - (double)0.5F, rand.nextDouble() - (double)0.5F, rand.nextDouble() - (double)0.5F);
     	}
	}
	
	public static void spawnMeleeCriticalParticle(BlockPos pos, Random rand)
	{
		for(int i = 0; i < 15; i++)
   		{
			// Offsets are taken from the block's integer corner, not its centre. For x = 10,
			// particles land in [9.4, 10.6), and y sits 1.5 above pos with ±0.25 jitter.
			Minecraft.func_71410_x().field_71441_e.func_195594_a(InitParticleType.PARTICLE_WEAPON_CRITICAL, pos.func_177958_n() + (rand.nextDouble() - (double)0.5F) * (double)1.2f, pos.func_177956_o() + 1.5f + (rand.nextDouble() - (double)0.5F) * (double)0.5F, pos.func_177952_p() + (rand.nextDouble() - (double)0.5F) * (double)1.2f, rand.nextDouble() - (double)0.5F, rand.nextDouble() - (double)0.5F, rand.nextDouble() - (double)0.5F);
		}
	}

	public static void spawnCropMaxAgeParticles(World world, BlockPos pos)
    {
       Random random = world.field_73012_v;

       // One particle is placed on each face whose neighbouring block fails func_200015_d.
       for(Direction direction : Direction.values())
       {
          BlockPos blockpos = pos.func_177972_a(direction);
          if (!world.func_180495_p(blockpos).func_200015_d(world, blockpos))
          {
             Direction.Axis direction$axis = direction.func_176740_k();
             // On the face's own axis the coordinate is 0.5 + 0.5625 × offset, just outside the
             // block. EAST gives 1.0625 and WEST gives -0.0625, while the other two axes are
             // random in [0, 1).
             double d1 = direction$axis == Direction.Axis.X ? 0.5D + 0.5625D * (double)direction.func_82601_c() : (double)random.nextFloat();
             double d2 = direction$axis == Direction.Axis.Y ? 0.5D + 0.5625D * (double)direction.func_96559_d() : (double)random.nextFloat();
             double d3 = direction$axis == Direction.Axis.Z ? 0.5D + 0.5625D * (double)direction.func_82599_e() : (double)random.nextFloat();
             world.func_195594_a(InitParticleType.PARTICLE_CROPMAXAGE, (double)pos.func_177958_n() + d1, (double)pos.func_177956_o() + d2, (double)pos.func_177952_p() + d3, 0.0D, 0.0D, 0.0D);
          }
       }
    }
}
