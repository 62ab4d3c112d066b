/*
 * Lets an entity type expose the list of animal modules it carries.
 */
package org.jallemex.entity.core.modules;

import java.util.List;

import net.minecraft.entity.Entity;

public interface IModuleHolder<T extends Entity & IModuleHolder<T>> {
    List<AnimalModule<T>> getModules();
}
