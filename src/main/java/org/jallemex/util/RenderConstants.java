/*
 * Builds each of the mod's entity and block models once, as a public static final field, from a
 * .cmf file whose location model() forms from a folder and a file name. The fields are set in the
 * order written when the class first loads, so the first read of any one of them, such as the
 * frames AnimationConstants strings together, constructs every model in the list. The class is
 * marked client-only, so it is absent on a dedicated server and server-side code must not refer to
 * it.
 */
package org.jallemex.util;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.model.ModelCMF;

/**
 * The shared models of the mod, one instance each, read from assets/zawa/models/entity. Renderers
 * give them their animators; entities use them as frames of their sleep and pose animations.
 */
@SideOnly(Side.CLIENT)
public class RenderConstants {
    /**
     * Path example: model("african_lion", "african_lion") gives
     * zawa:models/entity/african_lion/african_lion.cmf. An animal's adult, baby and pose models
     * share one folder and differ only in the file name.
     */
    public static final ModelCMF AFRICAN_LION = model("african_lion", "african_lion");
    /**
     * The baby is a separate ModelCMF instance read from its own file, not another view of the
     * adult field, so each can be changed on its own.
     */
    public static final ModelCMF AFRICAN_LION_BABY = model("african_lion", "african_lion_baby");
    /**
     * The anaconda has four files in green_anaconda: a default pose, left and right poses and a
     * curl, each a separate instance.
     */
    public static final ModelCMF ANACONDA_DEFAULT = model("green_anaconda", "green_anaconda");
    public static final ModelCMF ANACONDA_LEFT = model("green_anaconda", "green_anaconda_left");
    public static final ModelCMF ANACONDA_RIGHT = model("green_anaconda", "green_anaconda_right");
    public static final ModelCMF ANACONDA_CURL = model("green_anaconda", "green_anaconda_curl");
    /**
     * The folder is only a path segment, so non-animal models such as enrichment toys and blocks
     * use the same helper with folders like "enrichment" and "block".
     */
    public static final ModelCMF BALL = model("enrichment", "ball");
    public static final ModelCMF BARREL = model("block", "barrel");
    public static final ModelCMF BARREL_BOTTOM = model("block", "barrel_bottom");
    public static final ModelCMF BENGAL_TIGER = model("bengal_tiger", "bengal_tiger");
    public static final ModelCMF BENGAL_TIGER_BABY = model("bengal_tiger", "bengal_tiger_baby");
    /**
     * Sleeping models exist for both the adult and the baby cassowary, each from its own file.
     */
    public static final ModelCMF CASSOWARY = model("cassowary", "cassowary");
    public static final ModelCMF CASSOWARY_SLEEPING = model("cassowary", "cassowary_sleeping");
    public static final ModelCMF CASSOWARY_BABY = model("cassowary", "cassowary_baby");
    public static final ModelCMF CASSOWARY_BABY_SLEEPING = model("cassowary", "cassowary_baby_sleeping");
    public static final ModelCMF COATI = model("coati", "coati");
    public static final ModelCMF COATI_SLEEPING = model("coati", "coati_sleeping");
    public static final ModelCMF COATI_BABY = model("coati", "coati_baby");
    public static final ModelCMF COATI_BABY_SLEEPING = model("coati", "coati_baby_sleeping");
    /**
     * The cockatoo has short and flying files beside the default and baby; no sleeping file is
     * built for it here.
     */
    public static final ModelCMF COCKATOO = model("cockatoo", "cockatoo");
    public static final ModelCMF COCKATOO_SHORT = model("cockatoo", "cockatoo_short");
    public static final ModelCMF COCKATOO_FLYING = model("cockatoo", "cockatoo_flying");
    public static final ModelCMF COCKATOO_BABY = model("cockatoo", "cockatoo_baby");
    /**
     * The egg and its bottom are two files in one folder, two separate instances.
     */
    public static final ModelCMF EGG = model("egg", "egg");
    public static final ModelCMF EGG_BOTTOM = model("egg", "egg_bottom");
    public static final ModelCMF FRIGATE = model("frigate", "frigate");
    public static final ModelCMF FRIGATE_FLYING = model("frigate", "frigate_flying");
    public static final ModelCMF FRIGATE_BABY = model("frigate", "frigate_baby");
    public static final ModelCMF GALAPAGOS_TORTOISE = model("galapagos_tortoise", "galapagos_tortoise");
    public static final ModelCMF GALAPAGOS_TORTOISE_BABY = model("galapagos_tortoise", "galapagos_tortoise_baby");
    /**
     * The gharial has male, female and baby files, each with a swimming counterpart, six instances
     * in the indian_gharial folder.
     */
    public static final ModelCMF GHARIAL = model("indian_gharial", "indian_gharial");
    public static final ModelCMF GHARIAL_SWIMMING = model("indian_gharial", "indian_gharial_swimming");
    public static final ModelCMF GHARIAL_FEMALE = model("indian_gharial", "indian_gharial_female");
    public static final ModelCMF GHARIAL_FEMALE_SWIMMING = model("indian_gharial", "indian_gharial_female_swimming");
    public static final ModelCMF GHARIAL_BABY = model("indian_gharial", "indian_gharial_baby");
    public static final ModelCMF GHARIAL_BABY_SWIMMING = model("indian_gharial", "indian_gharial_baby_swimming");
    /**
     * GILA_MONSTER and GILA_MONSTER_SLEEPING are the two frames of
     * AnimationConstants.GILA_SLEEPING, in that order.
     */
    public static final ModelCMF GILA_MONSTER = model("gila_monster", "gila_monster");
    public static final ModelCMF GILA_MONSTER_SLEEPING = model("gila_monster", "gila_monster_sleeping");
    public static final ModelCMF GILA_MONSTER_BABY = model("gila_monster", "gila_monster_baby");
    public static final ModelCMF GILA_MONSTER_BABY_SLEEPING = model("gila_monster", "gila_monster_baby_sleeping");
    public static final ModelCMF GIRAFFE = model("reticulated_giraffe", "reticulated_giraffe");
    public static final ModelCMF GIRAFFE_SLEEPING = model("reticulated_giraffe", "reticulated_giraffe_sleeping");
    public static final ModelCMF GOLDEN_LION_TAMARIN = model("golden_lion_tamarin", "golden_lion_tamarin");
    public static final ModelCMF GOLDEN_LION_TAMARIN_SLEEPING = model("golden_lion_tamarin", "golden_lion_tamarin_sleeping");
    public static final ModelCMF GOLDEN_LION_TAMARIN_BABY = model("golden_lion_tamarin", "golden_lion_tamarin_baby");
    public static final ModelCMF GOLDEN_LION_TAMARIN_BABY_SLEEPING = model("golden_lion_tamarin", "golden_lion_tamarin_baby_sleeping");
    /**
     * Only the baby gorilla model is built in this class.
     */
    public static final ModelCMF GORILLA_BABY = model("western_lowland_gorilla", "western_lowland_gorilla_baby");
    public static final ModelCMF GREAT_WHITE_SHARK = model("great_white_shark", "great_white_shark");
    public static final ModelCMF GREAT_WHITE_SHARK_BABY = model("great_white_shark", "great_white_shark_baby");
    /**
     * GREVY_ZEBRA_DEFAULT and GREVY_ZEBRA_KICK are the frames of AnimationConstants.ZEBRA_KICK,
     * played default, kick, default, so the same default instance appears twice in that animation.
     */
    public static final ModelCMF GREVY_ZEBRA_DEFAULT = model("grevys_zebra", "grevys_zebra");
    public static final ModelCMF GREVY_ZEBRA_KICK = model("grevys_zebra", "grevys_zebra_kick");
    /**
     * The field name lacks the GREVY_ prefix, but the file still lives in the grevys_zebra folder.
     */
    public static final ModelCMF ZEBRA_SLEEPING = model("grevys_zebra", "grevys_zebra_sleeping");
    public static final ModelCMF GREVY_ZEBRA_BABY = model("grevys_zebra", "grevys_zebra_baby");
    public static final ModelCMF GREVY_ZEBRA_BABY_SLEEPING = model("grevys_zebra", "grevys_zebra_baby_sleeping");
    public static final ModelCMF HIPPO = model("nile_hippo", "nile_hippo");
    public static final ModelCMF HIPPO_SLEEPING = model("nile_hippo", "nile_hippo_sleeping");
    public static final ModelCMF HIPPO_BABY = model("nile_hippo", "nile_hippo_baby");
    public static final ModelCMF HIPPO_BABY_SLEEPING = model("nile_hippo", "nile_hippo_baby_sleeping");
    public static final ModelCMF HUMPBACK_WHALE = model("humpback_whale", "humpback_whale");
    public static final ModelCMF HUMPBACK_WHALE_BABY = model("humpback_whale", "humpback_whale_baby");
    /**
     * Folder and file are spelled differently, "fijibandediguana" against
     * "fiji_banded_iguana_baby"; each must match its resource path exactly as written.
     */
    public static final ModelCMF IGUANA_BABY = model("fijibandediguana", "fiji_banded_iguana_baby");
    public static final ModelCMF JAGUAR = model("jaguar", "jaguar");
    public static final ModelCMF JAGUAR_BABY = model("jaguar", "jaguar_baby");
    public static final ModelCMF KOALA = model("koala", "koala");
    public static final ModelCMF KOALA_SLEEPING = model("koala", "koala_sleeping");
    public static final ModelCMF KOALA_BABY = model("koala", "koala_baby");
    public static final ModelCMF KOALA_BABY_SLEEPING = model("koala", "koala_baby_sleeping");
    public static final ModelCMF MEERKAT = model("meerkat", "meerkat");
    public static final ModelCMF MEERKAT_SLEEPING = model("meerkat", "meerkat_sleeping");
    /**
     * MOOSE and MOOSE_DEFAULT are two different files, and MOOSE_GRAZE_1 to MOOSE_GRAZE_5 are five
     * more, numbered in the order their names give.
     */
    public static final ModelCMF MOOSE = model("moose", "moose");
    public static final ModelCMF MOOSE_DEFAULT = model("moose", "moose_default");
    public static final ModelCMF MOOSE_GRAZE_1 = model("moose", "moose_graze_1");
    public static final ModelCMF MOOSE_GRAZE_2 = model("moose", "moose_graze_2");
    public static final ModelCMF MOOSE_GRAZE_3 = model("moose", "moose_graze_3");
    public static final ModelCMF MOOSE_GRAZE_4 = model("moose", "moose_graze_4");
    public static final ModelCMF MOOSE_GRAZE_5 = model("moose", "moose_graze_5");
    public static final ModelCMF MOOSE_SLEEPING = model("moose", "moose_sleeping");
    public static final ModelCMF MOOSE_BABY = model("moose", "moose_baby");
    public static final ModelCMF MOOSE_BABY_SLEEPING = model("moose", "moose_baby_sleeping");
    public static final ModelCMF OKAPI = model("okapi", "okapi");
    public static final ModelCMF OKAPI_SLEEPING = model("okapi", "okapi_sleeping");
    public static final ModelCMF OKAPI_BABY = model("okapi", "okapi_baby");
    public static final ModelCMF OKAPI_BABY_SLEEPING = model("okapi", "okapi_baby_sleeping");
    public static final ModelCMF PLATYPUS = model("platypus", "platypus");
    public static final ModelCMF PLATYPUS_SLEEPING = model("platypus", "platypus_sleeping");
    public static final ModelCMF PLATYPUS_BABY = model("platypus", "platypus_baby");
    public static final ModelCMF PLATYPUS_BABY_SLEEPING = model("platypus", "platypus_baby_sleeping");
    public static final ModelCMF POLAR_BEAR = model("polar_bear", "polar_bear");
    public static final ModelCMF POLAR_BEAR_SLEEPING = model("polar_bear", "polar_bear_sleeping");
    public static final ModelCMF POLAR_BEAR_CUB = model("polar_bear", "polar_bear_cub");
    public static final ModelCMF POLAR_BEAR_CUB_SLEEPING = model("polar_bear", "polar_bear_cub_sleeping");
    /**
     * The field and file say sea_turtle while the folder is hawksbill_sea_turtle.
     */
    public static final ModelCMF SEA_TURTLE = model("hawksbill_sea_turtle", "sea_turtle");
    public static final ModelCMF SEA_TURTLE_BABY = model("hawksbill_sea_turtle", "sea_turtle_baby");
    public static final ModelCMF TAPIR = model("brazilian_tapir", "brazilian_tapir");
    public static final ModelCMF TAPIR_SLEEPING = model("brazilian_tapir", "brazilian_tapir_sleeping");
    public static final ModelCMF TAPIR_BABY = model("brazilian_tapir", "brazilian_tapir_baby");
    public static final ModelCMF TAPIR_BABY_SLEEPING = model("brazilian_tapir", "brazilian_tapir_baby_sleeping");
    public static final ModelCMF TASMANIAN_DEVIL = model("tasmanian_devil", "tasmanian_devil");
    public static final ModelCMF TASMANIAN_DEVIL_SLEEPING = model("tasmanian_devil", "tasmanian_devil_sleeping");
    public static final ModelCMF TASMANIAN_DEVIL_BABY = model("tasmanian_devil", "tasmanian_devil_baby");
    public static final ModelCMF TASMANIAN_DEVIL_BABY_SLEEPING = model("tasmanian_devil", "tasmanian_devil_baby_sleeping");
    /**
     * The tiger shark files are read from the great_white_shark folder, not a folder of their own.
     */
    public static final ModelCMF TIGER_SHARK = model("great_white_shark", "tiger_shark");
    public static final ModelCMF TIGER_SHARK_BABY = model("great_white_shark", "tiger_shark_baby");
    public static final ModelCMF TOUCAN = model("toucan", "toucan");
    public static final ModelCMF TOUCAN_SLEEPING = model("toucan", "toucan_sleeping");
    public static final ModelCMF TOUCAN_FLYING = model("toucan", "toucan_flying");
    public static final ModelCMF TOUCAN_BABY = model("toucan", "toucan_baby");
    /**
     * One tropical fish model; the packed colours described in ColorUtilities apply to the fish,
     * not to this file.
     */
    public static final ModelCMF TROPICAL_FISH = model("tropical_fish", "tropical_fish");
    /**
     * The whale floater and zebra pinata are enrichment models, read from the same "enrichment"
     * folder as BALL.
     */
    public static final ModelCMF WHALE_FLOATER = model("enrichment", "whale_floater");
    public static final ModelCMF ZEBRA_PINATA = model("enrichment", "zebra_pinata");

    /**
     * Joins folder and name into models/entity/<folder>/<name>.cmf under the zawa namespace;
     * nothing here checks that the file exists, so a misspelt name is not caught by this method.
     */
    private static ModelCMF model(String folder, String name) {
        return new ModelCMF(new ResourceLocation("zawa", "models/entity/" + folder + "/" + name + ".cmf"));
    }
}
