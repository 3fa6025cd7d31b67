/*
 * Creates one instance of each custom enchantment as a public static final field, each with a
 * registry name in the "nikkorihazard" namespace, and registers them when the enchantment registry
 * event reaches register. The method finds the enchantments by reflection over this class's
 * fields, so adding one needs only a new Enchantment field with a registry name. The registry
 * name, not the field name, is the id used: POWEREDWAVE, for example, is registered as
 * "groundshake".
 */
package velterel.nikkorihazard.init;

import java.lang.reflect.Field;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.enchantment.EnchantmentBounds;
import velterel.nikkorihazard.enchantment.EnchantmentChestSearch;
import velterel.nikkorihazard.enchantment.EnchantmentEnergyDrain;
import velterel.nikkorihazard.enchantment.EnchantmentFaceBreaker;
import velterel.nikkorihazard.enchantment.EnchantmentHaraherazu;
import velterel.nikkorihazard.enchantment.EnchantmentKickback;
import velterel.nikkorihazard.enchantment.EnchantmentMagicAmp;
import velterel.nikkorihazard.enchantment.EnchantmentMagicBooster;
import velterel.nikkorihazard.enchantment.EnchantmentMagicCritical;
import velterel.nikkorihazard.enchantment.EnchantmentMentalBreak;
import velterel.nikkorihazard.enchantment.EnchantmentMissionary;
import velterel.nikkorihazard.enchantment.EnchantmentNikkoriBossKiller;
import velterel.nikkorihazard.enchantment.EnchantmentNikkoriKiller;
import velterel.nikkorihazard.enchantment.EnchantmentOffhandFall;
import velterel.nikkorihazard.enchantment.EnchantmentPoweredWave;
import velterel.nikkorihazard.enchantment.EnchantmentQuickCharge;
import velterel.nikkorihazard.enchantment.EnchantmentSafetyMagic;
import velterel.nikkorihazard.enchantment.EnchantmentSealedCritical;
import velterel.nikkorihazard.enchantment.EnchantmentWickedKiller;

@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NCustomEnchantment
{
	/*ミッショナリー*/
	public static final Enchantment MISSIONARY = (new EnchantmentMissionary()).setRegistryName(new ResourceLocation("nikkorihazard", "missionary"));
	/*フェイスブレイカー*/
	public static final Enchantment FACEBREAKER = (new EnchantmentFaceBreaker()).setRegistryName(new ResourceLocation("nikkorihazard", "facebreaker"));
	/*ニッコリキラー*/
	public static final Enchantment NIKKORIKILLER = (new EnchantmentNikkoriKiller()).setRegistryName(new ResourceLocation("nikkorihazard", "nikkorikiller"));
	/*ウィッキッドキラー*/
	public static final Enchantment WICKEDKILLER = (new EnchantmentWickedKiller()).setRegistryName(new ResourceLocation("nikkorihazard", "wickedkiller"));
	/*オフハンドフォール*/
	public static final Enchantment OFFHANDFALL = (new EnchantmentOffhandFall()).setRegistryName(new ResourceLocation("nikkorihazard", "offhandfall"));
	/*パワードウェーヴ*/
	public static final Enchantment POWEREDWAVE = (new EnchantmentPoweredWave()).setRegistryName(new ResourceLocation("nikkorihazard", "groundshake"));
	/*ニッコリ討伐書*/
	public static final Enchantment NIKKORIBOSSKILLER = (new EnchantmentNikkoriBossKiller()).setRegistryName(new ResourceLocation("nikkorihazard", "nikkoribosskiller"));
	/*エナジードレイン*/
	public static final Enchantment ENERGYDRAIN = (new EnchantmentEnergyDrain()).setRegistryName(new ResourceLocation("nikkorihazard", "energydrain"));
	/*キックバック*/
	public static final Enchantment KICKBACK = (new EnchantmentKickback()).setRegistryName(new ResourceLocation("nikkorihazard", "kickback"));
	/*シールドクリティカル*/
	public static final Enchantment SEALEDCRITICAL = (new EnchantmentSealedCritical()).setRegistryName(new ResourceLocation("nikkorihazard", "sealedcritical"));
	/*メンタルブレイク*/
	public static final Enchantment MENTALBREAK = (new EnchantmentMentalBreak()).setRegistryName(new ResourceLocation("nikkorihazard", "mentalbreak"));
	/*マジックアンプ*/
	public static final Enchantment MAGICAMP = (new EnchantmentMagicAmp()).setRegistryName(new ResourceLocation("nikkorihazard", "magicamp"));
	/*マジックブースター*/
	public static final Enchantment MAGICBOOSTER = (new EnchantmentMagicBooster()).setRegistryName(new ResourceLocation("nikkorihazard", "magicbooster"));
	/*ハラヘラズ*/
	public static final Enchantment HARAHERAZU = (new EnchantmentHaraherazu()).setRegistryName(new ResourceLocation("nikkorihazard", "haraherazu"));
	/* バウンズ */
	public static final Enchantment BOUNDS = (new EnchantmentBounds()).setRegistryName(new ResourceLocation("nikkorihazard", "bounds"));
	/* チェストサーチ */
	public static final Enchantment CHESTSEARCH = (new EnchantmentChestSearch()).setRegistryName(new ResourceLocation("nikkorihazard", "chestsearch"));
	/* マジッククリティカル */
	public static final Enchantment MAGICCRITICAL = (new EnchantmentMagicCritical()).setRegistryName(new ResourceLocation("nikkorihazard", "magiccritical"));
	/* 装填短縮 */
	public static final Enchantment QUICKCHARGE = (new EnchantmentQuickCharge()).setRegistryName(new ResourceLocation("nikkorihazard", "quickcharge"));
	/*安全マジック*/
	public static final Enchantment SAFETYMAGIC = (new EnchantmentSafetyMagic()).setRegistryName(new ResourceLocation("nikkorihazard", "safetymagic"));

	/**
	 * Handles the Enchantment registry event and adds each Enchantment-valued static field of this
	 * class to the event's registry.
	 */
	@SubscribeEvent
	public static void register(RegistryEvent.Register<Enchantment> event)
	{
		try
		{
			// getDeclaredFields returns only fields declared in this class, in no order the
			// language guarantees, so registration order should not be assumed to match source
			// order.
			for (Field f : NCustomEnchantment.class.getDeclaredFields())
			{
				// Passing null as the target reads a static field; every field declared here is
				// static, and a non-static one would make this call throw NullPointerException.
				Object obj = f.get(null);

				// The instanceof test skips fields of other types and any field whose value is
				// null.
				if (obj instanceof Enchantment)
				{
					Enchantment effects = (Enchantment) obj;
					// An enchantment without a registry name is skipped rather than handed to the
					// registry; each field above sets one, so none of them is skipped.
					if (effects.getRegistryName() != null)
						event.getRegistry().register(effects);

				}
			}
		}
		catch (IllegalAccessException e)
		{
			// IllegalAccessException is checked, so it is rewrapped as a RuntimeException; a field
			// that cannot be read fails loudly instead of leaving that enchantment unregistered.
			throw new RuntimeException(e);
		}
	}
}
