/*
 * Spawns one EntityNikkoriQueenWasp near the block, with spawnQueenWasp as the shared path. Two
 * overrides call it: func_220062_a, which only does so when a game rule is on, and the explosion
 * override, which only does so on a ServerWorld. It makes up to ten random placement attempts, and
 * on the first one that finds ground and free space it adds the wasp and messages nearby players.
 * If every attempt fails, it writes the default BEEHIVE_CORE state back at pos instead.
 */
package velterel.nikkorihazard.block;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import velterel.nikkorihazard.entity.boss.EntityNikkoriQueenWasp;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomBlock;

public class BlockBeeHiveCore extends Block {

    public BlockBeeHiveCore(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Returns true as soon as one attempt spawns the wasp, and false after ten failed attempts.
     */
    public boolean spawnQueenWasp(ServerWorld world, BlockPos pos) {
        for (int i = 0; i < 10; i++) {
            // nextDouble is in [0, 1), so subtracting 0.5 and multiplying by 30 gives an offset in
            // [-15, 15); the vertical offset, nextInt(32) - 16, lies between -16 and 15.
            double x = pos.func_177958_n() + (RANDOM.nextDouble() - 0.5) * 30;
            double y = pos.func_177956_o() + (RANDOM.nextInt(32) - 16);
            double z = pos.func_177952_p() + (RANDOM.nextDouble() - 0.5) * 30;
            boolean foundGround = false;
            boolean spawnable = false;

            BlockPos spawnPos = new BlockPos(x, y, z);
            // A fresh wasp is built on every attempt, but it is only added to the world when
            // spawnable ends up true.
            EntityNikkoriQueenWasp wasp = new EntityNikkoriQueenWasp(InitEntity.NIKKORIQUEENWASP, world);

            if (world.func_175667_e(spawnPos)) {
                // Move down until a block with a solid material is directly below
                while (!foundGround && world.func_226660_f_(spawnPos) && spawnPos.func_177956_o() > 0) {
                    BlockPos belowPos = spawnPos.func_177977_b();
                    BlockState belowState = world.func_180495_p(belowPos);
                    if (belowState.func_185904_a().func_76230_c()) {
                        foundGround = true;
                    } else {
                        y--;
                        spawnPos = belowPos;
                    }
                }
                if (foundGround) {
                    // The wasp is moved to the found position first, so the check below tests its
                    // bounding box at that spot.
                    wasp.func_70107_b(
                            spawnPos.func_177958_n(),
                            spawnPos.func_177956_o(),
                            spawnPos.func_177952_p()
                    );
                    // Any hit from func_72953_d on that box rejects the spot, and the loop moves
                    // on to the next attempt.
                    if (!world.func_72953_d(wasp.func_174813_aQ())) {
                        spawnable = true;
                    }
                }
            }

            if (spawnable) {
                world.func_217376_c(wasp);
                wasp.func_70656_aK();

                AxisAlignedBB searchArea = new AxisAlignedBB(pos).func_186662_g(50);
                List<PlayerEntity> nearbyPlayers = world.func_217357_a(PlayerEntity.class, searchArea);

                if (!nearbyPlayers.isEmpty()) {
                    for (PlayerEntity player : nearbyPlayers) {
                        player.func_145747_a(new TranslationTextComponent("nc.msg.block.beehivecorebreak"), Util.field_240973_b_);
                    }
                }
                return true;
            }
        }
        // Reached only after all ten attempts fail; the core's default state is put back at pos
        // with flag 2.
        world.func_180501_a(pos, NCustomBlock.BEEHIVE_CORE.func_176223_P(), 2);
        return false;
    }

    @Override
    public void func_220062_a(BlockState state, ServerWorld worldIn, BlockPos pos, ItemStack stack) {
        super.func_220062_a(state, worldIn, pos, stack);
        // The super call always runs first, but the spawn only happens while this game rule is
        // enabled.
        if (worldIn.func_82736_K().func_223586_b(GameRules.field_223603_f)) {
            spawnQueenWasp(worldIn, pos);
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        // spawnQueenWasp needs a ServerWorld, so explosions in any other World do nothing here.
        if (worldIn instanceof ServerWorld) {
            spawnQueenWasp((ServerWorld) worldIn, pos);
        }
    }
}
