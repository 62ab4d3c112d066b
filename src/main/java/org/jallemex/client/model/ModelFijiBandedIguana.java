package org.jallemex.client.model;

import net.minecraft.client.model.ModelBase;

/**
 * Adult Fiji banded iguana model. Its parts are art that this version does not hold, and no
 * animator touches them, so it has none and draws nothing.
 */
public class ModelFijiBandedIguana extends ModelBase {
}
