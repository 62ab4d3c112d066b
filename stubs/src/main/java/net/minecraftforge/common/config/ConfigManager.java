// Stand-in for Forge's ConfigManager: copies the values of a @Config class's file into its public
// static fields (defaults where the file has none) and writes the file back. Top-level values go to
// the "general" category, each options object to a category named after its field.
package net.minecraftforge.common.config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.Loader;

public class ConfigManager {
    private static final List<Class<?>> CONFIGS = new ArrayList<>();

    /** Called by the loader for each @Config class it finds. */
    public static void register(Class<?> configClass) {
        if (!CONFIGS.contains(configClass))
            CONFIGS.add(configClass);
    }

    public static void sync(String modid, Config.Type type) {
        for (Class<?> c : CONFIGS) {
            Config cfg = c.getAnnotation(Config.class);
            if (!cfg.modid().equals(modid))
                continue;
            Configuration file = new Configuration(new File(Loader.instance().getConfigDir(), (cfg.name().isEmpty() ? modid : cfg.name()) + ".cfg"));
            file.load();
            try {
                for (Field f : c.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()))
                        continue;
                    if (isValue(f.getType())) {
                        sync(file, "general", f, null);
                    } else {
                        Object options = f.get(null);
                        for (Field o : f.getType().getFields())
                            if (!Modifier.isStatic(o.getModifiers()) && isValue(o.getType()))
                                sync(file, f.getName(), o, options);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            // Saved on every sync here; Forge writes the file only when something changed.
            file.save();
        }
    }

    private static boolean isValue(Class<?> t) {
        return t.isPrimitive() || t == String.class || t == String[].class;
    }

    private static void sync(Configuration file, String category, Field f, Object owner) throws IllegalAccessException {
        Config.Name name = f.getAnnotation(Config.Name.class);
        String key = name == null ? f.getName() : name.value();
        Class<?> t = f.getType();
        Object v = f.get(owner);
        // @Config.Comment and @Config.RangeDouble are not read here; Forge writes the comment into
        // the file and applies the range to the entry.
        if (t == boolean.class) f.setBoolean(owner, file.get(category, key, (boolean) v).getBoolean());
        else if (t == int.class) f.setInt(owner, file.get(category, key, (int) v).getInt());
        else if (t == double.class) f.setDouble(owner, file.get(category, key, (double) v).getDouble());
        else if (t == float.class) f.setFloat(owner, (float) file.get(category, key, (float) v).getDouble());
        else if (t == String.class) f.set(owner, file.get(category, key, (String) v).getString());
        else if (t == String[].class) f.set(owner, file.get(category, key, (String[]) v).getStringList());
    }
}
