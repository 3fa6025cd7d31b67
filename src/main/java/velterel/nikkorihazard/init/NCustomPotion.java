/*
 * Defines six potions, each wrapping one effect from NCustomEffect at amplifier 0 with a duration
 * in ticks (600 ticks is 30 seconds at 20 ticks per second), and registers every Potion-valued
 * field of this class when the Potion registry event fires on the mod bus.
 */
package velterel.nikkorihazard.init;

import java.lang.reflect.Field;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/*ポーションの登録*/
@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NCustomPotion
{
	/*防御低下ポーション*/
	public static Potion POTION_DEFENCEDOWN = new Potion(new EffectInstance(NCustomEffect.EFFECT_DEFENCEDOWN, 600, 0)).setRegistryName("nikkorihazard", "potion_defencedown");
	/*雷弱体化ポーション*/
	public static Potion POTION_THUNDERREGISTDOWN = new Potion(new EffectInstance(NCustomEffect.EFFECT_THUNDERREGISTDOWN, 600, 0)).setRegistryName("nikkorihazard", "potion_thunderregistdown");
	/*にっこり酔いポーション*/
	public static Potion POTION_HIGHNIKKORI = new Potion(new EffectInstance(NCustomEffect.EFFECT_HIGHNIKKORI, 2400, 0)).setRegistryName("nikkorihazard", "potion_high_nikkori");
	/*死の宣告ポーション*/
	public static Potion POTION_DOOM = new Potion(new EffectInstance(NCustomEffect.EFFECT_DOOM, 1200, 0)).setRegistryName("nikkorihazard", "potion_deathcountdown");
	/*にっこり保護ポーション*/
	public static Potion POTION_NIKKORIPROTECTION = new Potion(new EffectInstance(NCustomEffect.EFFECT_NIKKORIPROTECTION, 1200, 0)).setRegistryName("nikkorihazard", "potion_nikkoriprotection");
	/*狂蜂毒ポーション*/
	public static Potion POTION_WASPPOISON = new Potion(new EffectInstance(NCustomEffect.EFFECT_WASPPOISON, 600, 0)).setRegistryName("nikkorihazard", "potion_wasppoison");

	/**
	 * Uses the same reflective field scan as the enchantment registration but has no registry-name
	 * check, so each Potion field is registered as it stands.
	 */
	@SubscribeEvent
	public static void registerPotions(RegistryEvent.Register<Potion> event)
	{
		try
		{
			for (Field f : NCustomPotion.class.getDeclaredFields())
			{
				// The fields are not final, so the value read here is whatever each field holds
				// when the event fires.
				Object obj = f.get(null);

				if (obj instanceof Potion)
				{
					event.getRegistry().register((Potion) obj);
				}
			}
		}
		catch (IllegalAccessException e)
		{
			// Rewraps the checked IllegalAccessException so a field that cannot be read fails
			// loudly instead of being skipped.
			throw new RuntimeException(e);
		}
	}
}
