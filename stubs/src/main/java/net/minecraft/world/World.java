// Stand-in for Minecraft's World: the entities it ticks in order and the players among them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class World {
    public final boolean isRemote;
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<EntityPlayer> playerEntities = new ArrayList<>();
    private long totalTime;
    private int nextId;

    public World(boolean isRemote) {
        this.isRemote = isRemote;
    }

    public boolean spawnEntity(Entity entity) {
        entity.setEntityId(++nextId);
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer)
            playerEntities.add((EntityPlayer) entity);
        return true;
    }

    public Entity getEntityByID(int id) {
        for (Entity e : loadedEntityList)
            if (e.getEntityId() == id)
                return e;
        return null;
    }

    public long getTotalWorldTime() {
        return totalTime;
    }

    /** One game tick: every living entity updates in spawn order, dead ones leave. */
    public void tick() {
        totalTime++;
        for (Entity e : new ArrayList<>(loadedEntityList)) {
            if (!e.isDead)
                e.onUpdate();
            if (e.isDead) {
                loadedEntityList.remove(e);
                playerEntities.remove(e);
            }
        }
    }
}
