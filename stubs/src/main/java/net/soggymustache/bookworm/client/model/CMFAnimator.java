// Stand-in for the Bookworm library's CMFAnimator: poses a ModelCMF each frame from the entity's
// state; subclasses set the angles.
package net.soggymustache.bookworm.client.model;

import net.minecraft.entity.Entity;

public class CMFAnimator<T extends Entity> {
    private final ModelCMF model;

    public CMFAnimator(ModelCMF model) {
        this.model = model;
    }

    public ModelCMF getModel() {
        return model;
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, T entity) {
    }
}
