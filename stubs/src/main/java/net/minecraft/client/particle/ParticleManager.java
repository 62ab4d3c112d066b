// Stand-in for Minecraft's ParticleManager (the client's effect renderer): the live particles,
// ticked by updateEffects, which drops the expired ones.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParticleManager {
    private final List<Particle> particles = new ArrayList<>();

    public void addEffect(Particle effect) {
        if (effect != null) particles.add(effect);
    }

    public void updateEffects() {
        for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
            Particle particle = it.next();
            particle.onUpdate();
            if (!particle.isAlive()) it.remove();
        }
    }
}
