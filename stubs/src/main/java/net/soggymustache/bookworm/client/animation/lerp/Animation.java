// Stand-in for the Bookworm library's Animation: a row of posed models (frames). Played at frame
// i with progress t, it sets each named part of a target model between its pose in frame i and
// frame i + 1. A frame that is null is skipped.
package net.soggymustache.bookworm.client.animation.lerp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;

public class Animation {
    public final List<BookwormModelBase> models;
    /** Progress added per tick; 1 is one frame step per tick. */
    public float speed = 0.1F;
    /** Starts over from the first frame after the last one. */
    public boolean hasLoop;
    /** When not empty, only parts with these names are played. */
    public final List<String> playedParts = new ArrayList<>();

    public Animation(BookwormModelBase[] models) {
        this(Arrays.asList(models));
    }

    public Animation(BookwormModelBase from, BookwormModelBase to) {
        this(new BookwormModelBase[]{from, to});
    }

    public Animation(List<? extends BookwormModelBase> models) {
        this.models = new ArrayList<>(models);
    }

    public float getSpeedForFrame(int frame) {
        return speed;
    }

    public void apply(BookwormModelBase target, int frame, float progress) {
        if (frame < 0 || frame >= models.size()) return;
        BookwormModelBase from = models.get(frame);
        BookwormModelBase to = models.get(Math.min(frame + 1, models.size() - 1));
        if (from == null || to == null) return;
        Set<String> names = new LinkedHashSet<>(from.getPartMap().keySet());
        names.addAll(to.getPartMap().keySet());
        for (String name : names) {
            if (!playedParts.isEmpty() && !playedParts.contains(name)) continue;
            BookwormModelRenderer a = from.getPartMap().get(name);
            BookwormModelRenderer b = to.getPartMap().get(name);
            if (a == null) a = b;
            if (b == null) b = a;
            BookwormModelRenderer part = target.getPartByName(name);
            if (part == null) continue;
            part.setRotationPoint(lerp(a.defaultRotationPointX, b.defaultRotationPointX, progress),
                    lerp(a.defaultRotationPointY, b.defaultRotationPointY, progress),
                    lerp(a.defaultRotationPointZ, b.defaultRotationPointZ, progress));
            part.rotateAngleX = lerp(a.defaultRotateAngleX, b.defaultRotateAngleX, progress);
            part.rotateAngleY = lerp(a.defaultRotateAngleY, b.defaultRotateAngleY, progress);
            part.rotateAngleZ = lerp(a.defaultRotateAngleZ, b.defaultRotateAngleZ, progress);
            part.offsetX = lerp(a.defaultOffsetX, b.defaultOffsetX, progress);
            part.offsetY = lerp(a.defaultOffsetY, b.defaultOffsetY, progress);
            part.offsetZ = lerp(a.defaultOffsetZ, b.defaultOffsetZ, progress);
        }
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
