// Stand-in for Minecraft's SoundType: the volume and pitch of a block's sounds (no sound events
// are kept, as nothing is heard here).
package net.minecraft.block;

public class SoundType {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F);
    public static final SoundType PLANT = new SoundType(1.0F, 1.0F);

    public final float volume;
    public final float pitch;

    public SoundType(float volumeIn, float pitchIn) {
        this.volume = volumeIn;
        this.pitch = pitchIn;
    }
}
