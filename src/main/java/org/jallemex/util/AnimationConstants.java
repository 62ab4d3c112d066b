package org.jallemex.util;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.soggymustache.bookworm.client.animation.lerp.Animation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

/**
 * Animations shared by every animal of a species, built from the models in RenderConstants.
 */
@SideOnly(Side.CLIENT)
public class AnimationConstants {
    /** The zebra kicks out with its hind legs and stands again. */
    public static final Animation ZEBRA_KICK = new Animation(new BookwormModelBase[]{RenderConstants.GREVY_ZEBRA_DEFAULT,
            RenderConstants.GREVY_ZEBRA_KICK, RenderConstants.GREVY_ZEBRA_DEFAULT});
    public static final Animation GILA_SLEEPING = new Animation(new BookwormModelBase[]{RenderConstants.GILA_MONSTER,
            RenderConstants.GILA_MONSTER_SLEEPING});

    static {
        ZEBRA_KICK.speed = 0.3F;
        GILA_SLEEPING.speed = 0.1F;
    }
}
