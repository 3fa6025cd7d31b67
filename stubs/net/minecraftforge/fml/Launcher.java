// Plain stand-in for what Forge and the game do at start, written from this mod's calls.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Loads the mod once per JVM, then holds a server world with one player. */
public class Launcher {
    private static final String MOD_PACKAGE = "velterel.nikkorihazard";
    private static Launcher instance;

    public final ServerWorld world;
    public final ServerPlayerEntity player;
    private final String modId;

    private Launcher(String modId, ServerWorld world, ServerPlayerEntity player) {
        this.modId = modId;
        this.world = world;
        this.player = player;
    }

    public static synchronized Launcher start() {
        if (instance == null) {
            try {
                instance = load();
            } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
                throw new IllegalStateException("the mod failed to load", e);
            }
        }
        return instance;
    }

    private static Launcher load() throws ReflectiveOperationException, IOException, URISyntaxException {
        // The game's bootstrap: its own entries are registered before any mod loads.
        for (Class<?> holder : Arrays.asList(Items.class, Enchantments.class, Effects.class)) {
            Class.forName(holder.getName(), true, holder.getClassLoader());
        }
        MixinApplier.applyAll(Launcher.class.getClassLoader());
        // The game's built-in overworld settings hold the default spacing map itself, which is immutable.
        Registry.func_218325_a(WorldGenRegistries.field_243658_j, "minecraft:overworld",
                new DimensionSettings(new DimensionStructuresSettings(DimensionStructuresSettings.field_236191_b_)));
        List<Class<?>> classes = modClasses();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("no @Mod class in " + MOD_PACKAGE));
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModLoadingContext.get().setActiveNamespace(modId);
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only the listed dists are checked here, so every annotated class of the package is
            // registered; Forge also requires the subscriber's modid to match the mod being
            // loaded, which this stub ignores.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(DistExecutor.dist)) {
                subscriber.bus().bus().register(c);
            }
        }

        for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
            modBus.post(new RegistryEvent.Register<>(registry));
        }
        modBus.post(new EntityAttributeCreationEvent(EntityType.ATTRIBUTES));

        // Forge reads and keeps config files in the game's folders and loads server configs per
        // world when a server starts; this stub loads every config type at once from a new
        // temporary folder removed at exit, so each run starts without any saved file.
        Path configDir = Files.createTempDirectory(modId + "-config");
        configDir.toFile().deleteOnExit();
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.load(configDir);
            configDir.resolve(config.getFileName()).toFile().deleteOnExit();
        }

        modBus.post(new FMLCommonSetupEvent());
        // On the DEDICATED_SERVER side this stub posts no server setup event, where Forge posts
        // FMLDedicatedServerSetupEvent.
        if (DistExecutor.dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }

        ServerWorld world = (ServerWorld) MixinApplier.mixed(ServerWorld.class).getDeclaredConstructor().newInstance();
        ServerPlayerEntity player = new ServerPlayerEntity(world, "Player");
        world.func_217376_c(player);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        Minecraft.func_71410_x().field_71441_e = world;
        return new Launcher(modId, world, player);
    }

    /** Every class of the mod's package and its subpackages, from the class path's folders and jars. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = Launcher.class.getClassLoader();
        String root = MOD_PACKAGE.replace('.', '/');
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources(root))) {
            if (url.getProtocol().equals("jar")) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(root + "/")).forEach(names::add);
                }
            } else {
                Path dir = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : files.collect(Collectors.toList())) {
                        names.add(root + "/" + dir.relativize(file).toString().replace(File.separatorChar, '/'));
                    }
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".class") && !name.endsWith("-info.class")) {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
            }
        }
        return classes;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    private long count(IForgeRegistry<?> registry) {
        return registry.getValues().stream().filter(v -> modId.equals(registry.getKey(cast(v)).getNamespace())).count();
    }

    @SuppressWarnings("unchecked")
    private static <V> V cast(Object value) {
        return (V) value;
    }

    /** Starts the mod, ticks and saves its world; given "data <folder>", runs the mod's data providers into the folder instead (the game's data run). */
    public static void main(String[] args) throws IOException {
        Launcher launcher = start();
        if (args.length == 2 && args[0].equals("data")) {
            DataGenerator generator = new DataGenerator(Paths.get(args[1]));
            FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper()));
            generator.run();
            System.out.println("Wrote the data of mod " + launcher.modId + " to " + args[1]);
            return;
        }
        System.out.println("Loaded mod " + launcher.modId + ":");
        System.out.println("  blocks: " + launcher.count(ForgeRegistries.BLOCKS));
        System.out.println("  items: " + launcher.count(ForgeRegistries.ITEMS));
        System.out.println("  entity types: " + launcher.count(ForgeRegistries.ENTITIES));
        System.out.println("  enchantments: " + launcher.count(ForgeRegistries.ENCHANTMENTS));
        System.out.println("  effects: " + launcher.count(ForgeRegistries.POTIONS));
        System.out.println("  potions: " + launcher.count(ForgeRegistries.POTION_TYPES));
        System.out.println("  sounds: " + launcher.count(ForgeRegistries.SOUND_EVENTS));
        System.out.println("  particle types: " + launcher.count(ForgeRegistries.PARTICLE_TYPES));
        System.out.println("  tile entity types: " + launcher.count(ForgeRegistries.TILE_ENTITIES));
        System.out.println("  container types: " + launcher.count(ForgeRegistries.CONTAINERS));
        System.out.println("  features: " + launcher.count(ForgeRegistries.FEATURES));
        System.out.println("  structures: " + launcher.count(ForgeRegistries.STRUCTURE_FEATURES));
        System.out.println("  biomes: " + launcher.count(ForgeRegistries.BIOMES));
        launcher.tick(100);
        System.out.println("Ticked the server world with one player 100 times (game time " + launcher.world.gameTime + ").");
        launcher.world.save(); // as a server saves its worlds when it stops
        System.out.println("Saved the overworld; done.");
    }
}
