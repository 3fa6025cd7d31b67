/*
 * Bootstraps the mod: the constructor attaches deferred registers, the server config, lifecycle
 * listeners and the network channel to the mod event bus, and the static registry subscribers fill
 * the sound and particle registries by reflection. Later lifecycle events run world generation
 * setup on the main thread, client setup through the proxy, and the data providers during data
 * generation. The proxy is chosen once per physical side when the class loads, and both the
 * constructor and client setup use it.
 */
package velterel.nikkorihazard;

import java.lang.reflect.Field;

import net.minecraft.data.DataGenerator;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import velterel.nikkorihazard.biome.NCBiomes;
import velterel.nikkorihazard.config.NCConfig;
import velterel.nikkorihazard.config.NConfigulateParameter;
import velterel.nikkorihazard.generator.NCItemModelProvider;
import velterel.nikkorihazard.generator.NCItemRecipeProvider;
import velterel.nikkorihazard.generator.NCLootTableProvider;
import velterel.nikkorihazard.init.InitParticleType;
import velterel.nikkorihazard.network.NCPacketHandler;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.world.NCFeature;
import velterel.nikkorihazard.world.NCFeatureConfig;
import velterel.nikkorihazard.world.NCStructure;

/**
 * The mod's main class. It starts what no registry subscriber starts by itself: the deferred
 * registers of features, structures and biomes, the server config, the network channel, the
 * proxy, the sounds and particle types, the world generation setup and the data generators.
 */
@Mod("nikkorihazard")
@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NikkoriHazard
{
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Built in the static initializer, so it already exists when the constructor calls init. The
     * client gets a ClientProxy and a dedicated server the plain CommonProxy, whose methods do
     * nothing.
     */
    public static final CommonProxy proxy = DistExecutor.safeRunForDist(() -> ClientProxy::new, () -> CommonProxy::new);

    public NikkoriHazard()
    {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The deferred registers must be attached to the mod bus here in the constructor, before
        // the registry events fire, or their entries are never registered.
        NCFeature.FEATURES.register(modBus);
        NCStructure.STRUCTURE_FEATURES.register(modBus);
        NCBiomes.BIOMES.register(modBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, NCConfig.SERVER_SPEC);
        modBus.addListener(EventPriority.NORMAL, false, ModConfig.ModConfigEvent.class, this::onConfigLoad);
        modBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::commonSetup);
        modBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, this::clientSetup);
        modBus.addListener(EventPriority.NORMAL, false, GatherDataEvent.class, this::gatherData);

        NCPacketHandler.register();
        proxy.init();
    }

    private void onConfigLoad(ModConfig.ModConfigEvent event)
    {
        // Every config event of this mod reaches this listener, so the spec identity check limits
        // baking to the server config.
        if (event.getConfig().getSpec() == NCConfig.SERVER_SPEC)
        {
            NConfigulateParameter.bakeServer();
        }
    }

    private void commonSetup(FMLCommonSetupEvent event)
    {
        // The three setups are queued to run on the main thread after the parallel setup phase,
        // one after another in this order.
        event.enqueueWork(() -> {
            NCStructure.setupStructures();
            NCFeatureConfig.setUpCustomFeatureConfig();
            NCBiomes.setupBiomes();
        });
    }

    private void clientSetup(FMLClientSetupEvent event)
    {
        event.enqueueWork(proxy::setupClient);
    }

    private void gatherData(GatherDataEvent event)
    {
        DataGenerator generator = event.getGenerator();
        generator.func_200390_a(new NCItemModelProvider(generator, event.getExistingFileHelper()));
        generator.func_200390_a(new NCItemRecipeProvider(generator));
        generator.func_200390_a(new NCLootTableProvider(generator));
    }

    /**
     * Each of these static methods is reached through the class-level mod bus subscription, and
     * the generic type of the event limits it to its own registry.
     */
    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event)
    {
        registerStaticFields(CustomSound.class, SoundEvent.class, event);
    }

    @SubscribeEvent
    public static void registerParticleTypes(RegistryEvent.Register<ParticleType<?>> event)
    {
        registerStaticFields(InitParticleType.class, ParticleType.class, event);
    }

    /**
     * Registers every static field of holder that holds a type object, as the init classes do.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerStaticFields(Class<?> holder, Class<?> type, RegistryEvent.Register event)
    {
        // Each declared field of holder, private and instance fields included, is read with a null
        // receiver, so all of them must be static and accessible. An instance field makes get
        // throw NullPointerException, and an inaccessible one ends up as a RuntimeException that
        // aborts registration. Fields holding another type, or null, fail isInstance and are
        // skipped: for example, a String field next to SoundEvent fields is ignored, while each
        // SoundEvent is registered.
        try {
            for (Field f : holder.getDeclaredFields()) {
                Object obj = f.get(null);
                if (type.isInstance(obj)) {
                    event.getRegistry().register(obj);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
