/*
 * Drives breeding through the player's hand. The parent helper tames and pins an animal with a
 * gender and two parent bytes. The children helper feeds both animals their breed item and ticks
 * until a child of the given type appears in AREA. The tests check who may breed, which parent
 * values a baby takes, and how egg layers go through an egg and shells.
 */
package org.jallemex.behaviour;

import static org.jallemex.Start.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.general.EntityEggShell;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.entity.land.EntityIndianGharial;
import org.jallemex.entity.land.EntityRedKangaroo;
import org.junit.jupiter.api.Test;

class BreedingTest {
    /**
     * A kangaroo whose countGenderForBreeding returns false, so the last case can show that two
     * males then still breed.
     */
    static class NoGenderRoo extends EntityRedKangaroo {
        public NoGenderRoo(World world) {
            super(world);
        }

        @Override
        public boolean countGenderForBreeding() {
            return false;
        }
    }

    /**
     * Covers the parents at x 1 and 4, the owner at -14 and any child within 30 blocks, at every
     * height from 0 to 255.
     */
    private static final AxisAlignedBB AREA = new AxisAlignedBB(-30, 0, -30, 30, 255, 30);

    /**
     * Tames the animal for owner at x, 64, 0, then sets its gender and parent bytes a and b; the
     * tests treat a shared parent value as kinship.
     */
    private static <T extends AbstractZawaLand> T parent(EntityPlayerMP owner, T animal, double x, Gender gender, int a, int b) {
        tamed(owner, animal, x, 64, 0);
        // Staying, so that no walk about takes it away from its mate.
        animal.setControl(AbstractZawaLand.STAY);
        ModuleManager.GENDER.setGender(animal, gender);
        animal.setParentA((byte) a);
        animal.setParentB((byte) b);
        return animal;
    }

    /** Both are given their breed item; the children that come within 400 ticks. */
    private static <T extends EntityAgeable> List<T> children(EntityPlayerMP owner, Class<T> type, AbstractZawaLand a, AbstractZawaLand b) {
        use(owner, a, new ItemStack(a.getBreedItem().getItem()));
        use(owner, b, new ItemStack(b.getBreedItem().getItem()));
        owner.setPosition(-14, 64, -14);
        // Stops as soon as a child of the type exists, so a case that expects none runs all 400
        // ticks.
        tickUntil(owner.world, 400, () -> owner.world.getEntitiesWithinAABB(type, AREA, e -> e.isChild()).size() > 0);
        return owner.world.getEntitiesWithinAABB(type, AREA, e -> e.isChild());
    }

    @Test
    void maleAndFemaleGivenTheirBreedItemMakeABaby() throws Exception {
        EntityPlayerMP owner = Start.world();
        EntityRedKangaroo mother = parent(owner, new EntityRedKangaroo(owner.world), 1, Gender.FEMALE, 1, 2);
        EntityRedKangaroo father = parent(owner, new EntityRedKangaroo(owner.world), 4, Gender.MALE, 3, 4);
        List<EntityRedKangaroo> babies = children(owner, EntityRedKangaroo.class, mother, father);
        assertEquals(1, babies.size());
        EntityRedKangaroo baby = babies.get(0);
        // The baby takes A from one parent and B from the other: mother (1,2) and father (3,4)
        // give either (1,4) or (3,2).
        assertTrue(baby.getParentA() == 1 && baby.getParentB() == 4 || baby.getParentA() == 3 && baby.getParentB() == 2);
        // Breeding ends the love state and gives both parents a positive growing age, the wait
        // before they can breed again.
        assertFalse(mother.isInLove() || father.isInLove());
        assertTrue(mother.getGrowingAge() > 0 && father.getGrowingAge() > 0);
    }

    @Test
    void sameGenderRelativesAndWildAnimalsDoNotBreedUnlessGenderIsNotCounted() throws Exception {
        EntityPlayerMP owner = Start.world();
        // Two males give no baby.
        assertTrue(children(owner, EntityRedKangaroo.class, parent(owner, new EntityRedKangaroo(owner.world), 1, Gender.MALE, 1, 2),
                parent(owner, new EntityRedKangaroo(owner.world), 4, Gender.MALE, 3, 4)).isEmpty());
        owner = Start.world();
        // Female (1,2) and male (1,4) share the value 1, so they count as relatives and give no
        // baby.
        assertTrue(children(owner, EntityRedKangaroo.class, parent(owner, new EntityRedKangaroo(owner.world), 1, Gender.FEMALE, 1, 2),
                parent(owner, new EntityRedKangaroo(owner.world), 4, Gender.MALE, 1, 4)).isEmpty());
        owner = Start.world();
        // The wild kangaroo is only grown up, not tamed, and keeps whatever parent bytes it
        // spawned with.
        EntityRedKangaroo wild = adult(owner.world, new EntityRedKangaroo(owner.world), 4, 64, 0);
        ModuleManager.GENDER.setGender(wild, Gender.MALE);
        assertTrue(children(owner, EntityRedKangaroo.class, parent(owner, new EntityRedKangaroo(owner.world), 1, Gender.FEMALE, 1, 2), wild).isEmpty());
        owner = Start.world();
        // With gender not counted, two males whose parent values share nothing give one baby.
        assertEquals(1, children(owner, EntityRedKangaroo.class, parent(owner, new NoGenderRoo(owner.world), 1, Gender.MALE, 1, 2),
                parent(owner, new NoGenderRoo(owner.world), 4, Gender.MALE, 3, 4)).size());
    }

    @Test
    void eggLayersLayAnEggThatHatchesIntoABabyAndLeavesShells() throws Exception {
        EntityPlayerMP owner = Start.world();
        World world = owner.world;
        EntityIndianGharial mother = parent(owner, new EntityIndianGharial(world), 1, Gender.FEMALE, 1, 2);
        EntityIndianGharial father = parent(owner, new EntityIndianGharial(world), 4, Gender.MALE, 3, 4);
        List<EntityZAWAEgg> eggs = children(owner, EntityZAWAEgg.class, mother, father);
        // The gharials produce one egg and no young yet, which the next line checks.
        assertEquals(1, eggs.size());
        assertTrue(world.getEntitiesWithinAABB(EntityIndianGharial.class, AREA, e -> e.isChild()).isEmpty());
        EntityZAWAEgg egg = eggs.get(0);
        // The egg is dead within 1100 ticks, the point at which it hatches.
        assertTrue(tickUntil(world, 1100, () -> egg.isDead));
        List<EntityIndianGharial> young = world.getEntitiesWithinAABB(EntityIndianGharial.class, AREA, e -> e.isChild());
        assertEquals(1, young.size());
        // The hatchling keeps the egg's parent values.
        assertEquals(egg.getParentA(), young.get(0).getParentA());
        assertEquals(egg.getParentB(), young.get(0).getParentB());
        // Hatching leaves two shells, and they are gone after another 210 ticks.
        assertEquals(2, world.getEntitiesWithinAABB(EntityEggShell.class, AREA).size());
        Start.tick(world, 210);
        assertTrue(world.getEntitiesWithinAABB(EntityEggShell.class, AREA).isEmpty());
    }
}
