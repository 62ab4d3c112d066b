// Stand-in for Minecraft's EntityAIBase: one AI task; tasks whose mutex bits overlap never run together.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    private int mutexBits;

    public abstract boolean shouldExecute();

    public boolean shouldContinueExecuting() {
        return shouldExecute();
    }

    public boolean isInterruptible() {
        return true;
    }

    public void startExecuting() {
    }

    public void resetTask() {
    }

    public void updateTask() {
    }

    public void setMutexBits(int mutexBitsIn) {
        mutexBits = mutexBitsIn;
    }

    public int getMutexBits() {
        return mutexBits;
    }
}
