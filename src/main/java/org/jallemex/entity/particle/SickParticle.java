package org.jallemex.entity.particle;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A pale green swirl that rises from a thirsty or depressed animal.
 */
@SideOnly(Side.CLIENT)
public class SickParticle extends StarvingParticle {

    public SickParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.setParticleTextureIndex(128 + this.world.rand.nextInt(8));
        this.particleRed = 0.6F;
        this.particleGreen = 0.8F;
    }
}
