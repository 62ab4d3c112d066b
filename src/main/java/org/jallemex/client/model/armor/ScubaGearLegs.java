/*
 * Builds a scuba leg-armor model from many thin boxes layered over the two biped legs: each leg
 * gets a full 4x12x4 shell, narrow strips raised along its back and one side, and a band at the
 * bottom with short ridges of its own. The constructor first creates every part, then links the
 * parts into two trees and hangs one under each biped leg. The inherited render then draws those
 * trees as part of the legs, so they swing with them.
 */
package org.jallemex.client.model.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ScubaGearLegs extends ModelBiped {
    /**
     * The Leg_Right_ names appear on both legs; the addChild calls, not the names, decide which
     * leg a part follows.
     */
    public ModelRenderer Main_Leg_Right;
    public ModelRenderer Main_Leg_Left;
    public ModelRenderer Leg_Right;
    public ModelRenderer Leg_Right_1;
    public ModelRenderer Leg_Right_2;
    public ModelRenderer Leg_Right_3;
    public ModelRenderer Leg_Right_4;
    public ModelRenderer Leg_Right_5;
    public ModelRenderer Leg_Right_6;
    public ModelRenderer Leg_Right_7;
    public ModelRenderer Leg_Right_8;
    public ModelRenderer Leg_Right_9;
    public ModelRenderer Leg_Right_10;
    public ModelRenderer Leg_Right_11;
    public ModelRenderer Leg_Right_12;
    public ModelRenderer Leg_Right_13;
    public ModelRenderer Leg_Right_14;
    public ModelRenderer Leg_Right_15;
    public ModelRenderer Leg_Right_16;
    public ModelRenderer Leg_Right_17;
    public ModelRenderer Leg_Right_18;
    public ModelRenderer Leg_Right_19;
    public ModelRenderer Leg_Right_20;
    public ModelRenderer Leg_Right_21;

    public ScubaGearLegs() {
        this.textureWidth = 64;
        this.textureHeight = 64;

        // The mirror flag must be set before addBox, because the box reads it when created and
        // flips its texture horizontally; setting it afterwards leaves that box unchanged.
        this.Leg_Right_12 = new ModelRenderer(this, 36, 20);
        this.Leg_Right_12.mirror = true;
        this.Leg_Right_12.setRotationPoint(-0.2F, 0.0F, 0.2F);
        // In its parent's space this strip spans x -2.2 to -1.2 and z 1.2 to 2.2, so it stands 0.2
        // proud of the shell's back face at z 2.
        this.Leg_Right_12.addBox(-2.0F, 0.0F, 1.0F, 1, 12, 1, 0.0F);

        this.Leg_Right_2 = new ModelRenderer(this, 36, 20);
        this.Leg_Right_2.setRotationPoint(0.0F, 0.0F, 0.2F);
        this.Leg_Right_2.addBox(1.0F, 0.0F, 1.0F, 1, 12, 1, 0.0F);

        this.Leg_Right_17 = new ModelRenderer(this, 27, 33);
        this.Leg_Right_17.mirror = true;
        this.Leg_Right_17.setRotationPoint(0.0F, 0.0F, 0.2F);
        this.Leg_Right_17.addBox(-1.0F, 0.0F, 1.0F, 3, 1, 1, 0.0F);

        this.Leg_Right_19 = new ModelRenderer(this, 36, 33);
        this.Leg_Right_19.setRotationPoint(0.0F, 0.0F, 0.2F);
        this.Leg_Right_19.addBox(-2.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F);

        this.Leg_Right_11 = new ModelRenderer(this, 27, 20);
        this.Leg_Right_11.mirror = true;
        this.Leg_Right_11.setRotationPoint(0.0F, 0.0F, 0.2F);
        this.Leg_Right_11.addBox(-1.0F, 0.0F, 1.0F, 3, 12, 1, 0.0F);

        this.Leg_Right_14 = new ModelRenderer(this, 18, 18);
        this.Leg_Right_14.mirror = true;
        this.Leg_Right_14.setRotationPoint(-0.2F, 0.0F, 0.0F);
        this.Leg_Right_14.addBox(-2.0F, 0.0F, -1.0F, 1, 12, 3, 0.0F);

        this.Leg_Right_10 = new ModelRenderer(this, 40, 33);
        this.Leg_Right_10.setRotationPoint(0.2F, 0.0F, 0.0F);
        this.Leg_Right_10.addBox(1.0F, 0.0F, -2.0F, 1, 1, 1, 0.0F);

        this.Leg_Right_15 = new ModelRenderer(this, 40, 20);
        this.Leg_Right_15.mirror = true;
        this.Leg_Right_15.setRotationPoint(-0.2F, 0.0F, 0.0F);
        this.Leg_Right_15.addBox(-2.0F, 0.0F, -2.0F, 1, 12, 1, 0.0F);

        // A 4x12x4 box matches the biped leg's size; the 0.1 shifts move each shell slightly
        // outward, up and forward from the leg's pivot.
        this.Main_Leg_Right = new ModelRenderer(this, 0, 17);
        this.Main_Leg_Right.mirror = true;
        this.Main_Leg_Right.setRotationPoint(-0.1F, -0.1F, -0.1F);
        this.Main_Leg_Right.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Leg_Right_16 = new ModelRenderer(this, 0, 33);
        // Under a parent at y -0.1, this one-unit band spans 11.0 to 12.0, covering the shell's
        // lowest unit (the shell ends at 11.9) and reaching 0.1 below it.
        this.Leg_Right_16.setRotationPoint(0.0F, 11.1F, 0.0F);
        this.Leg_Right_16.addBox(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);

        this.Leg_Right_3 = new ModelRenderer(this, 18, 18);
        // Strips with boxes at x 1 to 2 and a 0.2 pivot shift sit on the right shell's +x face at
        // 1.2 to 2.2; the left shell's strips use -2 to -1 and -0.2 instead.
        this.Leg_Right_3.setRotationPoint(0.2F, 0.0F, 0.0F);
        this.Leg_Right_3.addBox(1.0F, 0.0F, -1.0F, 1, 12, 3, 0.0F);

        this.Leg_Right_20 = new ModelRenderer(this, 18, 33);
        this.Leg_Right_20.mirror = true;
        this.Leg_Right_20.setRotationPoint(-0.2F, 0.0F, 0.0F);
        this.Leg_Right_20.addBox(-2.0F, 0.0F, -1.0F, 1, 1, 3, 0.0F);

        this.Leg_Right_6 = new ModelRenderer(this, 27, 33);
        this.Leg_Right_6.setRotationPoint(0.0F, 0.0F, 0.2F);
        this.Leg_Right_6.addBox(-2.0F, 0.0F, 1.0F, 3, 1, 1, 0.0F);

        this.Leg_Right_1 = new ModelRenderer(this, 36, 20);
        this.Leg_Right_1.setRotationPoint(0.2F, 0.0F, 0.2F);
        this.Leg_Right_1.addBox(1.0F, 0.0F, 1.0F, 1, 12, 1, 0.0F);

        this.Leg_Right_13 = new ModelRenderer(this, 36, 20);
        this.Leg_Right_13.setRotationPoint(0.0F, 0.0F, 0.2F);
        this.Leg_Right_13.addBox(-2.0F, 0.0F, 1.0F, 1, 12, 1, 0.0F);

        this.Main_Leg_Left = new ModelRenderer(this, 0, 17);
        this.Main_Leg_Left.setRotationPoint(0.1F, -0.1F, -0.1F);
        this.Main_Leg_Left.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Leg_Right_7 = new ModelRenderer(this, 36, 33);
        this.Leg_Right_7.setRotationPoint(0.2F, 0.0F, 0.2F);
        this.Leg_Right_7.addBox(1.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F);

        this.Leg_Right_8 = new ModelRenderer(this, 36, 33);
        this.Leg_Right_8.mirror = true;
        this.Leg_Right_8.setRotationPoint(0.0F, 0.0F, 0.2F);
        this.Leg_Right_8.addBox(1.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F);

        this.Leg_Right_4 = new ModelRenderer(this, 40, 20);
        this.Leg_Right_4.setRotationPoint(0.2F, 0.0F, 0.0F);
        this.Leg_Right_4.addBox(1.0F, 0.0F, -2.0F, 1, 12, 1, 0.0F);

        this.Leg_Right_18 = new ModelRenderer(this, 36, 33);
        this.Leg_Right_18.mirror = true;
        this.Leg_Right_18.setRotationPoint(-0.2F, 0.0F, 0.2F);
        this.Leg_Right_18.addBox(-2.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F);

        this.Leg_Right_21 = new ModelRenderer(this, 40, 33);
        this.Leg_Right_21.mirror = true;
        this.Leg_Right_21.setRotationPoint(-0.2F, 0.0F, 0.0F);
        this.Leg_Right_21.addBox(-2.0F, 0.0F, -2.0F, 1, 1, 1, 0.0F);

        this.Leg_Right = new ModelRenderer(this, 27, 20);
        this.Leg_Right.setRotationPoint(0.0F, 0.0F, 0.2F);
        this.Leg_Right.addBox(-2.0F, 0.0F, 1.0F, 3, 12, 1, 0.0F);

        this.Leg_Right_9 = new ModelRenderer(this, 18, 33);
        this.Leg_Right_9.setRotationPoint(0.2F, 0.0F, 0.0F);
        this.Leg_Right_9.addBox(1.0F, 0.0F, -1.0F, 1, 1, 3, 0.0F);

        this.Leg_Right_5 = new ModelRenderer(this, 0, 33);
        this.Leg_Right_5.mirror = true;
        // The right leg's bottom band, at the same 11.0 to 12.0 height as Leg_Right_16 on the
        // left.
        this.Leg_Right_5.setRotationPoint(0.0F, 11.1F, 0.0F);
        this.Leg_Right_5.addBox(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);

        this.Main_Leg_Left.addChild(this.Leg_Right_12);
        this.Main_Leg_Right.addChild(this.Leg_Right_2);
        // Foot-band children keep y 0, so their one-unit ridges start at the band's height rather
        // than the top of the leg.
        this.Leg_Right_16.addChild(this.Leg_Right_17);
        this.Leg_Right_16.addChild(this.Leg_Right_19);
        this.Main_Leg_Left.addChild(this.Leg_Right_11);
        this.Main_Leg_Left.addChild(this.Leg_Right_14);
        this.Leg_Right_5.addChild(this.Leg_Right_10);
        this.Main_Leg_Left.addChild(this.Leg_Right_15);
        this.Main_Leg_Left.addChild(this.Leg_Right_16);
        this.Main_Leg_Right.addChild(this.Leg_Right_3);
        this.Leg_Right_16.addChild(this.Leg_Right_20);
        this.Leg_Right_5.addChild(this.Leg_Right_6);
        this.Main_Leg_Right.addChild(this.Leg_Right_1);
        this.Main_Leg_Left.addChild(this.Leg_Right_13);
        this.Leg_Right_5.addChild(this.Leg_Right_7);
        this.Leg_Right_5.addChild(this.Leg_Right_8);
        this.Main_Leg_Right.addChild(this.Leg_Right_4);
        this.Leg_Right_16.addChild(this.Leg_Right_18);
        this.Leg_Right_16.addChild(this.Leg_Right_21);
        this.Main_Leg_Right.addChild(this.Leg_Right);
        this.Leg_Right_5.addChild(this.Leg_Right_9);
        this.Main_Leg_Right.addChild(this.Leg_Right_5);
        // Only the two shells are attached to the biped legs, and only after all children are
        // linked; each tree then takes its leg's position and swing.
        this.bipedLeftLeg.addChild(this.Main_Leg_Left);
        this.bipedRightLeg.addChild(this.Main_Leg_Right);
    }

    @Override
    public void render(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // ModelBiped's render draws the biped legs and, with them, both shell trees.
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
