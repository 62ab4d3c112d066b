package org.jallemex.entity.core;

/**
 * An animal that lies down to rest when it has stood still for a while.
 */
public interface IResting {
    boolean getLying();

    /**
     * Whether a resting animal gets up when it moves or an untamed one has a player within two
     * blocks.
     */
    default boolean playerAwoken() {
        return true;
    }
}
