/*
 * Defines a ZAWABaseFlying animal 0.5 wide by 0.8 tall whose pack is the macaw constant and whose
 * breeding returns an egg entity.
 */
package org.jallemex.entity.flying;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseFlying;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.AnimalPackManager;

public class EntityMacaw extends ZAWABaseFlying {
    public EntityMacaw(World worldIn) {
        super(worldIn);
        // Same width as the cockatoo and owl but taller; width is given before height.
        this.setSize(0.5F, 0.8F);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.MACAW;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        // Breeding lays an egg that hatches this type.
        return new EntityZAWAEgg(this);
    }
}
