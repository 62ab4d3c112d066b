/*
 * Defines a flying, multi-species animal tied to the toucan animal pack. Its sleep animations pair
 * the adult or baby model with the shared sleeping model. Breeding produces an egg entity rather
 * than a baby, and speciesData maps species indices to display names.
 */
package org.jallemex.entity.flying;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

import org.jallemex.entity.base.ZAWABaseFlying;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.core.IMultiSpeciesEntity;
import org.jallemex.entity.general.EntityZAWAEgg;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.RenderConstants;
import org.jallemex.util.ZAWASounds;

public class EntityToucan extends ZAWABaseFlying implements IMultiSpeciesEntity {

    public EntityToucan(World worldIn) {
        super(worldIn);
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.TOUCAN;
    }

    @Nullable
    @Override
    public Animation getSleepAnimation() {
        // Each call builds a new Animation. The child version below swaps only the first model.
        return new Animation(new BookwormModelBase[]{RenderConstants.TOUCAN, RenderConstants.TOUCAN_SLEEPING});
    }

    @Nullable
    @Override
    public Animation getChildSleepAnimation() {
        return new Animation(new BookwormModelBase[]{RenderConstants.TOUCAN_BABY, RenderConstants.TOUCAN_SLEEPING});
    }

    @Nullable
    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        // Breeding returns an egg. The egg constructor stores this entity's registry key, so the
        // egg later hatches the same kind of animal.
        return new EntityZAWAEgg(this);
    }

    protected SoundEvent getAmbientSound() {
        return ZAWASounds.TOUCAN_AMBIENT;
    }

    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ZAWASounds.TOUCAN_HURT;
    }

    @Override
    public Map<Integer, String> speciesData() {
        // A fresh map is built on every call, with seven entries keyed 0 through 6.
        Map<Integer, String> data = new HashMap<>();
        data.put(0, "Toco");
        data.put(1, "Keel-Billed");
        data.put(2, "Yellow-Throated");
        data.put(3, "Channel-Billed");
        data.put(4, "Mountain");
        data.put(5, "White-Throated");
        data.put(6, "Choco");
        return data;
    }
}
