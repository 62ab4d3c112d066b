// Stand-in for Minecraft's Particle: a short-lived effect that moves by its motion each tick and
// expires when it reaches its age limit.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class Particle {
    protected World world;
    protected double prevPosX, prevPosY, prevPosZ;
    protected double posX, posY, posZ;
    protected double motionX, motionY, motionZ;
    protected boolean onGround;
    protected boolean isExpired;
    protected int particleAge;
    protected int particleMaxAge;
    protected float particleScale;
    protected float particleGravity;
    protected float particleRed = 1.0F, particleGreen = 1.0F, particleBlue = 1.0F;

    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn) {
        this.world = worldIn;
        this.posX = this.prevPosX = posXIn;
        this.posY = this.prevPosY = posYIn;
        this.posZ = this.prevPosZ = posZIn;
        this.particleScale = (float) (Math.random() * 0.5 + 0.5) * 2.0F;
        this.particleMaxAge = (int) (4.0F / (float) (Math.random() * 0.9 + 0.1));
    }

    public Particle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn);
        this.motionX = xSpeedIn;
        this.motionY = ySpeedIn;
        this.motionZ = zSpeedIn;
    }

    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if (particleAge++ >= particleMaxAge) setExpired();
        motionY -= 0.04D * particleGravity;
        move(motionX, motionY, motionZ);
        motionX *= 0.98D;
        motionY *= 0.98D;
        motionZ *= 0.98D;
    }

    public void move(double x, double y, double z) {
        posX += x;
        posY += y;
        posZ += z;
    }

    public void setExpired() {
        isExpired = true;
    }

    public boolean isAlive() {
        return !isExpired;
    }

    protected int particleTextureIndexX, particleTextureIndexY;

    public void setParticleTextureIndex(int particleTextureIndex) {
        particleTextureIndexX = particleTextureIndex % 16;
        particleTextureIndexY = particleTextureIndex / 16;
    }
}
