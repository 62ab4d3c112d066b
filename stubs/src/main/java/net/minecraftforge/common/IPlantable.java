// Stand-in for Forge's IPlantable: a block that grows on the soil below it.
package net.minecraftforge.common;

public interface IPlantable {
}
