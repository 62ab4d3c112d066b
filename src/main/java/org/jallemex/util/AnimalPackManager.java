/*
 * Parses one JSON resource into a map from pack name to AnimalPack, looks up one pack per species
 * into static constants, and on request copies them into ZAWAMain.PACKS keyed by entity class.
 * Static initialisation order carries the control flow: GSON must exist before DATA is read, and
 * DATA before any get call, which is why the three are declared in this order above the constants.
 * A missing file or a missing entry is logged and turned into an empty map or a fresh default
 * pack, while an IOException while reading stops the class from loading.
 */
package org.jallemex.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.reflect.TypeToken;

import net.minecraft.util.ResourceLocation;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.flying.EntityCockatoo;
import org.jallemex.entity.flying.EntityFrigate;
import org.jallemex.entity.flying.EntityGreatHornedOwl;
import org.jallemex.entity.flying.EntityMacaw;
import org.jallemex.entity.flying.EntityToucan;
import org.jallemex.entity.land.EntityAfricanElephant;
import org.jallemex.entity.land.EntityAfricanLion;
import org.jallemex.entity.land.EntityAmericanBison;
import org.jallemex.entity.land.EntityAmurLeopard;
import org.jallemex.entity.land.EntityAsianElephant;
import org.jallemex.entity.land.EntityBengalTiger;
import org.jallemex.entity.land.EntityBlackRhinoceros;
import org.jallemex.entity.land.EntityBlackSpiderMonkey;
import org.jallemex.entity.land.EntityBrazilianTapir;
import org.jallemex.entity.land.EntityCassowary;
import org.jallemex.entity.land.EntityCoati;
import org.jallemex.entity.land.EntityCommonChimp;
import org.jallemex.entity.land.EntityEchidna;
import org.jallemex.entity.land.EntityFijiBandedIguana;
import org.jallemex.entity.land.EntityGalapagosTortoise;
import org.jallemex.entity.land.EntityGaur;
import org.jallemex.entity.land.EntityGilaMonster;
import org.jallemex.entity.land.EntityGoldenLionTamarin;
import org.jallemex.entity.land.EntityGreenAnaconda;
import org.jallemex.entity.land.EntityGrevysZebra;
import org.jallemex.entity.land.EntityGrizzlyBear;
import org.jallemex.entity.land.EntityIndianGharial;
import org.jallemex.entity.land.EntityJaguar;
import org.jallemex.entity.land.EntityJapaneseGiantSalamander;
import org.jallemex.entity.land.EntityKoala;
import org.jallemex.entity.land.EntityKomodoDragon;
import org.jallemex.entity.land.EntityLowlandGorilla;
import org.jallemex.entity.land.EntityMarineIguana;
import org.jallemex.entity.land.EntityMeerkat;
import org.jallemex.entity.land.EntityMoose;
import org.jallemex.entity.land.EntityNileHippo;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.entity.land.EntityPlatypus;
import org.jallemex.entity.land.EntityPolarBear;
import org.jallemex.entity.land.EntityPygmyHippo;
import org.jallemex.entity.land.EntityRattleSnake;
import org.jallemex.entity.land.EntityRedKangaroo;
import org.jallemex.entity.land.EntityRedPanda;
import org.jallemex.entity.land.EntityReticulatedGiraffe;
import org.jallemex.entity.land.EntitySumatranRhinoceros;
import org.jallemex.entity.land.EntityTasmanianDevil;
import org.jallemex.entity.land.EntityThreeToedSloth;
import org.jallemex.entity.water.EntityBotoRiverDolphin;
import org.jallemex.entity.water.EntityBottlenoseDolphin;
import org.jallemex.entity.water.EntityCichlid;
import org.jallemex.entity.water.EntityGreatWhiteShark;
import org.jallemex.entity.water.EntityHawksbillSeaTurtle;
import org.jallemex.entity.water.EntityHumpbackWhale;
import org.jallemex.entity.water.EntityMorayEel;
import org.jallemex.entity.water.EntityOctopus;
import org.jallemex.entity.water.EntityOrca;
import org.jallemex.entity.water.EntityPacificWalrus;
import org.jallemex.entity.water.EntitySockeyeSalmon;
import org.jallemex.entity.water.EntityTigerShark;
import org.jallemex.entity.water.EntityTropicalFish;

/**
 * The pack of every species, read from assets/zawa/animal_packs.json when this class loads: the
 * file maps each pack's name (its constant's name in lower case) to its data. The packs name
 * items, so this class must load after the items are registered; registerPacks, called at the
 * start, fills ZAWAMain.PACKS. A species missing from the file gets the default pack.
 */
