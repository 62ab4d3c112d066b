// Stand-in for Minecraft's Particle: a short-lived effect with its position, motion, age limit,
// colour and texture.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class Particle {
    protected World world;
    protected double posX, posY, posZ;
    protected double motionX, motionY, motionZ;
    protected int particleMaxAge;
    protected float particleScale;
    protected float particleGravity;
    protected float particleRed = 1.0F, particleGreen = 1.0F, particleBlue = 1.0F;

    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn) {
        this.world = worldIn;
        this.posX = posXIn;
        this.posY = posYIn;
        this.posZ = posZIn;
        this.particleScale = (float) (Math.random() * 0.5 + 0.5) * 2.0F;
        this.particleMaxAge = (int) (4.0F / (float) (Math.random() * 0.9 + 0.1));
    }

    public Particle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn);
        // The speeds are kept as given; Minecraft's constructor adds random spread to them and
        // rescales them.
        this.motionX = xSpeedIn;
        this.motionY = ySpeedIn;
        this.motionZ = zSpeedIn;
    }

    protected int particleTextureIndexX, particleTextureIndexY;

    public void setParticleTextureIndex(int particleTextureIndex) {
        particleTextureIndexX = particleTextureIndex % 16;
        particleTextureIndexY = particleTextureIndex / 16;
    }
}
