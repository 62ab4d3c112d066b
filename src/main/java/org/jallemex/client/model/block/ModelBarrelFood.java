package org.jallemex.client.model.block;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the food heaped in an open feeder barrel. Its parts are art that this version does not
 * hold, so it has none and draws nothing; its renderer only calls render.
 */
public class ModelBarrelFood extends ModelBase {
}