public class AnimalPackManager {
    /**
     * Gson has no built-in way to make a ResourceLocation, so this adapter builds one from each
     * JSON string in that position, e.g. "minecraft:apple"; a JSON object there makes getAsString
     * throw and the read fails.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ResourceLocation.class, (JsonDeserializer<ResourceLocation>) (json, type, context) -> new ResourceLocation(json.getAsString()))
            .create();
    /**
     * Static fields initialise in textual order: placed above GSON, read would find GSON null, and
     * placed below the constants, get would find DATA null.
     */
    private static final Map<String, AnimalPack> DATA = read("/assets/zawa/animal_packs.json");

    /**
     * Each constant is resolved once, when the class loads; its string must equal a top-level key
     * of the file exactly, case included, or a default pack stands in and a warning is logged.
     */
    public static final AnimalPack BRAZILIAN_TAPIR = get("brazilian_tapir");
    public static final AnimalPack CASSOWARY = get("cassowary");
    public static final AnimalPack COATI = get("coati");
    public static final AnimalPack GILA_MONSTER = get("gila_monster");
    /**
     * Keys need not match class names: EntityGoldenLionTamarin's pack is "tamarin", not
     * "golden_lion_tamarin".
     */
    public static final AnimalPack TAMARIN = get("tamarin");
    public static final AnimalPack ANACONDA = get("anaconda");
    public static final AnimalPack ZEBRA = get("zebra");
    public static final AnimalPack KOALA = get("koala");
    public static final AnimalPack MEERKAT = get("meerkat");
    public static final AnimalPack MOOSE = get("moose");
    public static final AnimalPack NILE_HIPPO = get("nile_hippo");
    public static final AnimalPack OKAPI = get("okapi");
    public static final AnimalPack PLATYPUS = get("platypus");
    public static final AnimalPack POLAR_BEAR = get("polar_bear");
    public static final AnimalPack RETICULATED_GIRAFFE = get("reticulated_giraffe");
    public static final AnimalPack TASMANIAN_DEVIL = get("tasmanian_devil");
    public static final AnimalPack TOUCAN = get("toucan");
    /**
     * "dolphin" is the bottlenose dolphin's pack; the river dolphin reads its own
     * "boto_river_dolphin" entry.
     */
    public static final AnimalPack DOLPHIN = get("dolphin");
    public static final AnimalPack CICHLID = get("cichlid");
    /**
     * "shark" holds the great white shark's data and is separate from "tiger_shark".
     */
    public static final AnimalPack SHARK = get("shark");
    public static final AnimalPack SEA_TURTLE = get("sea_turtle");
    public static final AnimalPack WHALE = get("whale");
    public static final AnimalPack MORAY_EEL = get("moray_eel");
    public static final AnimalPack ORCA = get("orca");
    public static final AnimalPack PACIFIC_WALRUS = get("pacific_walrus");
    public static final AnimalPack TIGER_SHARK = get("tiger_shark");
    public static final AnimalPack TROPICAL_FISH = get("tropical_fish");
    public static final AnimalPack COCKATOO = get("cockatoo");
    public static final AnimalPack FRIGATE = get("frigate");
    public static final AnimalPack GREAT_HORNED_OWL = get("great_horned_owl");
    public static final AnimalPack MACAW = get("macaw");
    public static final AnimalPack AFRICAN_ELEPHANT = get("african_elephant");
    public static final AnimalPack AFRICAN_LION = get("african_lion");
    public static final AnimalPack AMERICAN_BISON = get("american_bison");
    public static final AnimalPack AMUR_LEOPARD = get("amur_leopard");
    public static final AnimalPack ASIAN_ELEPHANT = get("asian_elephant");
    public static final AnimalPack BENGAL_TIGER = get("bengal_tiger");
    public static final AnimalPack BLACK_RHINOCEROS = get("black_rhinoceros");
    public static final AnimalPack BLACK_SPIDER_MONKEY = get("black_spider_monkey");
    public static final AnimalPack COMMON_CHIMP = get("common_chimp");
    public static final AnimalPack ECHIDNA = get("echidna");
    public static final AnimalPack FIJI_BANDED_IGUANA = get("fiji_banded_iguana");
    public static final AnimalPack GALAPAGOS_TORTOISE = get("galapagos_tortoise");
    public static final AnimalPack GAUR = get("gaur");
    public static final AnimalPack GRIZZLY_BEAR = get("grizzly_bear");
    public static final AnimalPack INDIAN_GHARIAL = get("indian_gharial");
    public static final AnimalPack JAGUAR = get("jaguar");
    public static final AnimalPack JAPANESE_GIANT_SALAMANDER = get("japanese_giant_salamander");
    public static final AnimalPack KOMODO_DRAGON = get("komodo_dragon");
    public static final AnimalPack LOWLAND_GORILLA = get("lowland_gorilla");
    public static final AnimalPack MARINE_IGUANA = get("marine_iguana");
    public static final AnimalPack PYGMY_HIPPO = get("pygmy_hippo");
    public static final AnimalPack RATTLE_SNAKE = get("rattle_snake");
    public static final AnimalPack RED_KANGAROO = get("red_kangaroo");
    public static final AnimalPack RED_PANDA = get("red_panda");
    public static final AnimalPack SUMATRAN_RHINOCEROS = get("sumatran_rhinoceros");
    public static final AnimalPack THREE_TOED_SLOTH = get("three_toed_sloth");
    public static final AnimalPack BOTO_RIVER_DOLPHIN = get("boto_river_dolphin");
    public static final AnimalPack OCTOPUS = get("octopus");
    public static final AnimalPack SOCKEYE_SALMON = get("sockeye_salmon");

