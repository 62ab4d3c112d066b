/*
 * Opens the data book screen on the client Minecraft held in MC by having a player use the book
 * item on an entity or a block. The tests then draw the screen and read the strings the font
 * renderer recorded, list or click its buttons, or send the book's packets to check which changes
 * the server accepts. Every helper works on MC's single current screen, so it is closed after each
 * test, and a test that opens a second book closes the first itself.
 */
package org.jallemex.gui;

import static org.jallemex.Start.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.Start;
import org.jallemex.ZAWAMain;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.flying.EntityMacaw;
import org.jallemex.entity.land.EntityKoala;
import org.jallemex.entity.land.EntityMeerkat;
import org.jallemex.entity.land.EntityMoose;
import org.jallemex.entity.land.EntityNileHippo;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.init.ZAWAItems;
import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.network.packets.MessageDisableAging;
import org.jallemex.network.packets.MessageDisableFlying;
import org.jallemex.network.packets.MessageReleaseAnimal;
import org.jallemex.util.book.data.ZooBookContent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DataBookTest {
    private static final Minecraft MC = Minecraft.getMinecraft();

    @AfterEach
    void closeScreen() {
        // Helpers return MC.currentScreen, so a book left open would leak into the next test.
        MC.displayGuiScreen(null);
    }

    /** The client's player right-clicks the entity holding the data book. */
    static GuiDataBook useBookOn(EntityPlayerMP player, Entity target) {
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(ZAWAItems.DATA_BOOK));
        player.interactOn(target, EnumHand.MAIN_HAND);
        // The screen opens as a side effect of the interaction. When none opens, the cast of null
        // returns null.
        return (GuiDataBook) MC.currentScreen;
    }

    static GuiScreen useBookOn(EntityPlayerMP player, BlockPos pos) {
        ZAWAItems.DATA_BOOK.onItemUse(player, player.world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        return MC.currentScreen;
    }

    /** The text a frame of the screen draws with the mouse at x, y. */
    static List<String> draw(GuiScreen screen, int x, int y) {
        // The recorder is cleared so that only this frame's strings come back. The copy keeps
        // later draws from changing the returned list.
        MC.fontRenderer.drawn.clear();
        screen.drawScreen(x, y, 0);
        return new ArrayList<>(MC.fontRenderer.drawn);
    }

    static List<Integer> buttons(GuiDataBook book) {
        return book.getButtonList().stream().map(b -> b.id).collect(Collectors.toList());
    }

    static void click(GuiDataBook book, int id) throws Exception {
        // get throws if the book has no button with that id.
        GuiButton button = book.getButtonList().stream().filter(b -> b.id == id).findFirst().get();
        // mouseClicked is protected in GuiScreen, so it is reached by reflection. It is fired at
        // the button's top-left corner with mouse button 0, the left button.
        Method clicked = GuiScreen.class.getDeclaredMethod("mouseClicked", int.class, int.class, int.class);
        clicked.setAccessible(true);
        clicked.invoke(book, button.x, button.y, 0);
    }

    @Test
    void bookOnOwnAnimalShowsItsPageAndControls() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityOkapi okapi = tamed(player, new EntityOkapi(player.world), 2, 64, 0);
        // Half of the maximum food is what the tooltip shows as "10/20".
        ModuleManager.HUNGER.setHunger(okapi, ModuleManager.HUNGER.getMaxFood() / 2);
        GuiDataBook book = useBookOn(player, okapi);
        assertSame(okapi, GuiDataBook.viewedObject);
        assertTrue(GuiDataBook.viewedContent instanceof ZooBookContent);
        // The mouse over the hunger bar, 20 right of the right page's text and 75 down.
        List<String> text = draw(book, (book.width - 318) / 2 + 195, 5 + 78);
        // The expected sex label is taken from the okapi's rolled gender, since it can be either.
        String sex = ModuleManager.GENDER.getGender(okapi) == Gender.MALE ? GuiDataBook.male : GuiDataBook.female;
        assertTrue(text.containsAll(Arrays.asList(okapi.getName(), sex, player.getName(), "10/20")), text.toString());
        // An adult animal that cannot fly gets only the release button.
        assertEquals(Collections.singletonList(ZooBookContent.RELEASE), buttons(book));
    }

    @Test
    void animalPageShowsTheAnimalsNotes() throws Exception {
        EntityPlayerMP player = Start.world();
        List<String> text = draw(useBookOn(player, Start.spawn(player.world, new EntityNileHippo(player.world), 2, 0)), 0, 0);
        assertTrue(text.containsAll(Arrays.asList("Eats melon blocks", "Can swim")), text.toString());
    }

    @Test
    void releaseButtonFreesTheAnimalAndClosesTheBook() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityOkapi okapi = tamed(player, new EntityOkapi(player.world), 2, 64, 0);
        click(useBookOn(player, okapi), ZooBookContent.RELEASE);
        assertFalse(okapi.isTamed());
        assertNull(okapi.getOwnerId());
        assertNull(MC.currentScreen);
        assertNull(GuiDataBook.viewedContent);
    }

    @Test
    void agingAndFlyingButtonsStopGrowthAndFlight() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityOkapi calf = tamed(player, new EntityOkapi(player.world), 2, 64, 0);
        // Without the aging switch, 200 ticks would take a growing age of -100 up to adulthood.
        calf.setGrowingAge(-100);
        GuiDataBook book = useBookOn(player, calf);
        assertEquals(Arrays.asList(ZooBookContent.RELEASE, ZooBookContent.AGING), buttons(book));
        click(book, ZooBookContent.AGING);
        Start.tick(player.world, 200);
        assertTrue(calf.isChild());
        MC.displayGuiScreen(null);

        EntityMacaw macaw = tamed(player, new EntityMacaw(player.world), -2, 64, 0);
        book = useBookOn(player, macaw);
        assertEquals(Arrays.asList(ZooBookContent.RELEASE, ZooBookContent.FLYING), buttons(book));
        assertTrue(macaw.canFly());
        click(book, ZooBookContent.FLYING);
        assertFalse(macaw.canFly());
    }

    @Test
    void onlyOwnerGetsControlsAndOnlyThisClientSeesTheBook() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityPlayerMP keeper = Start.spawn(player.world, new EntityPlayerMP(player.world, "Keeper"), 4, 4);
        EntityOkapi theirs = tamed(keeper, new EntityOkapi(player.world), 2, 64, 0);
        // The keeper is not this client's player, so no screen opens when they use the book.
        assertNull(useBookOn(keeper, theirs));
        // Looking at someone else's tamed animal, or at a wild one, opens the page with no
        // buttons.
        assertTrue(useBookOn(player, theirs).getButtonList().isEmpty());
        MC.displayGuiScreen(null);
        EntityOkapi wild = Start.spawn(player.world, new EntityOkapi(player.world), -2, 0);
        assertTrue(useBookOn(player, wild).getButtonList().isEmpty());
        // These are sent from this client, whose player does not own the okapi. The server must
        // ignore all three, so the owner and the NoAge and NoFly flags stay as they were.
        ZAWAPacketHandler.net.sendToServer(new MessageReleaseAnimal(theirs));
        assertTrue(theirs.isOwner(keeper));
        ZAWAPacketHandler.net.sendToServer(new MessageDisableAging(theirs, true));
        ZAWAPacketHandler.net.sendToServer(new MessageDisableFlying(theirs, true));
        assertFalse(theirs.getEntityData().getBoolean("NoAge") || theirs.getEntityData().getBoolean("NoFly"));
    }

    @Test
    void bookOnPlantShowsItsPage() throws Exception {
        EntityPlayerMP player = Start.world();
        BlockPos pos = new BlockPos(1, 64, 0);
        player.world.setBlockState(pos, ZAWABlocks.BROMELIAD.getDefaultState());
        List<String> text = draw(useBookOn(player, pos), 0, 0);
        assertEquals(new ItemStack(ZAWABlocks.BROMELIAD).getDisplayName(), text.get(0));
        // The first line is the block's item name. The other lines, joined by spaces, must equal
        // the trimmed page, so the text is wrapped only at spaces.
        assertEquals(ZAWAMain.BOOK_INFO.get("zawa:bromeliad").page.trim(), String.join(" ", text.subList(1, text.size())));
    }

    @Test
    void plantWithoutBookDataShowsOnlyItsNameAndOtherBlocksNoPage() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        BlockPos pos = new BlockPos(1, 64, 0);
        world.setBlockState(pos, ZAWABlocks.WILD_CELERY.getDefaultState());
        assertEquals(Collections.singletonList(new ItemStack(ZAWABlocks.WILD_CELERY).getDisplayName()), draw(useBookOn(player, pos), 0, 0));
        MC.displayGuiScreen(null);
        // The floor block under the plant has no page, so no screen opens.
        assertNull(useBookOn(player, pos.down()));
    }

    @Test
    void trackerListsOwnTamedAnimalsWithin100Blocks() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityPlayerMP keeper = Start.spawn(player.world, new EntityPlayerMP(player.world, "Keeper"), 4, 4);
        EntityOkapi mine = tamed(player, new EntityOkapi(player.world), 2, 64, 0);
        // Only the okapi is owned by this player and within 100 blocks. The koala is wild, the
        // meerkat is the keeper's, and the moose is 150 blocks out.
        Start.spawn(player.world, new EntityKoala(player.world), -2, 0);
        tamed(keeper, new EntityMeerkat(player.world), 3, 64, 0);
        tamed(player, new EntityMoose(player.world), 150, 64, 0);
        MC.displayGuiScreen(new GUIAnimalTracker(player));
        assertEquals(Collections.singletonList(mine.getName()), draw(MC.currentScreen, 0, 0));
    }
}
