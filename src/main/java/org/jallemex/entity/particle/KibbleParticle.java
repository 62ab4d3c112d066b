/*
 * Builds a client-only particle, half the usual size and tinted brown, that pops slightly upward
 * and then falls under full gravity for 20 ticks.
 */
package org.jallemex.entity.particle;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A brown crumb that falls when an animal eats.
 */
@SideOnly(Side.CLIENT)
public class KibbleParticle extends Particle {

    public KibbleParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.motionX = motionX;
        // Adds 0.1 upward to the given vertical speed, so a crumb passed zero motion still hops
        // before gravity pulls it down.
        this.motionY = motionY + 0.1D;
        this.motionZ = motionZ;
        this.particleGravity = 1.0F;
        this.particleScale *= 0.5F;
        this.particleMaxAge = 20;
        this.setParticleTextureIndex(this.world.rand.nextInt(8));
        this.particleRed = 0.55F;
        this.particleGreen = 0.35F;
        this.particleBlue = 0.15F;
    }
}
