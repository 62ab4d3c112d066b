/*
 * Defines a moray eel mob with five named species variants, which speciesData returns in a map
 * keyed 0 to 4, and its own damped swimming on the server. processInteract mounts the interacting
 * player when the eel has no passengers and the player's name exactly matches one of two listed
 * names; all other interactions fall through to the base class.
 */
package org.jallemex.entity.water;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.jallemex.entity.base.ZAWABaseWater;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.core.IMultiSpeciesEntity;
import org.jallemex.util.AnimalPackManager;

public class EntityMorayEel extends ZAWABaseWater implements IMultiSpeciesEntity {
    public EntityMorayEel(World worldIn) {
        super(worldIn);
        this.setSize(0.6F, 0.7F);
        this.isBubble = false;
    }

    @Override
    public AnimalPack getPack() {
        return AnimalPackManager.MORAY_EEL;
    }

    @Override
    public boolean processInteract(EntityPlayer player, EnumHand hand) {
        // Names are compared with String.equals, so the match is exact and case-sensitive.
        if (this.getPassengers().isEmpty() && (player.getName().equals("SampleRider") || player.getName().equals("SampleRiderAlt"))) {
            player.startRiding(this);
            return true;
        }
        return super.processInteract(player, hand);
    }

    @Override
    public EntityAgeable createChild(EntityAgeable ageable) {
        return new EntityMorayEel(world);
    }

    @Override
    public void travel(float strafe, float up, float forward) {
        // In water on the server: input at speed 0.1, move, then scale each axis by 0.9. A wall
        // contact gives a fixed upward speed, a 1-in-20 tick amplifies vertical motion by 1.2, and
        // idling sinks it slowly.
        if (isServerWorld() && this.isInWater()) {
            moveRelative(strafe, up, forward, 0.1F);
            this.move(MoverType.SELF, motionX, motionY, motionZ);
            this.motionX *= 0.9F;
            this.motionY *= 0.9F;
            this.motionZ *= 0.9F;

            if (this.collidedHorizontally)
                this.motionY = 0.10000000149011612;

            if (getRNG().nextInt(20) == 1)
                this.motionY *= 1.2;

            if (!isMoving() && getAttackTarget() == null) {
                this.motionY -= 0.005;
            }
        } else super.travel(strafe, up, forward);
    }

    @Override
    public Map<Integer, String> speciesData() {
        // A new map is built on each call, so changes made by a caller do not carry over to later
        // calls.
        Map<Integer, String> data = new HashMap<>();
        data.put(0, "Green");
        data.put(1, "Lolly Brown");
        data.put(2, "Zebra");
        data.put(3, "Giant");
        data.put(4, "Honeycomb");
        return data;
    }
}
