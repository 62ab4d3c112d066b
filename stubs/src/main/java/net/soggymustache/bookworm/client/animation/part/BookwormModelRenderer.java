// Stand-in for the Bookworm library's BookwormModelRenderer: a named model part with a saved pose
// and a render scale (0 hides it).
package net.soggymustache.bookworm.client.animation.part;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class BookwormModelRenderer extends ModelRenderer {
    public float renderPartScale = 1.0F;
    public float defaultRotationPointX, defaultRotationPointY, defaultRotationPointZ;
    public float defaultRotateAngleX, defaultRotateAngleY, defaultRotateAngleZ;
    public float defaultOffsetX, defaultOffsetY, defaultOffsetZ;

    public BookwormModelRenderer(ModelBase model, int texOffX, int texOffY, String name) {
        super(model, name);
        setTextureOffset(texOffX, texOffY);
        if (model instanceof BookwormModelBase) ((BookwormModelBase) model).addPart(this);
    }

    public BookwormModelRenderer(ModelBase model, String name) {
        this(model, 0, 0, name);
    }

    public void savePose() {
        defaultRotationPointX = rotationPointX;
        defaultRotationPointY = rotationPointY;
        defaultRotationPointZ = rotationPointZ;
        defaultRotateAngleX = rotateAngleX;
        defaultRotateAngleY = rotateAngleY;
        defaultRotateAngleZ = rotateAngleZ;
        defaultOffsetX = offsetX;
        defaultOffsetY = offsetY;
        defaultOffsetZ = offsetZ;
    }

    public void resetPose() {
        setRotationPoint(defaultRotationPointX, defaultRotationPointY, defaultRotationPointZ);
        rotateAngleX = defaultRotateAngleX;
        rotateAngleY = defaultRotateAngleY;
        rotateAngleZ = defaultRotateAngleZ;
        offsetX = defaultOffsetX;
        offsetY = defaultOffsetY;
        offsetZ = defaultOffsetZ;
    }

    @Override
    public void render(float scale) {
        if (renderPartScale == 0.0F) return;
        super.render(scale);
    }
}
