/*
 * Builds a diving-mask armor model on the biped: a lens block in front of the face, side and back
 * straps, a nose piece, and a hose that runs from the back of the head down one side to a
 * mouthpiece at the front. Every part hangs under bipedHead, so the inherited render draws it and
 * each part turns with the head.
 */
package org.jallemex.client.model.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ScubaGearGoggles extends ModelBiped {
    public ModelRenderer Goggles;
    public ModelRenderer GogglesNose2;
    public ModelRenderer GogglesBand3;
    public ModelRenderer GogglesBand1;
    public ModelRenderer Tube2;
    public ModelRenderer GogglesNose1;
    public ModelRenderer GogglesBand2;
    public ModelRenderer Tube3;
    public ModelRenderer Tube4;
    public ModelRenderer Mouth;

    public ScubaGearGoggles() {
        this.textureWidth = 64;
        this.textureHeight = 64;

        // Once linked below, a rotation point is relative to its parent; this strap's 9-deep box
        // runs from z -4.7 back to 4.3 at the head's left edge.
        this.GogglesBand1 = new ModelRenderer(this, 0, 42);
        this.GogglesBand1.setRotationPoint(-4.3F, -4.0F, -4.7F);
        this.GogglesBand1.addBox(0.0F, -1.0F, 0.0F, 1, 2, 9, 0.0F);

        this.GogglesNose1 = new ModelRenderer(this, 0, 42);
        this.GogglesNose1.setRotationPoint(0.0F, -0.7F, 0.2F);
        this.GogglesNose1.addBox(-0.5F, -1.0F, 0.0F, 1, 1, 2, 0.0F);

        this.GogglesNose2 = new ModelRenderer(this, 0, 54);
        this.GogglesNose2.setRotationPoint(0.0F, -1.8F, -5.5F);
        this.GogglesNose2.addBox(-1.0F, -1.0F, 0.0F, 2, 1, 2, 0.0F);

        this.GogglesBand2 = new ModelRenderer(this, 0, 54);
        // The 4.3 x offset cancels Band1's -4.3, so this back strap is centred at x 0, spanning
        // -3.5 to 3.5 at z 3.3 (-4.7 + 8).
        this.GogglesBand2.setRotationPoint(4.3F, 0.0F, 8.0F);
        this.GogglesBand2.addBox(-3.5F, -1.0F, 0.0F, 7, 2, 1, 0.0F);

        this.GogglesBand3 = new ModelRenderer(this, 0, 42);
        this.GogglesBand3.setRotationPoint(4.3F, -4.0F, -4.7F);
        this.GogglesBand3.addBox(-1.0F, -1.0F, 0.0F, 1, 2, 9, 0.0F);

        this.Tube2 = new ModelRenderer(this, 0, 58);
        this.Tube2.setRotationPoint(0.5F, -0.9F, 4.5F);
        this.Tube2.addBox(-5.0F, 0.0F, 0.0F, 5, 1, 0, 0.0F);
        // 0.0628 radians is 0.02π, a roll of about 3.6 degrees.
        this.setRotateAngle(Tube2, 0.0F, 0.0F, 0.06283185307179587F);

        this.Mouth = new ModelRenderer(this, 19, 34);
        this.Mouth.setRotationPoint(4.5F, -0.15F, 0.4F);
        this.Mouth.addBox(-1.5F, -1.0F, -1.0F, 3, 2, 2, 0.0F);
        // The opposite roll cancels Tube2's, since Tube3 and Tube4 add no rotation, so the
        // mouthpiece ends up level with the lens block.
        this.setRotateAngle(Mouth, 0.0F, 0.0F, -0.06283185307179587F);

        this.Goggles = new ModelRenderer(this, 0, 35);
        this.Goggles.setRotationPoint(0.0F, 0.0F, 0.0F);
        this.Goggles.addBox(-3.5F, -5.8F, -5.0F, 7, 4, 2, 0.0F);

        this.Tube3 = new ModelRenderer(this, 0, 49);
        this.Tube3.setRotationPoint(-4.49F, 0.47F, 0.0F);
        this.Tube3.addBox(-0.5F, -0.5F, -9.0F, 0, 1, 9, 0.0F);

        this.Tube4 = new ModelRenderer(this, 0, 58);
        this.Tube4.setRotationPoint(-0.5F, 0.0F, -9.0F);
        this.Tube4.addBox(0.0F, -0.5F, 0.0F, 4, 1, 0, 0.0F);

        // Linking runs only after every part exists; each part's offset adds to its parent's, down
        // the chain from Goggles through Tube2, Tube3 and Tube4 to Mouth.
        this.Goggles.addChild(this.GogglesBand1);
        this.GogglesNose2.addChild(this.GogglesNose1);
        this.Goggles.addChild(this.GogglesNose2);
        this.GogglesBand1.addChild(this.GogglesBand2);
        this.Goggles.addChild(this.GogglesBand3);
        this.Goggles.addChild(this.Tube2);
        this.Tube4.addChild(this.Mouth);
        this.Tube2.addChild(this.Tube3);
        this.Tube3.addChild(this.Tube4);
        bipedHead.addChild(this.Goggles);
    }

    @Override
    public void render(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // ModelBiped's render draws bipedHead and with it the whole goggle tree.
        super.render(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Replaces all three angles, in radians, rather than adding to them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.rotateAngleX = x;
        modelRenderer.rotateAngleY = y;
        modelRenderer.rotateAngleZ = z;
    }
}
