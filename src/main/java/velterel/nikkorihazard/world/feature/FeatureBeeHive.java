/*
 * Builds a hanging hive structure during world generation. func_241855_a first walks the start
 * position along a random path and requires the block found there to be one of three listed
 * blocks. It then scans up to seven offsets for a cell that passes func_175623_d and moves the
 * origin there. Next it picks one of three layered shapes, with odds of 5, 4 and 1 in 10, and
 * writes them cell by cell. It uses setBlockToAir to hollow the interior and setWaspSpawner to
 * place configured spawners, and the cached block states and LOGGER are the only state these
 * methods share.
 */
package velterel.nikkorihazard.world.feature;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomBlock;

/**
 * A feature with no configuration and no instance fields: each call draws only from the Random it
 * is given, so the shape and its gaps depend on that random sequence and on the blocks already in
 * the reader.
 */
public class FeatureBeeHive extends Feature<NoFeatureConfig>
{
    /**
     * Block states are read once when the class is initialised, so the NCustomBlock entries must
     * already be non-null by then, or class initialisation fails with a NullPointerException.
     */
    private static final BlockState BEEHIVE = NCustomBlock.BEEHIVE.func_176223_P();
    private static final BlockState SSB = NCustomBlock.SSB_NIKKORIWASP.func_176223_P();
    private static final BlockState BEEHIVE_CORE = NCustomBlock.BEEHIVE_CORE.func_176223_P();
    private static final BlockState AIR = Blocks.field_150350_a.func_176223_P();
    /**
     * Used only by setWaspSpawner, to report a spawner cell whose tile entity is not a
     * MobSpawnerTileEntity.
     */
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Hands the configuration codec to the Feature superclass; nothing else is stored.
     */
    public FeatureBeeHive(Codec<NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    /**
     * Returns false without writing any block when the start check or the gap check fails. It
     * returns true once a shape has been written, even if a spawner could not be configured.
     */
    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos position, NoFeatureConfig config) {
        position = position.func_177984_a();

        // Each pass keeps walking while func_175623_d holds, and also continues past a failing
        // cell on a one-in-three roll, so the stop point is random. The func_177956_o() > 2 bound
        // guarantees the walk ends even when every cell passes func_175623_d.
        while((reader.func_175623_d(position) || rand.nextInt(3) == 0) && position.func_177956_o() > 2) {
            position = position.func_177977_b();
            position = position.func_177977_b();            //二回で次の高度へ
        }

        // The block at the end of the walk must be one of these three, compared by Block rather
        // than by state, or nothing is generated.
        List<Block> blocklist = new ArrayList<>();
        blocklist.add(Blocks.field_196574_ab);
        blocklist.add(Blocks.field_196647_Y);
        blocklist.add(Blocks.field_196642_W);

        if(!blocklist.contains(reader.func_180495_p(position).func_177230_c())) {
            return false;
        } else {
            // The list grows to six entries only after the start check, so the other three blocks
            // are passed over in the scan below but cannot serve as the start block.
            blocklist.add(Blocks.field_196623_P);
            blocklist.add(Blocks.field_196619_M);
            blocklist.add(Blocks.field_196617_K);

            // look below for an air gap under the ground to hang the hive from
            int y;
            // The scan tries offsets -1 to -7 on the middle coordinate, the same direction the
            // layers grow because base is -1. Listed blocks are skipped, and the first unlisted
            // cell that passes func_175623_d becomes the new origin. If the loop runs out without
            // a break, position is unchanged and the hive is built starting at the start block
            // itself.
            for(y=1; y < 8; ++y) {
                if(!blocklist.contains(reader.func_180495_p(position.func_177982_a(0, -y, 0)).func_177230_c())) {
                    if(reader.func_175623_d(position.func_177982_a(0, -y, 0))) {
                        // position is replaced using the same y that located the passing cell. For
                        // example, with listed blocks at offsets 1 and 2 and a passing cell at 3,
                        // y is 3 when the loop breaks.
                        position = position.func_177979_c(y);
                        break;
                    }

                    // Only an unlisted cell at offset 5 that fails func_175623_d aborts. Unlisted
                    // failing cells at offsets 1 to 4, 6 or 7 are passed over and the scan goes
                    // on.
                    if(y == 5) {
                        return false;
                    }
                }
            }

            // choose runs from 0 to 9. A value of 0 selects type 2 (1 in 10), 1 to 4 select type 1
            // (4 in 10), and 5 to 9 keep type 0 (5 in 10).
            int choose = rand.nextInt(10);
            int BEEHIVEType = 0;
            // Every placement passes y * base as the middle offset, so layer 3 is written at
            // offset -3, matching the -y offsets of the gap scan.
            int base = -1;
            if(choose == 0) {
                BEEHIVEType = 2;
            } else if(choose < 5) {
                BEEHIVEType = 1;
            }

            // Type 0 spans a 4 by 4 footprint, with x from -2 to 1 and z from -1 to 2, over five
            // layers. Layers 0 and 4 are a 2 by 2 cap on x in {-1, 0}, z in {0, 1}, and layers 1
            // to 3 are a 12-cell ring around that same 2 by 2 core.
            if(BEEHIVEType == 0) {
                for(y = 0; y < 5; ++y) {
                    for(int x = -2; x < 2; ++x) {
                        for(int z = -1; z < 3; ++z) {
                            // Cells outside a layer's pattern are skipped rather than cleared, so
                            // existing blocks stay in place around the narrow caps.
                            if (y == 0) {
                                if ((x == 0 && z == 0) || (x == -1 && z == 0) || (x == -1 && z == 1) || (x == 0 && z == 1)) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            } else if (y == 1) {
                                // The four inner cells are written as air and the twelve ring
                                // cells are always BEEHIVE, so this layer has no random gaps.
                                if (x != -2 && z != -1 && z != 2 && x != 1) {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                } else {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            } else if (y == 2) {
                                if (x != -2 && z != -1 && z != 2 && x != 1) {
                                    // On a one-in-four roll at the (0, 0) cell, a spawner goes
                                    // into layer 1 instead. It lands at x = rand.nextInt(2) - 1,
                                    // in {-1, 0}, and z in {0, 1}, one of the four inner cells
                                    // just cleared there. Layer 1 is already complete, so nothing
                                    // later overwrites the spawner, and the (0, 0) cell of layer 2
                                    // is left as it was.
                                    if (x == 0 && z == 0 && rand.nextInt(4) == 0) {
                                        BlockPos spawnerpos = position.func_177982_a(rand.nextInt(2) - 1, 1 * base, rand.nextInt(2));
                                        setWaspSpawner(reader, spawnerpos);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else if(rand.nextInt(15) != 0) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if (y == 3) {
                                if (x == -2 || z == -1 || z == 2 || x == 1) {
                                    if(rand.nextInt(15) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if (y == 4) {
                                if ((x == 0 && z == 0) || (x == -1 && z == 0) || (x == -1 && z == 1) || (x == 0 && z == 1)) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            }
                        }
                    }
                }
            } else if(BEEHIVEType == 1) {
                // Type 1 uses a 5 by 5 footprint over nine layers. They taper through 1, 9 and 25
                // cells at one end and 9 and 1 at the other, around a hollow chamber in layers 3
                // to 6 walled by the 16-cell outer ring.
                for(y = 0; y < 9; ++y) {
                    for(int x = -2; x < 3; ++x) {
                        for(int z = -2; z < 3; ++z) {
                            if(y == 0) {
                                if(x == 0 && z == 0) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            } else if(y == 1) {
                                // The 3 by 3 square covers x and z from -1 to 1, nine cells in
                                // all.
                                if(x >= -1 && x <= 1 && z >= -1 && z <= 1) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            } else if(y == 2) {
                                // All 25 cells are written unconditionally, closing this end of
                                // the chamber.
                                reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                            } else if(y == 3) {
                                // The centre becomes BEEHIVE_CORE on a 1 in 18 roll and plain
                                // BEEHIVE otherwise. Ring cells in this layer open a gap 1 time in
                                // 20, about 16 / 20 = 0.8 gaps per layer.
                                if (x == 0 && z == 0) {
                                    if(rand.nextInt(18) == 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE_CORE, 2);
                                    } else {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    }
                                } else if (x == -2 || z == -2 || z == 2 || x == 2) {
                                    if(rand.nextInt(20) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 4) {
                                if(x == -2 || z == -2 || z == 2 || x == 2) {
                                    // Layers 4 to 6 use a 1 in 22 gap chance for ring cells,
                                    // slightly rarer than the 1 in 20 of layer 3.
                                    if(rand.nextInt(22) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else if(x == 0 && z == 0) {
                                    BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                    setWaspSpawner(reader, spawnerpos);
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 5) {
                                if(x == -2 || z == -2 || z == 2 || x == 2) {
                                    if(rand.nextInt(22) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 6) {
                                if(x == -2 || z == -2 || z == 2 || x == 2) {
                                    if(rand.nextInt(22) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else if(x == 0 && z == 0) {
                                    // A second spawner appears here on a 1 in 8 roll; otherwise
                                    // the centre is air.
                                    if(rand.nextInt(8) == 0) {
                                        BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                        setWaspSpawner(reader, spawnerpos);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 7) {
                                // Layers 7 and 8 mirror layers 1 and 0, closing the other end of
                                // the shell.
                                if(x >= -1 && x <= 1 && z >= -1 && z <= 1) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            } else if(y == 8) {
                                if(x == 0 && z == 0) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            }
                        }
                    }
                }
            } else if(BEEHIVEType == 2) {
                // Type 2 uses a 7 by 7 footprint over eleven layers. Each end has solid layers of
                // 1, 9 and 25 cells, and the six layers from 3 to 8 are walled by the 24-cell ring
                // at distance 3.
                for(y = 0; y < 11; ++y) {
                    for(int x = -3; x < 4; ++x) {
                        for(int z = -3; z < 4; ++z) {
                            if(y == 0) {
                                if(x == 0 && z == 0) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            } else if(y == 1) {
                                if(x >= -1 && x <= 1 && z >= -1 && z <= 1) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            } else if(y == 2) {
                                if(x >= -2 && x <= 2 && z >= -2 && z <= 2) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            } else if(y == 3) {
                                // Layers 3 and 4 also fill the centre and the four diagonal cells
                                // at (±1, ±1), forming an inner column; every other inner cell is
                                // cleared.
                                if(x == 0 && z == 0) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                } else if((z == -1 && (x == -1 || x == 1)) || (z == 1 && (x == -1 || x == 1))) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                } else if(x == -3 || z == -3 || z == 3 || x == 3) {
                                    // Ring gap odds differ by layer: 1 in 15 here, 1 in 14 in
                                    // layer 4 and 1 in 16 in layers 5 to 8. With 24 ring cells, 1
                                    // in 16 gives 24 / 16 = 1.5 expected gaps per layer.
                                    if(rand.nextInt(15) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 4) {
                                if(x == 0 && z == 0) {
                                    // The core block is placed unconditionally here, unlike type
                                    // 1's 1 in 18 roll.
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE_CORE, 2);
                                } else if((z == -1 && (x == -1 || x == 1)) || (z == 1 && (x == -1 || x == 1))) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                } else if(x == -3 || z == -3 || z == 3 || x == 3) {
                                    if(rand.nextInt(14) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 5) {
                                // The centre spawner is certain, and each of the four diagonal
                                // cells becomes another spawner on a 1 in 6 roll, so this layer
                                // holds one to five spawners.
                                if(x == 0 && z == 0) {
                                    BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                    setWaspSpawner(reader, spawnerpos);
                                } else if((z == -1 && (x == -1 || x == 1)) || (z == 1 && (x == -1 || x == 1))) {
                                    if(rand.nextInt(6) == 0) {
                                        BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                        setWaspSpawner(reader, spawnerpos);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else if(x == -3 || z == -3 || z == 3 || x == 3) {
                                    if(rand.nextInt(16) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 6) {
                                if(x == -3 || z == -3 || z == 3 || x == 3) {
                                    if(rand.nextInt(16) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 7) {
                                if(x == -3 || z == -3 || z == 3 || x == 3) {
                                    if(rand.nextInt(16) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else if(rand.nextInt(5) == 0) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), SSB, 2);
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 8) {
                                // This second unconditional spawner means a type 2 hive always has
                                // at least two.
                                if(x == 0 && z == 0) {
                                    BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                    setWaspSpawner(reader, spawnerpos);
                                } else if(x == -3 || z == -3 || z == 3 || x == 3) {
                                    if(rand.nextInt(16) != 0) {
                                        reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                    } else {
                                        setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                    }
                                } else {
                                    setBlockToAir(reader, position.func_177982_a(x, y * base, z));
                                }
                            } else if(y == 9) {
                                // Layers 9 and 10 mirror layers 2 and 0. The 5 by 5 layer stops at
                                // distance 2, so it does not reach the ring cells at distance 3.
                                if(x >= -2 && x <= 2 && z >= -2 && z <= 2) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            } else if(y == 10) {
                                if(x == 0 && z == 0) {
                                    reader.func_180501_a(position.func_177982_a(x, y * base, z), BEEHIVE, 2);
                                }
                            }
                        }
                    }
                }
            }

            // Reached for all three types; none of the shape writes can make the method return
            // false.
            return true;
        }
    }

    /**
     * Writes the spawner block first, then reads the tile entity back at the same position. The
     * instanceof guard makes a missing or mismatched tile entity produce a log line rather than an
     * exception.
     */
    private void setWaspSpawner(ISeedReader reader, BlockPos spawnerpos) {
        reader.func_180501_a(spawnerpos, Blocks.field_150474_ac.func_176223_P(), 2);
        TileEntity tileEntity = reader.func_175625_s(spawnerpos);
        // Only a MobSpawnerTileEntity is configured, through func_145881_a().func_200876_a with
        // InitEntity.NIKKORI_WASP.
        if (tileEntity instanceof MobSpawnerTileEntity) {
            ((MobSpawnerTileEntity)tileEntity).func_145881_a().func_200876_a(InitEntity.NIKKORI_WASP);
        } else {
            // On this path the block already written stays in place unconfigured, and generation
            // carries on.
            LOGGER.error("Failed to fetch mob spawner entity at ({}, {}, {})", spawnerpos.func_177958_n(), spawnerpos.func_177956_o(), spawnerpos.func_177952_p());
        }
    }

    /**
     * Interior cells are written as AIR explicitly rather than skipped, so any existing block
     * there is replaced and the chamber ends up hollow. The call uses the same flag value 2 as
     * every other placement.
     */
    private void setBlockToAir(ISeedReader reader, BlockPos pos) {
        reader.func_180501_a(pos, AIR, 2);
    }
}