    /**
     * Puts each species' pack into ZAWAMain.PACKS under its entity class.
     */
    public static void registerPacks() {
        // Calling this loads the class if nothing has used it yet, so the file is read by this
        // call at the latest. Each of the 60 entity classes gets one put with its own constant; a
        // new species needs both a constant above and a put here, or it gets no entry in PACKS.
        ZAWAMain.PACKS.put(EntityBrazilianTapir.class, BRAZILIAN_TAPIR);
        ZAWAMain.PACKS.put(EntityCassowary.class, CASSOWARY);
        ZAWAMain.PACKS.put(EntityCoati.class, COATI);
        ZAWAMain.PACKS.put(EntityGilaMonster.class, GILA_MONSTER);
        // Here and in the next two puts, class and constant names differ, so pair entries by this
        // list rather than by name.
        ZAWAMain.PACKS.put(EntityGoldenLionTamarin.class, TAMARIN);
        ZAWAMain.PACKS.put(EntityGreenAnaconda.class, ANACONDA);
        ZAWAMain.PACKS.put(EntityGrevysZebra.class, ZEBRA);
        ZAWAMain.PACKS.put(EntityKoala.class, KOALA);
        ZAWAMain.PACKS.put(EntityMeerkat.class, MEERKAT);
        ZAWAMain.PACKS.put(EntityMoose.class, MOOSE);
        ZAWAMain.PACKS.put(EntityNileHippo.class, NILE_HIPPO);
        ZAWAMain.PACKS.put(EntityOkapi.class, OKAPI);
        ZAWAMain.PACKS.put(EntityPlatypus.class, PLATYPUS);
        ZAWAMain.PACKS.put(EntityPolarBear.class, POLAR_BEAR);
        ZAWAMain.PACKS.put(EntityReticulatedGiraffe.class, RETICULATED_GIRAFFE);
        ZAWAMain.PACKS.put(EntityTasmanianDevil.class, TASMANIAN_DEVIL);
        ZAWAMain.PACKS.put(EntityToucan.class, TOUCAN);
        // The bottlenose dolphin class takes the plain DOLPHIN pack.
        ZAWAMain.PACKS.put(EntityBottlenoseDolphin.class, DOLPHIN);
        ZAWAMain.PACKS.put(EntityCichlid.class, CICHLID);
        // The great white shark class takes SHARK.
        ZAWAMain.PACKS.put(EntityGreatWhiteShark.class, SHARK);
        ZAWAMain.PACKS.put(EntityHawksbillSeaTurtle.class, SEA_TURTLE);
        ZAWAMain.PACKS.put(EntityHumpbackWhale.class, WHALE);
        ZAWAMain.PACKS.put(EntityMorayEel.class, MORAY_EEL);
        ZAWAMain.PACKS.put(EntityOrca.class, ORCA);
        ZAWAMain.PACKS.put(EntityPacificWalrus.class, PACIFIC_WALRUS);
        ZAWAMain.PACKS.put(EntityTigerShark.class, TIGER_SHARK);
        ZAWAMain.PACKS.put(EntityTropicalFish.class, TROPICAL_FISH);
        ZAWAMain.PACKS.put(EntityCockatoo.class, COCKATOO);
        ZAWAMain.PACKS.put(EntityFrigate.class, FRIGATE);
        ZAWAMain.PACKS.put(EntityGreatHornedOwl.class, GREAT_HORNED_OWL);
        ZAWAMain.PACKS.put(EntityMacaw.class, MACAW);
        ZAWAMain.PACKS.put(EntityAfricanElephant.class, AFRICAN_ELEPHANT);
        ZAWAMain.PACKS.put(EntityAfricanLion.class, AFRICAN_LION);
        ZAWAMain.PACKS.put(EntityAmericanBison.class, AMERICAN_BISON);
        ZAWAMain.PACKS.put(EntityAmurLeopard.class, AMUR_LEOPARD);
        ZAWAMain.PACKS.put(EntityAsianElephant.class, ASIAN_ELEPHANT);
        ZAWAMain.PACKS.put(EntityBengalTiger.class, BENGAL_TIGER);
        ZAWAMain.PACKS.put(EntityBlackRhinoceros.class, BLACK_RHINOCEROS);
        ZAWAMain.PACKS.put(EntityBlackSpiderMonkey.class, BLACK_SPIDER_MONKEY);
        ZAWAMain.PACKS.put(EntityCommonChimp.class, COMMON_CHIMP);
        ZAWAMain.PACKS.put(EntityEchidna.class, ECHIDNA);
        ZAWAMain.PACKS.put(EntityFijiBandedIguana.class, FIJI_BANDED_IGUANA);
        ZAWAMain.PACKS.put(EntityGalapagosTortoise.class, GALAPAGOS_TORTOISE);
        ZAWAMain.PACKS.put(EntityGaur.class, GAUR);
        ZAWAMain.PACKS.put(EntityGrizzlyBear.class, GRIZZLY_BEAR);
        ZAWAMain.PACKS.put(EntityIndianGharial.class, INDIAN_GHARIAL);
        ZAWAMain.PACKS.put(EntityJaguar.class, JAGUAR);
        ZAWAMain.PACKS.put(EntityJapaneseGiantSalamander.class, JAPANESE_GIANT_SALAMANDER);
        ZAWAMain.PACKS.put(EntityKomodoDragon.class, KOMODO_DRAGON);
        ZAWAMain.PACKS.put(EntityLowlandGorilla.class, LOWLAND_GORILLA);
        ZAWAMain.PACKS.put(EntityMarineIguana.class, MARINE_IGUANA);
        ZAWAMain.PACKS.put(EntityPygmyHippo.class, PYGMY_HIPPO);
        ZAWAMain.PACKS.put(EntityRattleSnake.class, RATTLE_SNAKE);
        ZAWAMain.PACKS.put(EntityRedKangaroo.class, RED_KANGAROO);
        ZAWAMain.PACKS.put(EntityRedPanda.class, RED_PANDA);
        ZAWAMain.PACKS.put(EntitySumatranRhinoceros.class, SUMATRAN_RHINOCEROS);
        ZAWAMain.PACKS.put(EntityThreeToedSloth.class, THREE_TOED_SLOTH);
        // The river dolphin keeps its own pack apart from DOLPHIN.
        ZAWAMain.PACKS.put(EntityBotoRiverDolphin.class, BOTO_RIVER_DOLPHIN);
        ZAWAMain.PACKS.put(EntityOctopus.class, OCTOPUS);
        ZAWAMain.PACKS.put(EntitySockeyeSalmon.class, SOCKEYE_SALMON);
    }

