/*
 * Tiger shark that keeps all great white shark behaviour and changes only its pack, its child type
 * and its hitbox, which is set to 0.8 by 1.0 after the parent constructor has sized it.
 */
package org.jallemex.entity.water;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

import org.jallemex.entity.core.AnimalPack;
import org.jallemex.util.AnimalPackManager;

public class EntityTigerShark extends EntityGreatWhiteShark {

    public EntityTigerShark(World worldIn) {
        super(worldIn);
        this.setSize(0.8f, 1.0f);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.TIGER_SHARK;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityTigerShark(world);
    }
}
