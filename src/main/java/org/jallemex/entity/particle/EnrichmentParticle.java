/*
 * Builds a client-only green particle that floats upward without gravity and lasts 20 ticks.
 */
package org.jallemex.entity.particle;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A green spark that drifts up when an animal gains enrichment.
 */
@SideOnly(Side.CLIENT)
public class EnrichmentParticle extends Particle {

    public EnrichmentParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        // Overrides whatever motion the base constructor set, so the particle starts with the
        // given velocity plus 0.05 upward.
        this.motionX = motionX;
        this.motionY = motionY + 0.05D;
        this.motionZ = motionZ;
        this.particleGravity = 0.0F;
        this.particleMaxAge = 20;
        this.setParticleTextureIndex(82);
        this.particleRed = 0.5F;
        this.particleGreen = 1.0F;
        this.particleBlue = 0.4F;
    }
}
