// Stand-in for Minecraft's EntityAITasks: tasks by priority and mutex bits; every third tick all are checked, on the others only the running ones; running tasks update each tick.
package net.minecraft.entity.ai;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITaskEntry> taskEntries = new LinkedHashSet<>();
    private final Set<EntityAITaskEntry> executingTaskEntries = new LinkedHashSet<>();
    private int tickCount;
    private final int tickRate = 3;

    public void addTask(int priority, EntityAIBase task) {
        taskEntries.add(new EntityAITaskEntry(priority, task));
    }

    public void removeTask(EntityAIBase task) {
        Iterator<EntityAITaskEntry> iterator = taskEntries.iterator();
        while (iterator.hasNext()) {
            EntityAITaskEntry entry = iterator.next();
            if (entry.action == task) {
                if (entry.using) {
                    entry.using = false;
                    entry.action.resetTask();
                    executingTaskEntries.remove(entry);
                }
                iterator.remove();
                return;
            }
        }
    }

    public void onUpdateTasks() {
        if (tickCount++ % tickRate == 0) {
            for (EntityAITaskEntry entry : taskEntries) {
                if (entry.using) {
                    if (!canUse(entry) || !entry.action.shouldContinueExecuting()) {
                        entry.using = false;
                        entry.action.resetTask();
                        executingTaskEntries.remove(entry);
                    }
                } else if (canUse(entry) && entry.action.shouldExecute()) {
                    entry.using = true;
                    entry.action.startExecuting();
                    executingTaskEntries.add(entry);
                }
            }
        } else {
            Iterator<EntityAITaskEntry> iterator = executingTaskEntries.iterator();
            while (iterator.hasNext()) {
                EntityAITaskEntry entry = iterator.next();
                if (!entry.action.shouldContinueExecuting()) {
                    entry.using = false;
                    entry.action.resetTask();
                    iterator.remove();
                }
            }
        }
        for (EntityAITaskEntry entry : executingTaskEntries)
            entry.action.updateTask();
    }

    /** A task may run unless a running task of the same or a lower number shares a mutex bit, or a
     * running task of a higher number cannot be interrupted. */
    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry other : executingTaskEntries) {
            if (other == entry)
                continue;
            if (entry.priority >= other.priority) {
                if ((entry.action.getMutexBits() & other.action.getMutexBits()) != 0)
                    return false;
            } else if (!other.action.isInterruptible()) {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase action;
        public final int priority;
        public boolean using;

        public EntityAITaskEntry(int priorityIn, EntityAIBase task) {
            priority = priorityIn;
            action = task;
        }
    }
}
