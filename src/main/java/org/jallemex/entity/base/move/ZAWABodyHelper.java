package org.jallemex.entity.base.move;

import net.minecraft.entity.EntityBodyHelper;

import org.jallemex.entity.base.AbstractZawaLand;

/**
 * Turns the body like the game's helper, but a sleeping animal lies still: its body keeps its
 * angle and the head lines up with it.
 */
public class ZAWABodyHelper extends EntityBodyHelper {
    private final AbstractZawaLand animal;

    public ZAWABodyHelper(AbstractZawaLand animal) {
        super(animal);
        this.animal = animal;
    }

    @Override
    public void updateRenderAngles() {
        if (animal.isSleepEnabled() && animal.isAsleep()) {
            animal.rotationYawHead = animal.renderYawOffset;
            return;
        }
        super.updateRenderAngles();
    }
}
