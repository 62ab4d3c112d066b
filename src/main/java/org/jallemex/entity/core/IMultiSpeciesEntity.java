package org.jallemex.entity.core;

import java.util.Map;

/**
 * An entity whose variants are separate species. The spawn egg names them, and the animals of one
 * spawn group share a species.
 */
public interface IMultiSpeciesEntity {
    /**
     * The species name of each variant number.
     */
    Map<Integer, String> speciesData();
}
