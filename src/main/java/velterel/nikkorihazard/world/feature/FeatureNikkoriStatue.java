/*
 * Builds a 14-row by 14-column patterned statue as a world feature, in a vertical plane whose
 * orientation is chosen at random. func_241855_a walks pos from a start one step off the given
 * spot until it stops. It requires the stopping block to match IS_GRASS_BLOCK, then checks the
 * space and only after that writes block states row by row. A rejected site is therefore left
 * unchanged. The class keeps no mutable state; the five shared constants are built once and read
 * by every call.
 */
package velterel.nikkorihazard.world.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.pattern.BlockStateMatcher;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * Takes NoFeatureConfig, so a placement depends only on pos, rand and the blocks already present
 * in reader.
 */
public class FeatureNikkoriStatue extends Feature<NoFeatureConfig> {

    /**
     * Shared states for the three pattern colours, built once; the field_150350_a state used for
     * the gaps is instead fetched with func_176223_P on each write in the loops.
     */
    private static final BlockState YELLOW = Blocks.field_196836_iG.func_176223_P();
    private static final BlockState RED = Blocks.field_196856_iQ.func_176223_P();
    private static final BlockState BLACK = Blocks.field_196858_iR.func_176223_P();
    /**
     * Each matcher compares a block state against a single block. IS_GRASS_BLOCK decides whether
     * the stopping position can serve as the base. IS_GRASS lets field_150349_c blocks pass the
     * space check alongside the func_175623_d test.
     */
    private static final BlockStateMatcher IS_GRASS_BLOCK = BlockStateMatcher.func_177638_a(Blocks.field_196658_i);
    private static final BlockStateMatcher IS_GRASS = BlockStateMatcher.func_177638_a(Blocks.field_150349_c);

