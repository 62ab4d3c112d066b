package org.jallemex.client.model;

import net.minecraft.client.model.ModelBase;

/**
 * Adult western lowland gorilla model. Its parts are art that this version does not hold, and no
 * animator touches them, so it has none and draws nothing.
 */
public class ModelWesternLowlandGorilla extends ModelBase {
}
