/*
 * Creates the mod's nine status effects as static fields, each a specific potion subclass named
 * under the nikkorihazard namespace, and registers them all when the Effect registry event fires
 * on the mod bus. The handler reflects over the declared fields and registers any value that is an
 * Effect, so a new effect only needs a field here. Each instance is built once, at class
 * initialization, and shared by everything that reads the field.
 */
package velterel.nikkorihazard.init;

import java.lang.reflect.Field;

import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.potion.PotionDefenceDown;
import velterel.nikkorihazard.potion.PotionDoom;
import velterel.nikkorihazard.potion.PotionHighNikkori;
import velterel.nikkorihazard.potion.PotionInkSplash;
import velterel.nikkorihazard.potion.PotionNikkoriProtection;
import velterel.nikkorihazard.potion.PotionNikkoriZombieFlesh;
import velterel.nikkorihazard.potion.PotionSuperShijimi;
import velterel.nikkorihazard.potion.PotionThunderResistDown;
import velterel.nikkorihazard.potion.PotionWaspPoison;

@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NCustomEffect {

    public static Effect EFFECT_INKSPLASH
            = (new PotionInkSplash()).setRegistryName(new ResourceLocation("nikkorihazard", "state_inksplash"));
    /**
     * Registry paths do not always follow the field name: this one is state_nikkori, and
     * EFFECT_DOOM below is state_deathcountdown, so a lookup by path must use these strings.
     */
    public static Effect EFFECT_NIKKORIZOMBIEFLESH
            = (new PotionNikkoriZombieFlesh()).setRegistryName(new ResourceLocation("nikkorihazard", "state_nikkori"));
    public static Effect EFFECT_SUPERSHIJIMI
            = (new PotionSuperShijimi()).setRegistryName(new ResourceLocation("nikkorihazard", "state_shijimi"));
    public static Effect EFFECT_DEFENCEDOWN
            = (new PotionDefenceDown()).setRegistryName(new ResourceLocation("nikkorihazard", "state_defencedown"));
    public static Effect EFFECT_THUNDERREGISTDOWN
            = (new PotionThunderResistDown()).setRegistryName(new ResourceLocation("nikkorihazard", "state_registdown_thunder"));
    public static Effect EFFECT_HIGHNIKKORI
            = (new PotionHighNikkori()).setRegistryName(new ResourceLocation("nikkorihazard", "state_high_nikkori"));
    public static Effect EFFECT_DOOM
            = (new PotionDoom()).setRegistryName(new ResourceLocation("nikkorihazard", "state_deathcountdown"));
    public static Effect EFFECT_NIKKORIPROTECTION
            = (new PotionNikkoriProtection()).setRegistryName(new ResourceLocation("nikkorihazard", "state_nikkoriprotection"));

    public static Effect EFFECT_WASPPOISON
            = (new PotionWaspPoison()).setRegistryName(new ResourceLocation("nikkorihazard", "state_wasppoison"));

    /**
     * Unlike the container and tile entity handlers, this one runs at default priority, accepts
     * only single Effect values (no arrays) and does no null-name check.
     */
    @SubscribeEvent
    public static void registerEffects(RegistryEvent.Register<Effect> evt) {
        try {
            for (Field f : NCustomEffect.class.getDeclaredFields()) {
                Object obj = f.get(null);
                if (obj instanceof Effect) {
                    evt.getRegistry().register((Effect) obj);
                }
            }
        } catch (IllegalAccessException e) {
            // The handler declares no checked exceptions, so a reflection access failure is
            // rethrown unchecked and stops effect registration.
            throw new RuntimeException(e);
        }
    }
}
