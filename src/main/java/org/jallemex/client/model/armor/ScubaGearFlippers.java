/*
 * Builds swim-fin armour as a biped model on a 64 by 64 texture: a foot block under each leg
 * carrying a long flat fin plate, two thin rails and a small block at the plate's pivot. Each foot
 * is attached to bipedLeftLeg or bipedRightLeg, so the fins move with the legs ModelBiped poses;
 * render passes its arguments through unchanged.
 */
package org.jallemex.client.model.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ScubaGearFlippers extends ModelBiped {

    public ModelRenderer Foot_Right;
    public ModelRenderer Foot_Left;
    public ModelRenderer FlipperRight4;
    public ModelRenderer FlipperRight1;
    public ModelRenderer FlipperRight2;
    public ModelRenderer FlipperRight3;
    public ModelRenderer FlipperLeft4;
    public ModelRenderer FlipperLeft1;
    public ModelRenderer FlipperLeft2;
    public ModelRenderer FlipperLeft3;

    /**
     * The texture size is set before any part is built so that each part reads 64 by 64.
     */
    public ScubaGearFlippers() {
        textureWidth = 64;
        textureHeight = 64;

        this.FlipperRight3 = new ModelRenderer(this, 12, 51);
        this.FlipperRight3.setRotationPoint(0.0F, 0.0F, 0.0F);
        // A 1 by 1 by 9 rail at x 1 to 2; FlipperRight2 matches it at x -2 to -1, and both span y
        // -1 to 0, half a unit above the plate's top at y -0.5.
        this.FlipperRight3.addBox(1.0F, -1.0F, -9.0F, 1, 1, 9, 0.0F);
        this.FlipperLeft1 = new ModelRenderer(this, 13, 16);
        this.FlipperLeft1.setRotationPoint(0.0F, 0.0F, 0.0F);
        this.FlipperLeft1.addBox(-1.0F, -1.0F, -2.0F, 2, 1, 2, 0.0F);
        this.FlipperLeft4 = new ModelRenderer(this, 0, 5);
        // The plate's pivot sits 1.5 below and 1.5 in front of the foot's, so it is at y 11.5, z
        // -1.5 from the leg pivot, and its box runs z -10.5 to -1.5 there.
        this.FlipperLeft4.setRotationPoint(0.0F, 1.5F, -1.5F);
        this.FlipperLeft4.addBox(-2.0F, -0.5F, -9.0F, 4, 1, 9, 0.0F);
        // A yaw of about 0.063 radians, roughly 3.6 degrees; the right plate gets the same angle
        // with the opposite sign, so the two fins turn by equal amounts in opposite directions.
        this.setRotateAngle(FlipperLeft4, 0.0F, -0.06283185307179587F, 0.0F);
        this.Foot_Left = new ModelRenderer(this, 0, 26);
        this.Foot_Left.mirror = true;
        this.Foot_Left.setRotationPoint(0.0F, 10.0F, 0.0F);
        this.Foot_Left.addBox(-2.0F, 0.0F, -2.0F, 4, 2, 4, 0.0F);
        this.FlipperRight1 = new ModelRenderer(this, 13, 16);
        this.FlipperRight1.setRotationPoint(0.0F, 0.0F, 0.0F);
        this.FlipperRight1.addBox(-1.0F, -1.0F, -2.0F, 2, 1, 2, 0.0F);
        this.FlipperRight2 = new ModelRenderer(this, 12, 51);
        this.FlipperRight2.setRotationPoint(0.0F, 0.0F, 0.0F);
        this.FlipperRight2.addBox(-2.0F, -1.0F, -9.0F, 1, 1, 9, 0.0F);
        this.FlipperRight4 = new ModelRenderer(this, 0, 5);
        this.FlipperRight4.setRotationPoint(0.0F, 1.5F, -1.5F);
        this.FlipperRight4.addBox(-2.0F, -0.5F, -9.0F, 4, 1, 9, 0.0F);
        this.setRotateAngle(FlipperRight4, 0.0F, 0.06283185307179587F, 0.0F);
        this.FlipperLeft2 = new ModelRenderer(this, 12, 51);
        this.FlipperLeft2.setRotationPoint(0.0F, 0.0F, 0.0F);
        this.FlipperLeft2.addBox(-2.0F, -1.0F, -9.0F, 1, 1, 9, 0.0F);
        this.FlipperLeft3 = new ModelRenderer(this, 12, 51);
        this.FlipperLeft3.setRotationPoint(0.0F, 0.0F, 0.0F);
        this.FlipperLeft3.addBox(1.0F, -1.0F, -9.0F, 1, 1, 9, 0.0F);
        this.Foot_Right = new ModelRenderer(this, 0, 27);
        this.Foot_Right.mirror = true;
        this.Foot_Right.setRotationPoint(0.0F, 10.0F, 0.0F);
        this.Foot_Right.addBox(-2.0F, 0.0F, -2.0F, 4, 2, 4, 0.0F);

        /* Hierarchy */
        this.FlipperRight4.addChild(this.FlipperRight3);
        this.FlipperLeft4.addChild(this.FlipperLeft1);
        this.Foot_Left.addChild(this.FlipperLeft4);
        this.FlipperRight4.addChild(this.FlipperRight1);
        this.FlipperRight4.addChild(this.FlipperRight2);
        this.Foot_Right.addChild(this.FlipperRight4);
        this.FlipperLeft4.addChild(this.FlipperLeft2);
        this.FlipperLeft4.addChild(this.FlipperLeft3);
        // Attaching the feet to ModelBiped's leg parts makes the fins follow the leg swing.
        this.bipedRightLeg.addChild(this.Foot_Right);
        this.bipedLeftLeg.addChild(this.Foot_Left);
    }

    @Override
    public void render(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
                       float netHeadYaw, float headPitch, float scale) {
        super.render(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Sets the three Euler angles in radians; the constructor uses it to give each fin plate its
     * yaw.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.rotateAngleX = x;
        modelRenderer.rotateAngleY = y;
        modelRenderer.rotateAngleZ = z;
    }
}
