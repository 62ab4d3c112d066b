// Stand-in for the Bookworm library's ModelCMF: a model read from a model file. No art is read
// here: a part is made, blank, the first time its name is asked for. Its animator poses it.
package net.soggymustache.bookworm.client.model;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelBase;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;

public class ModelCMF extends BookwormModelBase {
    private final ResourceLocation location;
    private CMFRig rig;
    private CMFAnimator<?> animator;

    public ModelCMF(ResourceLocation location) {
        this.location = location;
    }

    @Override
    public BookwormModelRenderer getPartByName(String name) {
        BookwormModelRenderer part = super.getPartByName(name);
        if (part == null) {
            part = new BookwormModelRenderer(this, name);
            part.savePose();
        }
        return part;
    }

    public BookwormModelRenderer getPartFromRig(String name) {
        return rig != null ? rig.getPart(name) : getPartByName(name);
    }

    public void setRig(CMFRig rig) {
        this.rig = rig;
    }

    public ModelCMF setAnimator(Function<ModelCMF, ? extends CMFAnimator<?>> factory) {
        this.animator = factory.apply(this);
        return this;
    }

    /** Sets each part to its pose in the given model. */
    public void loadPosedModel(BookwormModelBase pose) {
        for (BookwormModelRenderer from : pose.getPartMap().values()) {
            BookwormModelRenderer part = getPartByName(from.boxName);
            part.setRotationPoint(from.defaultRotationPointX, from.defaultRotationPointY, from.defaultRotationPointZ);
            part.rotateAngleX = from.defaultRotateAngleX;
            part.rotateAngleY = from.defaultRotateAngleY;
            part.rotateAngleZ = from.defaultRotateAngleZ;
            part.offsetX = from.defaultOffsetX;
            part.offsetY = from.defaultOffsetY;
            part.offsetZ = from.defaultOffsetZ;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        if (animator != null) ((CMFAnimator) animator).setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (BookwormModelRenderer part : getPartMap().values()) part.render(scale);
    }

    public void render() {
        render(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
    }
}
