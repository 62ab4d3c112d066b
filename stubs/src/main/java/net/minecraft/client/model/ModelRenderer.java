// Stand-in for Minecraft's ModelRenderer: a model part with its pivot, angles, offsets, boxes and
// children. Rendering walks the visible tree; no drawing happens here.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float textureWidth = 64.0F;
    public float textureHeight = 32.0F;
    private int textureOffsetX;
    private int textureOffsetY;
    public float rotationPointX, rotationPointY, rotationPointZ;
    public float rotateAngleX, rotateAngleY, rotateAngleZ;
    public boolean mirror;
    public boolean showModel = true;
    public boolean isHidden;
    public List<ModelBox> cubeList = new ArrayList<>();
    public List<ModelRenderer> childModels;
    public final String boxName;
    public float offsetX, offsetY, offsetZ;

    public ModelRenderer(ModelBase model, String boxNameIn) {
        this.boxName = boxNameIn;
        model.boxList.add(this);
        setTextureSize(model.textureWidth, model.textureHeight);
    }

    public ModelRenderer(ModelBase model) {
        this(model, null);
    }

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this(model);
        setTextureOffset(texOffX, texOffY);
    }

    public void addChild(ModelRenderer renderer) {
        if (childModels == null) childModels = new ArrayList<>();
        childModels.add(renderer);
    }

    public ModelRenderer setTextureOffset(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelRenderer addBox(float offX, float offY, float offZ, int width, int height, int depth) {
        cubeList.add(new ModelBox(this, textureOffsetX, textureOffsetY, offX, offY, offZ, width, height, depth, 0.0F, mirror));
        return this;
    }

    public void addBox(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor) {
        cubeList.add(new ModelBox(this, textureOffsetX, textureOffsetY, offX, offY, offZ, width, height, depth, scaleFactor, mirror));
    }

    public void setRotationPoint(float x, float y, float z) {
        this.rotationPointX = x;
        this.rotationPointY = y;
        this.rotationPointZ = z;
    }

    /**
     * This stub only visits the children. Minecraft's render also applies offsets, the pivot and
     * the angles, and draws the cubes.
     */
    public void render(float scale) {
        if (isHidden || !showModel) return;
        if (childModels != null) {
            for (ModelRenderer child : childModels) child.render(scale);
        }
    }

    public ModelRenderer setTextureSize(int w, int h) {
        this.textureWidth = w;
        this.textureHeight = h;
        return this;
    }
}
