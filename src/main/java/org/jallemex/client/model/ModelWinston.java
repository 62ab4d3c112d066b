package org.jallemex.client.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the gorilla named Winston, drawn by LayerWinston with the main model's attributes. Its
 * parts are art that this version does not hold, so it has none and draws nothing.
 */
public class ModelWinston extends ModelBase {
}
