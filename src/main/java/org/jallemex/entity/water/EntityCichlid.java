/*
 * Defines a small 0.3-by-0.3 fish mob on the shared water-animal base with the CICHLID pack and
 * the bubble flag off; its offspring is another cichlid.
 */
package org.jallemex.entity.water;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseWater;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityCichlid extends ZAWABaseWater {
    public EntityCichlid(World worldIn) {
        super(worldIn);
        this.setSize(0.3F, 0.3F);
        this.isBubble = false;
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.CICHLID;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityCichlid(world);
    }
}