    /**
     * The codec is only handed to the superclass; nothing in this class reads a config.
     */
    public FeatureNikkoriStatue(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    /**
     * Returns false when the base match or the space check fails, in both cases before any write.
     * Returns true once all 196 positions of the chosen plane are written. rand is drawn once per
     * call, and only after a base has matched.
     */
    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        pos = pos.func_177984_a();
        // The walk repeats func_177977_b while func_175623_d holds and func_177956_o stays above
        // 2. It stops on the first position that fails func_175623_d, or at the floor value 2.
        // Either way the matcher test below makes the decision.
        while (reader.func_175623_d(pos) && pos.func_177956_o() > 2) {
            pos = pos.func_177977_b();
        }

        // Any stop that does not match IS_GRASS_BLOCK ends the call with false and nothing
        // written. This includes a stop reached only because the floor of 2 was hit.
        if (!IS_GRASS_BLOCK.test(reader.func_180495_p(pos))) {
            return false;
        } else {
            // Despite their names, y_max_min ends up as the row count 14. x_z_max_min first holds
            // -6 as the lowest column and is later reused as the column counter of the write
            // loops.
            int y_max_min;
            int x_z_max_min;
            // nextInt(10) yields 0..9, so 5..9 pick the x/y plane and 0..4 the z/y plane, an even
            // split. Both branches write the same pattern.
            if (rand.nextInt(10) >= 5) {
                // statue built in the x/y plane
                x_z_max_min = -6;
                y_max_min = 14;
                // The space check requires every position in columns -6..7 and rows 1..13 to pass
                // func_175623_d or match IS_GRASS. Otherwise the method returns false before
                // writing. Row 0, the base level, is not checked.
                for (int x = x_z_max_min; x < 8; x++) {
                    for (int z = x_z_max_min + 5; z < x_z_max_min + 8; z++) {
                        for (int y = 1; y < y_max_min; y++) {
                            if (!reader.func_175623_d(pos.func_177982_a(x, y, 0)) && !IS_GRASS.test(reader.func_180495_p(pos.func_177982_a(x, y, 0)))) {
                                return false;
                            }
                        }
                    }
                }
                // x counts rows 0..13 and x_z_max_min counts columns -6..7, giving 14 writes per
                // row. Positions outside the pattern get the field_150350_a state, so the whole 14
                // by 14 area is overwritten.
                int x;
                for (x = 0; x < y_max_min; x++) {
                    for (x_z_max_min = -6; x_z_max_min < 8; x_z_max_min++) {
                        // Row 0 spans -1..2, which is 4 columns; row 1 spans -3..4 (8 columns) and
                        // row 2 spans -4..5 (10 columns). Each is centred on the line between
                        // columns 0 and 1. Rows 11, 12 and 13 repeat these widths in reverse, so
                        // the outline is symmetric top to bottom.
                        if (x == 0) {
                            if (x_z_max_min >= -1 && x_z_max_min <= 2) {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (x == 1) {
                            if (x_z_max_min >= -3 && x_z_max_min <= 4) {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (x == 2) {
                            if (x_z_max_min >= -4 && x_z_max_min <= 5) {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (x == 3) {
                            // The condition is false, giving YELLOW, for columns -5..-1 and 2..6.
                            // Of the rest, 0 and 1 get RED, and -6 and 7 get the field_150350_a
                            // state. Example: column -3 lies in -5..-1, so it gets YELLOW; column
                            // 0 is outside both ranges and inside 0..1, so it gets RED.
                            if ((x_z_max_min < -5 || x_z_max_min > -1) && (x_z_max_min < 2 || x_z_max_min > 6)) {
                                if (x_z_max_min >= 0 && x_z_max_min <= 1) {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), RED, 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            }
                        } else if (x == 4) {
                            // YELLOW goes to -5..-2, 0..1 and 3..6. Columns -1 and 2 fall between
                            // those ranges and get RED, which leaves only -6 and 7 for the
                            // field_150350_a state.
                            if ((x_z_max_min < -5 || x_z_max_min > -2) && (x_z_max_min < 0 || x_z_max_min > 1) && (x_z_max_min < 3 || x_z_max_min > 6)) {
                                if (x_z_max_min != -1 && x_z_max_min != 2) {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), RED, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            }
                        } else if (x == 5) {
                            // Rows 5 and 8 are solid YELLOW across all 14 columns.
                            reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                        } else if (x == 6) {
                            // YELLOW goes to -6..-4, -2..3 and 5..7, with BLACK at -3 and 4.
                            // Together these cover every column from -6 to 7, so this row has no
                            // field_150350_a positions.
                            if ((x_z_max_min < -6 || x_z_max_min > -4) && (x_z_max_min < -2 || x_z_max_min > 3) && (x_z_max_min < 5 || x_z_max_min > 7)) {
                                if (x_z_max_min != -3 && x_z_max_min != 4) {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), BLACK, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            }
                        } else if (x == 7) {
                            // YELLOW goes to -6..-3, 0..1 and 4..7, with BLACK at -2, -1, 2 and 3,
                            // which again covers all 14 columns.
                            if ((x_z_max_min < -6 || x_z_max_min > -3) && (x_z_max_min < 0 || x_z_max_min > 1) && (x_z_max_min < 4 || x_z_max_min > 7)) {
                                if (x_z_max_min != -2 && x_z_max_min != -1 && x_z_max_min != 2 && x_z_max_min != 3) {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), BLACK, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            }
                        } else if (x == 8) {
                            reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                        } else if (x == 9) {
                            // The BLACK columns -3 and 4 match row 6. YELLOW narrows to -5..-4,
                            // -2..3 and 5..6, so -6 and 7 get the field_150350_a state.
                            if ((x_z_max_min < -5 || x_z_max_min > -4) && (x_z_max_min < -2 || x_z_max_min > 3) && (x_z_max_min < 5 || x_z_max_min > 6)) {
                                if (x_z_max_min != -3 && x_z_max_min != 4) {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), BLACK, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            }
                        } else if (x == 10) {
                            // Repeats the layout of row 7 with the outer columns -6 and 7 trimmed:
                            // YELLOW at -5..-3, 0..1 and 4..6, BLACK at -2, -1, 2 and 3.
                            if ((x_z_max_min < -5 || x_z_max_min > -3) && (x_z_max_min < 0 || x_z_max_min > 1) && (x_z_max_min < 4 || x_z_max_min > 6)) {
                                if (x_z_max_min != -2 && x_z_max_min != -1 && x_z_max_min != 2 && x_z_max_min != 3) {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), BLACK, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            }
                        } else if (x == 11) {
                            // Rows 11 to 13 repeat the widths of rows 2, 1 and 0, closing the
                            // outline.
                            if (x_z_max_min >= -4 && x_z_max_min <= 5) {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (x == 12) {
                            if (x_z_max_min >= -3 && x_z_max_min <= 4) {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (x == 13) {
                            if (x_z_max_min >= -1 && x_z_max_min <= 2) {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(x_z_max_min, x, 0), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        }
                    }
                }
            } else {
                // statue built in the z/y plane
                x_z_max_min = -6;
                // Uses the same values and the same checks as the other branch. The column goes in
                // the third argument of func_177982_a and 0 in the first, which places the pattern
                // in the z/y plane.
                y_max_min = 14;
                // The space check for this plane probes columns -6..7 and rows 1..13 at (0, y, z).
                // It returns false early, before any write, just like the other branch.
                for (int z = x_z_max_min; z < 8; z++) {
                    for (int x = x_z_max_min + 5; x < x_z_max_min + 8; x++) {
                        for (int y = 1; y < y_max_min; y++) {
                            if (!reader.func_175623_d(pos.func_177982_a(0, y, z)) && !IS_GRASS.test(reader.func_180495_p(pos.func_177982_a(0, y, z)))) {
                                return false;
                            }
                        }
                    }
                }
                // z counts rows here, and the row chain below matches the x/y branch case for
                // case. A change to the pattern has to be made in both branches for the two
                // orientations to stay alike.
                int z;
                for (z = 0; z < y_max_min; z++) {
                    for (x_z_max_min = -6; x_z_max_min < 8; x_z_max_min++) {
                        if (z == 0) {
                            if (x_z_max_min >= -1 && x_z_max_min <= 2) {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (z == 1) {
                            if (x_z_max_min >= -3 && x_z_max_min <= 4) {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (z == 2) {
                            if (x_z_max_min >= -4 && x_z_max_min <= 5) {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (z == 3) {
                            // Same column ranges as row 3 of the other branch: YELLOW at -5..-1
                            // and 2..6, RED at 0..1, and field_150350_a at -6 and 7.
                            if ((x_z_max_min < -5 || x_z_max_min > -1) && (x_z_max_min < 2 || x_z_max_min > 6)) {
                                if (x_z_max_min >= 0 && x_z_max_min <= 1) {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), RED, 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            }
                        } else if (z == 4) {
                            if ((x_z_max_min < -5 || x_z_max_min > -2) && (x_z_max_min < 0 || x_z_max_min > 1) && (x_z_max_min < 3 || x_z_max_min > 6)) {
                                if (x_z_max_min != -1 && x_z_max_min != 2) {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), RED, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            }
                        } else if (z == 5) {
                            reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                        } else if (z == 6) {
                            // Rows 6, 7, 9 and 10 here use exactly the ranges of the x/y branch,
                            // placing BLACK at -3 and 4 or at -2, -1, 2 and 3.
                            if ((x_z_max_min < -6 || x_z_max_min > -4) && (x_z_max_min < -2 || x_z_max_min > 3) && (x_z_max_min < 5 || x_z_max_min > 7)) {
                                if (x_z_max_min != -3 && x_z_max_min != 4) {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), BLACK, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            }
                        } else if (z == 7) {
                            if ((x_z_max_min < -6 || x_z_max_min > -3) && (x_z_max_min < 0 || x_z_max_min > 1) && (x_z_max_min < 4 || x_z_max_min > 7)) {
                                if (x_z_max_min != -2 && x_z_max_min != -1 && x_z_max_min != 2 && x_z_max_min != 3) {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), BLACK, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            }
                        } else if (z == 8) {
                            reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                        } else if (z == 9) {
                            if ((x_z_max_min < -5 || x_z_max_min > -4) && (x_z_max_min < -2 || x_z_max_min > 3) && (x_z_max_min < 5 || x_z_max_min > 6)) {
                                if (x_z_max_min != -3 && x_z_max_min != 4) {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), BLACK, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            }
                        } else if (z == 10) {
                            if ((x_z_max_min < -5 || x_z_max_min > -3) && (x_z_max_min < 0 || x_z_max_min > 1) && (x_z_max_min < 4 || x_z_max_min > 6)) {
                                if (x_z_max_min != -2 && x_z_max_min != -1 && x_z_max_min != 2 && x_z_max_min != 3) {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                                } else {
                                    reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), BLACK, 3);
                                }
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            }
                        } else if (z == 11) {
                            if (x_z_max_min >= -4 && x_z_max_min <= 5) {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (z == 12) {
                            if (x_z_max_min >= -3 && x_z_max_min <= 4) {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        } else if (z == 13) {
                            // Last row: four YELLOW columns -1..2, matching row 0.
                            if (x_z_max_min >= -1 && x_z_max_min <= 2) {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), YELLOW, 3);
                            } else {
                                reader.func_180501_a(pos.func_177982_a(0, z, x_z_max_min), Blocks.field_150350_a.func_176223_P(), 3);
                            }
                        }
                    }
                }
            }
            // Reached only when the base matched and the space check passed; by then all 196
            // positions of the chosen plane have been written.
            return true;
        }
    }
}
