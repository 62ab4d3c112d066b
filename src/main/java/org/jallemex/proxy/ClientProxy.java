/*
 * Runs the client-side hooks of the proxy: preInit binds a renderer factory to each drawn entity
 * class and a renderer instance to each tile entity class, then calls setup on every entry of
 * RenderLivingZAWA.RENDER_INFO_MAP. openDataBook chooses a BookContent from the viewed object's
 * type, stores object and content in GuiDataBook's static fields and only then shows a new
 * GuiDataBook. getPlayer picks the player a network message acts on, depending on which side
 * received it.
 */
package org.jallemex.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.jallemex.client.render.entity.RenderAfricanLion;
import org.jallemex.client.render.entity.RenderAnimalBall;
import org.jallemex.client.render.entity.RenderBrazilianTapir;
import org.jallemex.client.render.entity.RenderCockatoo;
import org.jallemex.client.render.entity.RenderEggShell;
import org.jallemex.client.render.entity.RenderFijiBandedIguana;
import org.jallemex.client.render.entity.RenderFrigate;
import org.jallemex.client.render.entity.RenderGalapagosTortoise;
import org.jallemex.client.render.entity.RenderHawksbillSeaTurtle;
import org.jallemex.client.render.entity.RenderHumpbackWhale;
import org.jallemex.client.render.entity.RenderIndianGharial;
import org.jallemex.client.render.entity.RenderJaguar;
import org.jallemex.client.render.entity.RenderKoala;
import org.jallemex.client.render.entity.RenderTasmanianDevil;
import org.jallemex.client.render.entity.RenderTigerShark;
import org.jallemex.client.render.entity.RenderToucan;
import org.jallemex.client.render.entity.RenderTropicalFish;
import org.jallemex.client.render.entity.RenderWesternLowlandGorilla;
import org.jallemex.client.render.entity.RenderWhaleFloater;
import org.jallemex.client.render.entity.RenderZAWAEgg;
import org.jallemex.client.render.entity.RenderZebraPinata;
import org.jallemex.client.render.entity.RenderBengalTiger;
import org.jallemex.client.render.entity.RenderGreatWhiteShark;
import org.jallemex.client.render.entity.base.RenderLivingZAWA;
import org.jallemex.client.render.tileentity.TileEntityCampFireRenderer;
import org.jallemex.client.render.tileentity.TileEntityFeederRenderer;
import org.jallemex.client.render.tileentity.TileEntityPerchRenderer;
import org.jallemex.client.render.tileentity.TileEntityUnderwaterFeederRenderer;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.flying.EntityCockatoo;
import org.jallemex.entity.flying.EntityFrigate;
import org.jallemex.entity.flying.EntityToucan;
import org.jallemex.entity.general.EntityEggShell;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.entity.land.EntityAfricanLion;
import org.jallemex.entity.land.EntityBengalTiger;
import org.jallemex.entity.land.EntityBrazilianTapir;
import org.jallemex.entity.land.EntityFijiBandedIguana;
import org.jallemex.entity.land.EntityGalapagosTortoise;
import org.jallemex.entity.land.EntityIndianGharial;
import org.jallemex.entity.land.EntityJaguar;
import org.jallemex.entity.land.EntityKoala;
import org.jallemex.entity.land.EntityLowlandGorilla;
import org.jallemex.entity.land.EntityTasmanianDevil;
import org.jallemex.entity.toy.EntityBall;
import org.jallemex.entity.toy.EntityWhaleFloater;
import org.jallemex.entity.toy.EntityZebraPinata;
import org.jallemex.entity.water.EntityGreatWhiteShark;
import org.jallemex.entity.water.EntityHawksbillSeaTurtle;
import org.jallemex.entity.water.EntityHumpbackWhale;
import org.jallemex.entity.water.EntityTigerShark;
import org.jallemex.entity.water.EntityTropicalFish;
import org.jallemex.gui.GuiDataBook;
import org.jallemex.init.blocks.ZAWABlockFlower;
import org.jallemex.init.blocks.te.TileEntityCampFire;
import org.jallemex.init.blocks.te.TileEntityFeeder;
import org.jallemex.init.blocks.te.TileEntityPerch;
import org.jallemex.init.blocks.te.TileEntityUnderwaterFeeder;
import org.jallemex.util.RenderInfo;
import org.jallemex.util.book.data.AnimalBookContent;
import org.jallemex.util.book.data.BlockBookContent;
import org.jallemex.util.book.data.BookContent;
import org.jallemex.util.book.data.ZooBookContent;

/**
 * The client side, which also runs an integrated server: messages from the server act on this
 * client's own player.
 */
