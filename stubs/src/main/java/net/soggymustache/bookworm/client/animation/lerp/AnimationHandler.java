// Stand-in for the Bookworm library's AnimationHandler: an entity's animations by id and the one
// playing, advanced once per tick by onEntityUpdate and laid onto a model by applyAnimation.
package net.soggymustache.bookworm.client.animation.lerp;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;

public class AnimationHandler {
    private final Map<Integer, Animation> animations = new LinkedHashMap<>();
    /** When false, a stopped animation first plays on to its last frame. */
    public boolean abruptStopping = true;
    private int current = -1;
    private int frame;
    private float progress;
    private boolean stopping;

    public Map<Integer, Animation> getAnimations() {
        return animations;
    }

    public void addAnimation(int id, Animation animation) {
        if (animation != null) animations.put(id, animation);
    }

    /** Starts the animation unless one is already playing. */
    public void play(int id) {
        if (current == -1) start(id);
    }

    /** Starts the animation even over another one; one already playing goes on. */
    public void forcePlay(int id) {
        if (current == id && !stopping) return;
        start(id);
    }

    private void start(int id) {
        if (!animations.containsKey(id)) return;
        current = id;
        frame = 0;
        progress = 0.0F;
        stopping = false;
    }

    public void stopAnimation() {
        if (current == -1) return;
        if (abruptStopping) current = -1;
        else stopping = true;
    }

    public boolean isPlaying() {
        return current != -1;
    }

    public void onEntityUpdate(Entity entity) {
        if (current == -1) return;
        Animation animation = animations.get(current);
        progress += animation.getSpeedForFrame(frame);
        while (progress >= 1.0F && current != -1) {
            progress -= 1.0F;
            frame++;
            if (frame >= animation.models.size() - 1) {
                if (animation.hasLoop && !stopping) {
                    frame = 0;
                } else {
                    current = -1;
                    stopping = false;
                }
            }
        }
    }

    public void applyAnimation(BookwormModelBase model) {
        if (current != -1) animations.get(current).apply(model, frame, progress);
    }
}
