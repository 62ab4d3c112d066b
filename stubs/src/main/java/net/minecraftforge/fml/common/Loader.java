// Stand-in for Forge's mod loader: does for one mod class what Forge does at start. It scans the
// mod's classes for @Config and @Mod.EventBusSubscriber, sets the @SidedProxy fields for the side,
// fires the registry events, then calls the @Mod.EventHandler methods for preInit, init and postInit.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    /**
     * Relative to the working directory here; Forge uses the config folder of the game directory.
     */
    private File configDir = new File("config");

    public static Loader instance() {
        return INSTANCE;
    }

    public File getConfigDir() {
        return configDir;
    }

    /** Loads the mod as Forge does on the given side and returns its instance. */
    public Object load(Class<?> modClass, Side side) throws Exception {
        List<Class<?>> classes = scan(modClass);
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Config.class))
                ConfigManager.register(c);
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(side))
                MinecraftForge.EVENT_BUS.register(c);
        }
        for (Field f : modClass.getDeclaredFields()) {
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                f.setAccessible(true);
                f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
            }
        }
        Object mod = modClass.getDeclaredConstructor().newInstance();
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        fire(mod, new FMLPreInitializationEvent());
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method m : mod.getClass().getDeclaredMethods())
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
                m.invoke(mod, event);
    }

    /** Every class in the mod's package and below, from the folder or jar that holds the mod class. */
    private static List<Class<?>> scan(Class<?> modClass) throws Exception {
        String pkg = modClass.getPackage().getName().replace('.', '/');
        URI root = modClass.getProtectionDomain().getCodeSource().getLocation().toURI();
        List<String> names;
        if (root.getPath().endsWith(".jar")) {
            try (java.util.jar.JarFile jar = new java.util.jar.JarFile(new File(root))) {
                names = jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(pkg) && n.endsWith(".class")).collect(Collectors.toList());
            }
        } else {
            Path base = Paths.get(root);
            try (Stream<Path> files = Files.walk(base.resolve(pkg))) {
                names = files.map(p -> base.relativize(p).toString().replace(File.separatorChar, '/')).filter(n -> n.endsWith(".class")).collect(Collectors.toList());
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names)
            classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
        return classes;
    }
}
