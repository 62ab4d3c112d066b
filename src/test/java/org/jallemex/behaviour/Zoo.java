package org.jallemex.behaviour;

import java.util.function.BooleanSupplier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;

/** Fixtures: adults placed in the world, tamed ones, a player's use of an item, ticking until done. */
final class Zoo {
    static <T extends AbstractZawaLand> T adult(World world, T animal, double x, double z) {
        Start.spawn(world, animal, x, z);
        animal.setGrowingAge(0);
        return animal;
    }

    static <T extends AbstractZawaLand> T tamed(EntityPlayer owner, T animal, double x, double z) {
        adult(owner.world, animal, x, z);
        animal.onTame(owner);
        return animal;
    }

    /** The player holds count of item and uses it on the animal; returns the held stack. */
    static ItemStack use(EntityPlayer player, AbstractZawaLand animal, Item item, int count) {
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(item, count));
        animal.processInitialInteract(player, EnumHand.MAIN_HAND);
        return player.getHeldItemMainhand();
    }

    static boolean tickUntil(World world, int max, BooleanSupplier done) {
        for (int i = 0; i < max; i++) {
            if (done.getAsBoolean())
                return true;
            world.tick();
        }
        return done.getAsBoolean();
    }
}
