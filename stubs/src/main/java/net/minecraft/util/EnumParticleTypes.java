// Stand-in for Minecraft's particle types.
package net.minecraft.util;

public enum EnumParticleTypes {
    HEART, CLOUD, BLOCK_CRACK, WATER_SPLASH, WATER_DROP, NOTE, ITEM_CRACK, CRIT, SMOKE_NORMAL, FLAME, VILLAGER_HAPPY, WATER_BUBBLE
}
