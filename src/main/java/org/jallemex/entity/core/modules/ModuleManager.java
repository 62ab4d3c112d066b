/*
 * Holds one shared instance of each module type and records which modules apply to which animal
 * class. GLOBAL_MODULES lists modules offered to every animal, while ADDITIONAL_MODULES maps an
 * entity class to extra modules, filled through addModule from the static initializer. Everything
 * is built once, when the class is first initialized. Because each module is a single shared
 * instance, any field on a module is shared by every animal, and the shown modules keep per-animal
 * values on the entity itself.
 */
package org.jallemex.entity.core.modules;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.type.AnimalPackModule;
import org.jallemex.entity.core.modules.type.CuriosityModule;
import org.jallemex.entity.core.modules.type.DateModule;
import org.jallemex.entity.core.modules.type.EnrichmentModule;
import org.jallemex.entity.core.modules.type.GenderModule;
import org.jallemex.entity.core.modules.type.HungerModule;
import org.jallemex.entity.core.modules.type.ModuleStanding;
import org.jallemex.entity.core.modules.type.ModuleThirst;
import org.jallemex.entity.core.modules.type.NearbyFoodModule;
import org.jallemex.entity.core.modules.type.SaddleModule;
import org.jallemex.entity.core.modules.type.ScaleModule;
import org.jallemex.entity.core.modules.type.UsableModule;
import org.jallemex.entity.core.modules.type.VariantModule;
import org.jallemex.entity.land.EntityAfricanElephant;
import org.jallemex.entity.land.EntityAfricanLion;
import org.jallemex.entity.land.EntityAmericanBison;
import org.jallemex.entity.land.EntityAmurLeopard;
import org.jallemex.entity.land.EntityAsianElephant;
import org.jallemex.entity.land.EntityBengalTiger;
import org.jallemex.entity.land.EntityBlackRhinoceros;
import org.jallemex.entity.land.EntityBlackSpiderMonkey;
import org.jallemex.entity.land.EntityGrevysZebra;
import org.jallemex.entity.land.EntityGrizzlyBear;
import org.jallemex.entity.land.EntityLowlandGorilla;
import org.jallemex.entity.land.EntityNileHippo;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.entity.land.EntityPolarBear;
import org.jallemex.entity.land.EntityPygmyHippo;
import org.jallemex.entity.land.EntityRedKangaroo;
import org.jallemex.entity.land.EntityReticulatedGiraffe;
import org.jallemex.entity.land.EntitySumatranRhinoceros;
import org.jallemex.entity.water.EntityPacificWalrus;

public class ModuleManager {

    /**
     * These are created during class initialization and must stay above the static block: static
     * initializers run in textual order, so moving them below it would add nulls to the sets.
     */
    public static final VariantModule VARIANT = new VariantModule();
    public static final GenderModule GENDER = new GenderModule();
    public static final DateModule DATE = new DateModule();
    public static final ScaleModule SCALE = new ScaleModule();
    public static final NearbyFoodModule NEARBY_FOOD = new NearbyFoodModule();
    public static final HungerModule HUNGER = new HungerModule();
    public static final AnimalPackModule PACK = new AnimalPackModule();
    public static final SaddleModule SADDLE = new SaddleModule();
    public static final CuriosityModule CURIOSITY = new CuriosityModule();
    public static final EnrichmentModule ENRICHMENT = new EnrichmentModule();
    public static final UsableModule USABLE = new UsableModule();
    public static final ModuleStanding STANDING = new ModuleStanding();
    public static final ModuleThirst THIRST = new ModuleThirst();

    /**
     * The body is empty, but calling this static method still triggers this class's
     * initialization, which runs the static block below if it has not run yet.
     */
    public static void run() {
    }

    /**
     * Keyed by exact entity class, and each value set holds the modules that class gets on top of
     * the global ones. This is declared before the static block so the map exists when addModule
     * runs there.
     */
    public static final Map<Class<? extends IModuleHolder<?>>, Set<AnimalModule<AbstractZawaLand>>> ADDITIONAL_MODULES = new HashMap<>();
    public static final Map<Class<? extends IModuleHolder<?>>, Set<AnimalModule<AbstractZawaLand>>> REMOVAL_MODULES = new HashMap<>();
    /**
     * Because this is a HashSet, the order of the adds below carries no meaning, and adding the
     * same module twice keeps a single entry.
     */
    public static final Set<AnimalModule<AbstractZawaLand>> GLOBAL_MODULES = new HashSet<>();

    static {
        GLOBAL_MODULES.add(PACK);
        GLOBAL_MODULES.add(HUNGER);
        GLOBAL_MODULES.add(ENRICHMENT);
        GLOBAL_MODULES.add(THIRST);
        GLOBAL_MODULES.add(USABLE);
        GLOBAL_MODULES.add(VARIANT);
        GLOBAL_MODULES.add(GENDER);
        GLOBAL_MODULES.add(DATE);
        GLOBAL_MODULES.add(SCALE);
        GLOBAL_MODULES.add(NEARBY_FOOD);
        GLOBAL_MODULES.add(CURIOSITY);

        // These are per-class extras. For example, EntityPolarBear receives STANDING here and
        // CURIOSITY further down, ending with the set {STANDING, CURIOSITY}. CURIOSITY is also in
        // GLOBAL_MODULES, so it appears in both places.
        addModule(EntityPolarBear.class, STANDING);
        addModule(EntityGrizzlyBear.class, STANDING);
        addModule(EntityAsianElephant.class, SADDLE);
        addModule(EntityOkapi.class, SADDLE);
        addModule(EntityReticulatedGiraffe.class, SADDLE);
        addModule(EntityAfricanElephant.class, SADDLE);
        addModule(EntityAmericanBison.class, SADDLE);
        addModule(EntityGrevysZebra.class, SADDLE);
        addModule(EntityLowlandGorilla.class, CURIOSITY);
        addModule(EntityNileHippo.class, CURIOSITY);
        addModule(EntityPygmyHippo.class, CURIOSITY);
        addModule(EntityPolarBear.class, CURIOSITY);
        addModule(EntityRedKangaroo.class, CURIOSITY);
        addModule(EntitySumatranRhinoceros.class, CURIOSITY);
        addModule(EntityBengalTiger.class, CURIOSITY);
        addModule(EntityBlackSpiderMonkey.class, CURIOSITY);
        addModule(EntityAsianElephant.class, CURIOSITY);
        addModule(EntityAfricanLion.class, CURIOSITY);
        addModule(EntityGrizzlyBear.class, CURIOSITY);
        addModule(EntityAmurLeopard.class, CURIOSITY);
        addModule(EntityOkapi.class, CURIOSITY);
        addModule(EntityReticulatedGiraffe.class, CURIOSITY);
        addModule(EntityBlackRhinoceros.class, CURIOSITY);
        addModule(EntityPacificWalrus.class, CURIOSITY);
    }


    @SafeVarargs
    public static void addModule(Class<? extends AbstractZawaLand> clazz, AnimalModule<AbstractZawaLand>... modules) {
        // The set for a class is created on its first use, and later calls for the same class
        // merge into it. A call with no modules still leaves an empty set registered for that
        // class.
        if (!ADDITIONAL_MODULES.containsKey(clazz))
            ADDITIONAL_MODULES.put(clazz, new HashSet<>());
        // Duplicates collapse, both within one call and across calls, because the collected set
        // and the target set are both sets.
        ADDITIONAL_MODULES.get(clazz).addAll(Stream.of(modules).collect(Collectors.toSet()));
    }
}
