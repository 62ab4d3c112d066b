/*
 * Collects module options in a static set and, at post-initialization, loads each one from its own
 * config file, replacing the default with the stored value. Options join the set through
 * register(). ModuleManager.run() is called before the loop, so options registered during that
 * call are read in the same pass. Before init, getValue returns the constructor argument; after
 * init it returns the loaded value.
 */
package org.jallemex.configuration;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

import org.jallemex.entity.core.modules.ModuleManager;

public class ZAWAModuleConfig {
    public static Configuration config = new Configuration(new File("config/ZooAndWildAnimalsRebuilt1.12.2-2.1.0/ZAWAModules.cfg"));
    /**
     * ModuleOption does not override equals or hashCode, so the set compares by identity.
     * Re-registering one instance keeps a single entry, but two instances with the same key both
     * stay.
     */
    private static final Set<ModuleOption<?>> OPTIONS = new HashSet<>();

    public static void init(FMLPostInitializationEvent e) {
        ModuleManager.run();
        config.load();
        for (ModuleOption<?> opt : OPTIONS) {
            // This check reads typedValue while the others read value. Both hold the constructor
            // argument until init runs. Types not listed here are left at their default and are
            // not saved.
            if (opt.typedValue instanceof Integer) {
                // Example: for an option built with 5, get returns the stored int, or writes 5 as
                // the default if the key is absent. After this, value is an Integer, so none of
                // the later checks match and only one branch runs per option.
                opt.value = config.get(opt.category, opt.key, (Integer) opt.typedValue).getInt();
            }
            if (opt.value instanceof Boolean) {
                opt.value = config.get(opt.category, opt.key, (boolean) opt.value).getBoolean();
            }
            if (opt.value instanceof String) {
                opt.value = config.get(opt.category, opt.key, (String) opt.value).getString();
            }
            if (opt.value instanceof Double) {
                opt.value = config.get(opt.category, opt.key, (Double) opt.value).getDouble();
            }
            if (opt.value instanceof Float) {
                // The file keeps floats as doubles, so the result is narrowed back to float to
                // keep it the type T expects.
                opt.value = (float) config.get(opt.category, opt.key, (Float) opt.value).getDouble();
            }
            if (opt.value instanceof String[]) {
                opt.value = config.get(opt.category, opt.key, (String[]) opt.value).getStringList();
            }
            if (opt.value instanceof int[]) {
                opt.value = config.get(opt.category, opt.key, (int[]) opt.value).getIntList();
            }
            if (opt.value instanceof double[]) {
                opt.value = config.get(opt.category, opt.key, (double[]) opt.value).getDoubleList();
            }
            if (opt.value instanceof boolean[]) {
                opt.value = config.get(opt.category, opt.key, (boolean[]) opt.value).getBooleanList();
            }
        }
        // Saving after the loop writes the default of every handled key that was missing.
        config.save();
    }

    public static class ModuleOption<T> {
        public String key;
        public String category;
        /**
         * value is untyped so init can swap in the loaded value. typedValue caches the last typed
         * read.
         */
        private Object value;
        private T typedValue;

        public ModuleOption(String key, String category, T value) {
            this.key = key;
            this.category = category;
            this.value = value;
            this.typedValue = value;
        }

        @SuppressWarnings("unchecked")
        public T getValue() {
            typedValue = (T) value;
            return typedValue;
        }

        public ModuleOption<T> register() {
            OPTIONS.add(this);
            return this;
        }
    }
}
