// Stand-in for Minecraft's local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
    private final EnumDifficulty worldDifficulty;

    public DifficultyInstance(EnumDifficulty worldDifficulty) {
        this.worldDifficulty = worldDifficulty;
    }

    public EnumDifficulty getDifficulty() {
        return worldDifficulty;
    }
}
