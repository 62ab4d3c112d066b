package org.jallemex.init.blocks.te;

/**
 * The food held by an underwater feeder; it keeps food as the feeder barrel does.
 */
public class TileEntityUnderwaterFeeder extends TileEntityFeeder {
}