    /**
     * Resolves one constant from DATA; runs only from the static initialisers above, after DATA is
     * filled.
     */
    private static AnimalPack get(String name) {
        // DATA is empty when the file was missing, so every constant then takes the branch below.
        AnimalPack pack = DATA.get(name);
        if (pack == null) {
            ZAWAMain.logger.warn("No animal pack named {}, using the default pack", name);
            // Each missing name gets its own new AnimalPack, so two defaulted species never share
            // one object; its contents are whatever AnimalPack's no-argument constructor sets.
            return new AnimalPack();
        }
        return pack;
    }

    /**
     * The leading '/' makes Class.getResourceAsStream treat the path as absolute on the classpath
     * rather than relative to this class's package.
     */
    private static Map<String, AnimalPack> read(String path) {
        // The anonymous subclass keeps the full Map<String, AnimalPack> type at runtime; without
        // it Gson could not know to build AnimalPack values.
        Type type = new TypeToken<Map<String, AnimalPack>>() {
        }.getType();
        // try-with-resources closes the stream on every path, and a failure while closing also
        // lands in the IOException catch.
        try (InputStream in = AnimalPackManager.class.getResourceAsStream(path)) {
            // getResourceAsStream gives null for an absent resource instead of throwing, so this
            // is where a missing file shows.
            if (in == null) {
                ZAWAMain.logger.error("Missing animal pack file {}", path);
                // An empty map lets loading go on; each constant then logs its own warning.
                return new HashMap<>();
            }
            // UTF-8 is set explicitly so reading does not depend on the platform's default
            // charset.
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                // Malformed JSON makes Gson throw its own unchecked exceptions, which the catch
                // below does not take; they leave the static initialiser as they are.
                Map<String, AnimalPack> packs = GSON.fromJson(reader, type);
                // Gson returns null when the reader holds no JSON value at all, e.g. an empty
                // file, so that case is treated like a missing file.
                return packs == null ? new HashMap<>() : packs;
            }
        } catch (IOException e) {
            // Wrapped as unchecked since a static initialiser cannot throw checked exceptions; the
            // code that first touches the class gets an ExceptionInInitializerError, and later
            // uses get NoClassDefFoundError.
            throw new RuntimeException("Could not read " + path, e);
        }
    }
}
