// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World world;
    public boolean isDead;
    private int entityId;

    public Entity(World world) {
        this.world = world;
        entityInit();
    }

    protected abstract void entityInit();

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int id) {
        entityId = id;
    }

    public void onUpdate() {
    }

    public void setDead() {
        isDead = true;
    }

    public String getName() {
        return getClass().getSimpleName();
    }
}
