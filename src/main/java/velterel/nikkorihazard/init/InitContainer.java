/*
 * Creates the mod's five menu container types as static constants and adds them to the container
 * registry when that registry's event fires on the mod bus. Each constant is built from its
 * container class's constructor reference and passed through register, which only sets the
 * registry name and returns the same object. The event handler finds the constants by reflection,
 * so a new ContainerType field placed in this class is registered without changing the handler.
 */
package velterel.nikkorihazard.init;

import java.lang.reflect.Field;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.inventory.ContainerNicobaltCoolerBox;
import velterel.nikkorihazard.inventory.ContainerNikkoriAnvil;
import velterel.nikkorihazard.inventory.ContainerNikkoriLunchBox;
import velterel.nikkorihazard.inventory.ContainerNikkoriSuitcase;
import velterel.nikkorihazard.inventory.ContainerWickedAnvil;

@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.MOD)
public class InitContainer {

    public static final ContainerType<ContainerNikkoriLunchBox> NIKKORILUNCHBOX = register(
            new ContainerType<>(ContainerNikkoriLunchBox::new), "nikkorilunchbox");

    public static final ContainerType<ContainerNicobaltCoolerBox> NICOBALTCOOLERBOX = register(
            new ContainerType<>(ContainerNicobaltCoolerBox::new), "nicobaltcoolerbox"
    );

    public static final ContainerType<ContainerNikkoriSuitcase> NIKKORISUITCASE = register(
            new ContainerType<>(ContainerNikkoriSuitcase::new), "nikkorisuitcase"
    );

    public static final ContainerType<ContainerNikkoriAnvil> NIKKORIANVIL = register(
            new ContainerType<>(ContainerNikkoriAnvil::new), "nikkorianvil"
    );

    public static final ContainerType<ContainerWickedAnvil> WICKEDANVIL = register(
            new ContainerType<>(ContainerWickedAnvil::new), "wickedanvil"
    );

    /**
     * Names are passed as bare paths with no namespace, unlike the other init classes, which build
     * a ResourceLocation under "nikkorihazard" explicitly.
     */
    public static ContainerType register(ContainerType containerType, String name) {
        containerType.setRegistryName(name);
        return containerType;
    }

    /**
     * Runs at HIGHEST priority, so these types are in the registry before ordinary-priority
     * handlers for the same event run.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void registerEntities(RegistryEvent.Register<ContainerType<?>> evt) {
        try {
            // Each declared field is read statically. A field holding an array of types would also
            // be registered, element by element. The Java reflection API does not fix the order of
            // declared fields, so nothing should depend on registration order.
            for (Field f : InitContainer.class.getDeclaredFields()) {
                Object obj = f.get(null);
                if (obj instanceof ContainerType) {
                    evt.getRegistry().register((ContainerType<?>) obj);
                } else if (obj instanceof ContainerType[]) {
                    for (ContainerType type : (ContainerType[]) obj) {
                        evt.getRegistry().register(type);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // The handler declares no checked exceptions, so a reflection access failure is
            // rethrown unchecked and stops registration.
            throw new RuntimeException(e);
        }
    }

}
