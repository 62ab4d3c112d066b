// Stand-in for Minecraft's group data handed between members of one spawn group.
package net.minecraft.entity;

public interface IEntityLivingData {
}
