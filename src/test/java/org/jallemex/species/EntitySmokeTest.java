/*
 * Smoke-tests every entity registered under the mod id. registered() supplies the names for each
 * parameterized run and drops the bench and painting. Species that have a spawn egg are thinned to
 * one per direct superclass, while every entity without an egg stays. Each run spawns the entity
 * from its egg, or by name at (3, 3), ticks the world 40 times, and requires that it is still
 * alive. It then requires that writing the entity to NBT, loading that into a fresh instance and
 * writing again gives an equal compound.
 */
package org.jallemex.species;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.ZAWAMain;
import org.jallemex.entity.general.EntityBench;
import org.jallemex.entity.painting.EntityZooPainting;
import org.jallemex.init.ZAWAItems;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** Each registered entity (a species from its egg, one of each base class; the rest by name) is spawned, ticked, saved and loaded. */
class EntitySmokeTest {
    static Stream<ResourceLocation> registered() throws Exception {
        // Start.mod() is called first so the registry lists are filled when they are streamed.
        Start.mod();
        // bases.add returns false for a superclass it already holds, so only the first egg species
        // of each base class passes the filter.
        Set<Class<?>> bases = new HashSet<>();
        // The bench seat and the painting exist only on their block or wall.
        return EntityList.getEntries().keySet().stream().filter(n -> n.getResourceDomain().equals(ZAWAMain.MODID)
                && EntityList.getClass(n) != EntityBench.class && EntityList.getClass(n) != EntityZooPainting.class
                && (!ZAWAItems.SPAWN_EGG_DATA.containsKey(EntityList.getClass(n)) || bases.add(EntityList.getClass(n).getSuperclass())));
    }

    @ParameterizedTest
    @MethodSource("registered")
    void createsSpawnsTicksSavesAndLoads(ResourceLocation name) throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        ItemStack egg = ZAWAItems.SPAWN_EGG_DATA.get(EntityList.getClass(name));
        Entity entity;
        // Species with an egg are spawned through it, which also runs the egg's own setup of
        // variant and gender.
        if (egg != null) {
            // Pitch 90 without sneaking spawns on the block below the player. Copying keeps the
            // shared egg stack intact.
            SpawnEggTest.use(player, egg.copy(), 90, false);
            // The newest entity is the last one in loadedEntityList, and the assert checks that it
            // has the expected class.
            entity = world.loadedEntityList.get(world.loadedEntityList.size() - 1);
            assertSame(EntityList.getClass(name), entity.getClass());
        } else {
            entity = Start.spawn(world, EntityList.createEntityByIDFromName(name, world), 3, 3);
        }
        Start.tick(world, 40);
        assertFalse(entity.isDead, name + " died");
        NBTTagCompound saved = entity.writeToNBT(new NBTTagCompound());
        Entity loaded = EntityList.createEntityByIDFromName(name, world);
        loaded.readFromNBT(saved);
        // Writing the loaded copy again gives a compound to compare with the original save, field
        // by field.
        NBTTagCompound again = loaded.writeToNBT(new NBTTagCompound());
        saved.removeTag("ForgeData"); // loading adds the animals' false flags there
        again.removeTag("ForgeData");
        assertEquals(saved, again);
    }
}
