/*
 * Derives a whole day count from the world's func_76073_f value divided by 24000. It uses that
 * count to gate behaviour after the first day and after the seventh.
 */
package velterel.nikkorihazard.util;

import java.util.Locale;

import net.minecraft.world.IServerWorld;

public class NHardmodeUtil {
	public static int getDay(IServerWorld world) {
		// Integer division truncates, so 47999 gives 1 and 48000 gives 2. A quotient beyond int
		// range makes Integer.parseInt throw NumberFormatException.
		String day = String.format(Locale.ROOT, "%d", world.func_72912_H().func_76073_f() / 24000L);
		return Integer.parseInt(day);
	}
	
	public static boolean isNotFirstDay(IServerWorld world) {
		// True only from a count of 2 onward; isFullNikkoriDays needs 8 or more.
		return getDay(world) > 1;
	}
	
	public static boolean isFullNikkoriDays(IServerWorld world) {
		return getDay(world) > 7;
	}
}