public class ClientProxy extends CommonProxy {
    /**
     * Every renderer this version holds. The other registered entities (the other species, the
     * bench, the dart, the salt lick, the painting and the vehicles) have no renderer or model in
     * its code, so they get none and the host draws nothing for them.
     */
    @Override
    public void preInit() {
        // Each constructor reference serves as the factory that builds the renderer from a render
        // manager when the host asks for it.
        RenderingRegistry.registerEntityRenderingHandler(EntityKoala.class, RenderKoala::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityBrazilianTapir.class, RenderBrazilianTapir::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityAfricanLion.class, RenderAfricanLion::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityJaguar.class, RenderJaguar::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityBengalTiger.class, RenderBengalTiger::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityTasmanianDevil.class, RenderTasmanianDevil::new);
        // The entity is EntityLowlandGorilla while its renderer is named
        // RenderWesternLowlandGorilla; search by both names when changing this species.
        RenderingRegistry.registerEntityRenderingHandler(EntityLowlandGorilla.class, RenderWesternLowlandGorilla::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityFijiBandedIguana.class, RenderFijiBandedIguana::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityGalapagosTortoise.class, RenderGalapagosTortoise::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityIndianGharial.class, RenderIndianGharial::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityCockatoo.class, RenderCockatoo::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityToucan.class, RenderToucan::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityFrigate.class, RenderFrigate::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityHumpbackWhale.class, RenderHumpbackWhale::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityHawksbillSeaTurtle.class, RenderHawksbillSeaTurtle::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityGreatWhiteShark.class, RenderGreatWhiteShark::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityTigerShark.class, RenderTigerShark::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityTropicalFish.class, RenderTropicalFish::new);
        // The toys, the egg and the egg shell are entities too and are drawn through the same
        // registration as the animals.
        RenderingRegistry.registerEntityRenderingHandler(EntityBall.class, RenderAnimalBall::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityWhaleFloater.class, RenderWhaleFloater::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityZebraPinata.class, RenderZebraPinata::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityZAWAEgg.class, RenderZAWAEgg::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityEggShell.class, RenderEggShell::new);
        // Tile entity renderers are single shared instances, one per class.
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFeeder.class, new TileEntityFeederRenderer());
        // TileEntityUnderwaterFeeder extends TileEntityFeeder; its own binding gives it its own
        // renderer, which the host would otherwise take from the superclass's binding.
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityUnderwaterFeeder.class, new TileEntityUnderwaterFeederRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPerch.class, new TileEntityPerchRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCampFire.class, new TileEntityCampFireRenderer());
        // The renderers made their render infos; the packs are in, so each can number its textures.
        for (RenderInfo info : RenderLivingZAWA.RENDER_INFO_MAP.values())
            info.setup();
    }

    /**
     * The page of a mod animal, another animal or a plant; anything else has none. The integrated
     * server's copy of the player passes here too and opens nothing.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public void openDataBook(EntityPlayer player, Object viewed) {
        // The check is by identity: the integrated server's player for the same user is a separate
        // object, so only the call made with the client's own player object goes on. When the
        // client has no player yet, Minecraft's player is null and every non-null player returns
        // here.
        if (player != Minecraft.getMinecraft().player)
            return;
        // The tests run in order, so if a mod animal is also an EntityAnimal it still gets
        // ZooBookContent; AnimalBookContent covers other animals, and BlockBookContent covers the
        // plant blocks that ItemDataBook.onItemUse passes.
        BookContent<?> content = viewed instanceof AbstractZawaLand ? new ZooBookContent()
                : viewed instanceof EntityAnimal ? new AnimalBookContent()
                : viewed instanceof ZAWABlockFlower ? new BlockBookContent() : null;
        // Anything else, e.g. a zombie or a stone block, stops here: no screen opens and
        // GuiDataBook's fields keep the last page set.
        if (content == null)
            return;
        // The fields are static, so they are written before the screen is created and stay set
        // after it closes until the next opening overwrites them.
        GuiDataBook.viewedObject = viewed;
        GuiDataBook.viewedContent = content;
        // Replaces whatever screen is open at that moment.
        Minecraft.getMinecraft().displayGuiScreen(new GuiDataBook());
    }

    @Override
    public EntityPlayer getPlayer(MessageContext ctx) {
        // A message received on the client has no server handler to ask, so this client's own
        // player is used; a message the integrated server receives goes to CommonProxy, which
        // takes the player of the connection that carried it.
        return ctx.side.isClient() ? Minecraft.getMinecraft().player : super.getPlayer(ctx);
    }
}
