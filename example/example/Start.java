/*
 * Starts the mod the way NeoForge does, and no more: it builds the game bus and the mod buses,
 * bootstraps the vanilla registries, constructs the @Mod class, registers each @EventBusSubscriber
 * class found among the mod's classes on the bus and side its annotation names, fires the
 * registration, loads the common config from <run folder>/config and builds the creative tabs.
 * The Artifacts replacement under stubs/ joins in as the Artifacts mod would. Run with no argument
 * it shows the two tabs; with "client" it also runs the client setup; with "data" it runs data
 * generation into <run folder>/generated. Tests bring the mod up through load, once per JVM.
 */
package example;

import artifacts.client.item.ArtifactRenderers;
import artifacts.equipment.AttributeModifierHandler;
import artifacts.registry.ModDataComponents;

import com.gartavo.GartaVo;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Start {
    private static Start loaded;

    /** The mod's own bus, on which the mod-bus events are fired. */
    public final IEventBus modBus;
    /** The folder the config file is read from. */
    public final Path configFolder;

    private Start(IEventBus modBus, Path configFolder) {
        this.modBus = modBus;
        this.configFolder = configFolder;
    }

    public static void main(String[] args) throws IOException {
        List<String> modes = Arrays.asList(args);
        Path runFolder = Path.of("run");
        Start game = load(modes.contains("client") || modes.contains("data") ? Dist.CLIENT : Dist.DEDICATED_SERVER, runFolder);
        System.out.println("Config: " + game.configFolder.resolve(GartaVo.MODID + "-common.toml"));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            System.out.println("Tab " + tab.getDisplayName().getString() + ", icon "
                    + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + ", " + tab.getDisplayItems().size() + " items:");
            for (ItemStack stack : tab.getDisplayItems()) {
                System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
            }
        }
        if (modes.contains("client")) {
            game.modBus.post(new FMLClientSetupEvent());
            System.out.println("Client setup registered " + ArtifactRenderers.getRenderers().size() + " wearable renderers");
        }
        if (modes.contains("data")) {
            Path output = runFolder.resolve("generated");
            game.generateData(output);
            try (Stream<Path> files = Files.walk(output)) {
                files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("Wrote " + file));
            }
        }
    }

    /** Brings the mod up on the given side, once; later calls return the same game. */
    public static synchronized Start load(Dist dist, Path runFolder) {
        if (loaded != null) {
            return loaded;
        }
        FMLEnvironment.dist = dist;
        Bootstrap.bootStrap();
        IEventBus artifactsBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();

        // The Artifacts mod registers its components and its attribute listener first.
        ModDataComponents.DATA_COMPONENT_TYPES.register(artifactsBus);
        NeoForge.EVENT_BUS.register(AttributeModifierHandler.class);

        new GartaVo(modBus, new ModContainer(GartaVo.MODID));
        for (Class<?> type : modClasses()) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }

        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            artifactsBus.post(new RegisterEvent(registry.key()));
            modBus.post(new RegisterEvent(registry.key()));
        }
        Path configFolder = runFolder.resolve("config");
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, configFolder);
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        }
        loaded = new Start(modBus, configFolder);
        return loaded;
    }

    /** Runs the mod's data generation, client and server data both, into the folder. */
    public void generateData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, true, true, new ExistingFileHelper(true),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {
                })));
        generator.run();
    }

    /** Every class under com/gartavo in the mod's class folder or jar, as the loader scans them. */
    private static List<Class<?>> modClasses() {
        try {
            Path location = Path.of(GartaVo.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path root = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location).getPath("/");
            try (Stream<Path> files = Files.walk(root.resolve("com/gartavo"))) {
                return files.map(file -> root.relativize(file).toString())
                        .filter(name -> name.endsWith(".class"))
                        .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                        .sorted()
                        .<Class<?>>map(Start::classNamed)
                        .toList();
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot scan the mod's classes", e);
        }
    }

    private static Class<?> classNamed(String name) {
        try {
            return Class.forName(name, false, Start.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
