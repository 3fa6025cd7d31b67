/*
 * Makes a single check combining two world queries; the second query runs only when func_242413_ae
 * returns exactly 0.0F.
 */
package velterel.nikkorihazard.util;

import net.minecraft.world.IServerWorld;

public class WickedMoonProvider {
    // ウィックムーン: 月の値が0で、かつ夜であること
    public static boolean isWickedMoon(IServerWorld worldIn) {
        return worldIn.func_242413_ae() == 0.0F && !worldIn.func_201672_e().func_72935_r();
    }
}
