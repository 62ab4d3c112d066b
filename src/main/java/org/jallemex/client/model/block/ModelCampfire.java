package org.jallemex.client.model.block;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the campfire. Its parts are art that this version does not hold, so it has none and
 * draws nothing; its renderer only calls render.
 */
public class ModelCampfire extends ModelBase {
}
