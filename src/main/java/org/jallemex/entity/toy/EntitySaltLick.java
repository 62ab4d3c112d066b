/*
 * A salt lick toy with 50 max health that feeds the animals that hit it. When the damage's true
 * source is a tamed, hungry zoo land animal, the hunger module records it as fed with a salt lick
 * item. The damage is then handled as usual, and the toy drops a salt lick item.
 */
package org.jallemex.entity.toy;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.base.ZAWAEnrichmentToy;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.init.ZAWAItems;

public class EntitySaltLick extends ZAWAEnrichmentToy {

    public EntitySaltLick(World worldIn) {
        super(worldIn);
        setSize(0.8F, 0.8F);
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(50);
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        // All three checks must pass; hits from players or wild or full animals only deal damage.
        if (source.getTrueSource() instanceof AbstractZawaLand
                && ((AbstractZawaLand) source.getTrueSource()).isTamed()
                && ModuleManager.HUNGER.isHungry((AbstractZawaLand) source.getTrueSource())) {
            // No player is involved in this feeding, so null is passed for one.
            ModuleManager.HUNGER.onFed((AbstractZawaLand) source.getTrueSource(), null, new ItemStack(ZAWAItems.SALT_LICK));
        }
        // Feeding does not cancel the hit, so each feed still wears the lick down.
        return super.attackEntityFrom(source, amount);
    }

    @Override
    public ItemStack getItemDropped() {
        return new ItemStack(ZAWAItems.SALT_LICK);
    }

    @Override
    public boolean canBeKilled() {
        return true;
    }
}
