// Stand-in for Minecraft's ParticleManager (the client's effect renderer): the particles added.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    private final List<Particle> particles = new ArrayList<>();

    public void addEffect(Particle effect) {
        if (effect != null) particles.add(effect);
    }
}
