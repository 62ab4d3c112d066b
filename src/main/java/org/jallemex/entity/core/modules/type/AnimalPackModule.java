/*
 * Copies activity and speed from the entity's pack onto the entity once, when the entity is
 * constructed, after the base module's setup has run. No configuration option is registered for
 * this module.
 */
package org.jallemex.entity.core.modules.type;

import org.jetbrains.annotations.NotNull;
import org.jallemex.configuration.ZAWAModuleConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.core.modules.AnimalModule;

public class AnimalPackModule extends AnimalModule<AbstractZawaLand> {

    @Override
    public ZAWAModuleConfig.ModuleOption<Boolean> getEnabled() {
        return null;
    }

    @Override
    public void entityConstructed(@NotNull AbstractZawaLand entity) {
        super.entityConstructed(entity);
        AnimalPack pack = entity.getPack();
        entity.setActivity(pack.getActivity());
        entity.setSpeed(pack.getSpeed());
    }
}
