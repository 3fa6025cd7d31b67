/*
 * Static block filters that compare a block by identity against fixed Blocks constants. Two of
 * them are blacklists that decide which blocks may be destroyed, and one is a whitelist for the
 * miner. A block that is not named passes the blacklists and fails the whitelist.
 */
package velterel.nikkorihazard.util;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockBreakCheck {

    public static boolean canDestroyBlock(Block blockIn) {
        // Returns false for the twelve listed blocks and true for any other block, modded ones
        // included.
        return blockIn != Blocks.field_150357_h && blockIn != Blocks.field_150384_bq && blockIn != Blocks.field_150378_br
                && blockIn != Blocks.field_150483_bI && blockIn != Blocks.field_185776_dc && blockIn != Blocks.field_185777_dd
                && blockIn != Blocks.field_180401_cv && blockIn != Blocks.field_185779_df && blockIn != Blocks.field_189881_dj
                && blockIn != Blocks.field_150332_K && blockIn != Blocks.field_185775_db && blockIn != Blocks.field_150343_Z;
    }
    public static boolean canDestroyBlockWithObsidian(Block blockIn) {
        // Returns false for field_150343_Z and for every block that canDestroyBlock rejects.
        return blockIn != Blocks.field_150343_Z && canDestroyBlock(blockIn);
    }
    public static boolean canNikkoriMinerDestroy(Block blockIn) {
        // Returns true only for the sixteen listed blocks and refuses all others.
        return blockIn == Blocks.field_150346_d || blockIn == Blocks.field_150348_b || blockIn == Blocks.field_150347_e
                || blockIn == Blocks.field_150341_Y || blockIn == Blocks.field_150322_A || blockIn == Blocks.field_196656_g
                || blockIn == Blocks.field_196654_e || blockIn == Blocks.field_196650_c || blockIn == Blocks.field_150351_n
                || blockIn == Blocks.field_150365_q || blockIn == Blocks.field_150450_ax || blockIn == Blocks.field_150366_p
                || blockIn == Blocks.field_150352_o || blockIn == Blocks.field_150412_bA || blockIn == Blocks.field_150369_x
                || blockIn == Blocks.field_150478_aa;//とりあえず土・石系のみ
    }
}
