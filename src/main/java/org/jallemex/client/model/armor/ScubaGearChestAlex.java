/*
 * Builds a scuba-gear chest piece as a biped armour model on a 64 by 64 texture: a vest with side
 * straps and a back tank on the torso, and a sleeve with extra strips on each arm. The constructor
 * first creates every box with its texture offset, pivot and size. It then links the boxes into
 * trees whose roots hang off bipedBody, bipedRightArm and bipedLeftArm. A child's pivot is
 * measured from its parent's pivot and it turns with its parent, so once ModelBiped poses those
 * three parts, every attached box follows. setRotationAngles adjusts the arm roots before handing
 * the posing to ModelBiped.
 */
package org.jallemex.client.model.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ScubaGearChestAlex extends ModelBiped {

    /**
     * Root of the torso tree, attached to bipedBody with a zero pivot so it shares the torso's
     * origin; it carries WestBase and, through it, the straps and tank.
     */
    public ModelRenderer Body;
    /**
     * Root of the right-arm tree, attached to bipedRightArm; its children include the Arm_Right
     * strips and, despite the name, the Leg_Right group.
     */
    public ModelRenderer Main_Arm_Right;
    /**
     * Root of the left-arm tree, attached to bipedLeftArm; it carries the mirrored strips and the
     * Leg_Right_6 group.
     */
    public ModelRenderer Main_Arm_Left;
    public ModelRenderer WestBase;
    /**
     * Parent of the tank chain Tank1, Tank2, Tank3, TankNosile and Tube1, each stacked on the
     * pivot of the one before.
     */
    public ModelRenderer TankHolder;
    public ModelRenderer Chest_Left1;
    public ModelRenderer Chest_Right1;
    public ModelRenderer Tank1;
    public ModelRenderer Tank2;
    public ModelRenderer Tank3;
    public ModelRenderer TankNosile;
    public ModelRenderer Tube1;
    public ModelRenderer Chest_Left6;
    public ModelRenderer Chest_Left2;
    public ModelRenderer Chest_Left3;
    public ModelRenderer Chest_Left4;
    public ModelRenderer Chest_Left5;
    public ModelRenderer Chest_Right2;
    public ModelRenderer Chest_Right3;
    public ModelRenderer Chest_Right4;
    public ModelRenderer Chest_Right5;
    public ModelRenderer ChestMiddle1;
    public ModelRenderer ChestMiddle2;
    public ModelRenderer Chest_Right6;
    public ModelRenderer Arm_Right;
    public ModelRenderer Arm_Right_1;
    public ModelRenderer Arm_Right_2;
    public ModelRenderer Arm_Right_3;
    public ModelRenderer Arm_Right_4;
    public ModelRenderer Leg_Right;
    public ModelRenderer Leg_Right_1;
    public ModelRenderer Leg_Right_2;
    public ModelRenderer Leg_Right_3;
    public ModelRenderer Leg_Right_4;
    public ModelRenderer Leg_Right_5;
    public ModelRenderer Arm_Right_5;
    public ModelRenderer Arm_Right_6;
    public ModelRenderer Arm_Right_7;
    public ModelRenderer Arm_Right_8;
    public ModelRenderer Arm_Right_9;
    public ModelRenderer Leg_Right_6;
    public ModelRenderer Leg_Right_7;
    public ModelRenderer Leg_Right_8;
    public ModelRenderer Leg_Right_9;
    public ModelRenderer Leg_Right_10;
    public ModelRenderer Leg_Right_11;

    /**
     * Every part is created before any is linked, so each addChild below receives a part that
     * already exists.
     */
    public ScubaGearChestAlex() {
        // ModelRenderer copies the model's texture size when it is created, so these two
        // assignments must come before any part below is built; parts made earlier by the
        // ModelBiped constructor keep the size they were built with.
        textureWidth = 64;
        textureHeight = 64;

        // The two ints are the texture offset, the top-left corner of this part's area on the
        // sheet; parts that share an offset, such as 59, 37 for the narrow arm strips, draw the
        // same pixels.
        this.Tank3 = new ModelRenderer(this, 20, 39);
        this.Tank3.setRotationPoint(0.0F, -0.5F, 0.0F);
        // addBox takes the corner relative to the pivot, then width, height and depth, then an
        // inflation; here a 1 by 1 by 1 cube spans y -1 to 0 above Tank3's pivot.
        this.Tank3.addBox(-0.5F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        this.Leg_Right_1 = new ModelRenderer(this, 27, 33);
        this.Leg_Right_1.setRotationPoint(0.0F, 0.0F, 0.4F);
        this.Leg_Right_1.addBox(-2.0F, 0.0F, 1.0F, 3, 1, 1, 0.0F);
        this.Chest_Left3 = new ModelRenderer(this, 50, 17);
        this.Chest_Left3.setRotationPoint(0.2F, 0.2F, -2.5F);
        this.Chest_Left3.addBox(-1.0F, 0.0F, -1.5F, 1, 6, 3, 0.0F);
        this.Arm_Right = new ModelRenderer(this, 15, 51);
        this.Arm_Right.setRotationPoint(0.0F, 0.0F, 0.4F);
        this.Arm_Right.addBox(-3.0F, -2.0F, 1.0F, 3, 12, 1, 0.0F);
        this.Chest_Right4 = new ModelRenderer(this, 42, 17);
        this.Chest_Right4.setRotationPoint(0.2F, -0.2F, -2.3F);
        this.Chest_Right4.addBox(0.0F, 0.0F, 0.0F, 2, 6, 1, 0.0F);
        this.Chest_Right3 = new ModelRenderer(this, 50, 17);
        this.Chest_Right3.setRotationPoint(-0.3F, 0.2F, -2.5F);
        this.Chest_Right3.addBox(0.0F, 0.0F, -1.5F, 1, 6, 3, 0.0F);
        this.Tank1 = new ModelRenderer(this, 26, 35);
        this.Tank1.setRotationPoint(0.0F, -3.2F, 0.0F);
        this.Tank1.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Chest_Right2 = new ModelRenderer(this, 18, 4);
        this.Chest_Right2.setRotationPoint(-1.7F, 5.8F, 0.1F);
        this.Chest_Right2.addBox(0.0F, 0.0F, -1.0F, 2, 6, 1, 0.0F);
        this.Chest_Right5 = new ModelRenderer(this, 0, 0);
        this.Chest_Right5.setRotationPoint(1.8F, -5.8F, -0.1F);
        this.Chest_Right5.addBox(-1.0F, 0.0F, 0.0F, 2, 11, 1, 0.0F);
        this.Chest_Right6 = new ModelRenderer(this, 50, 27);
        this.Chest_Right6.setRotationPoint(-0.2F, -0.1F, 2.4F);
        this.Chest_Right6.addBox(-1.0F, 0.0F, -1.5F, 2, 1, 3, 0.0F);
        this.Leg_Right_7 = new ModelRenderer(this, 27, 33);
        // mirror flips the texture horizontally on the box, so this copy reuses offset 27, 33 from
        // Leg_Right_1 facing the other way.
        this.Leg_Right_7.mirror = true;
        this.Leg_Right_7.setRotationPoint(0.0F, 0.0F, 0.4F);
        this.Leg_Right_7.addBox(-1.0F, 0.0F, 1.0F, 3, 1, 1, 0.0F);
        this.Leg_Right = new ModelRenderer(this, 0, 33);
        this.Leg_Right.mirror = true;
        // Hung 9.2 units below the right arm's pivot, near the lower end of the arm; Leg_Right_6
        // sits at the same height under the left arm, at x +1.0 instead of -1.0.
        this.Leg_Right.setRotationPoint(-1.0F, 9.2F, 0.0F);
        this.Leg_Right.addBox(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);
        this.ChestMiddle1 = new ModelRenderer(this, 25, 0);
        this.ChestMiddle1.setRotationPoint(2.5F, 4.7F, 0.2F);
        this.ChestMiddle1.addBox(-1.5F, -0.5F, 0.0F, 3, 1, 1, 0.0F);
        this.Arm_Right_4 = new ModelRenderer(this, 59, 37);
        this.Arm_Right_4.setRotationPoint(0.4F, 0.0F, 0.4F);
        this.Arm_Right_4.addBox(0.0F, -2.0F, 1.0F, 1, 12, 1, 0.0F);
        this.Leg_Right_9 = new ModelRenderer(this, 23, 33);
        this.Leg_Right_9.setRotationPoint(0.0F, 0.0F, 0.4F);
        this.Leg_Right_9.addBox(-2.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F);
        this.TankHolder = new ModelRenderer(this, 24, 52);
        this.TankHolder.setRotationPoint(0.0F, 0.0F, 4.4F);
        this.TankHolder.addBox(-2.5F, -1.0F, -2.5F, 5, 2, 5, 0.0F);
        this.Chest_Left1 = new ModelRenderer(this, 45, 53);
        this.Chest_Left1.setRotationPoint(2.5F, -5.4F, 2.3F);
        this.Chest_Left1.addBox(-1.0F, 0.0F, -1.0F, 2, 6, 1, 0.0F);
        this.Leg_Right_3 = new ModelRenderer(this, 23, 33);
        this.Leg_Right_3.setRotationPoint(0.0F, 0.0F, 0.4F);
        this.Leg_Right_3.addBox(1.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F);
        this.Chest_Left4 = new ModelRenderer(this, 42, 17);
        this.Chest_Left4.setRotationPoint(-0.2F, -0.2F, -2.3F);
        this.Chest_Left4.addBox(-2.0F, 0.0F, 0.0F, 2, 6, 1, 0.0F);
        this.Chest_Right1 = new ModelRenderer(this, 45, 53);
        this.Chest_Right1.setRotationPoint(-2.5F, -5.4F, 2.3F);
        this.Chest_Right1.addBox(-1.0F, 0.0F, -1.0F, 2, 6, 1, 0.0F);
        this.Chest_Left5 = new ModelRenderer(this, 0, 0);
        this.Chest_Left5.setRotationPoint(-1.8F, -5.8F, -0.1F);
        this.Chest_Left5.addBox(-1.0F, 0.0F, 0.0F, 2, 11, 1, 0.0F);
        this.Arm_Right_1 = new ModelRenderer(this, 59, 37);
        this.Arm_Right_1.mirror = true;
        this.Arm_Right_1.setRotationPoint(0.0F, 0.0F, 0.4F);
        this.Arm_Right_1.addBox(0.0F, -2.0F, 1.0F, 1, 12, 1, 0.0F);
        this.Leg_Right_6 = new ModelRenderer(this, 0, 33);
        this.Leg_Right_6.setRotationPoint(1.0F, 9.2F, 0.0F);
        this.Leg_Right_6.addBox(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);
        this.Leg_Right_2 = new ModelRenderer(this, 23, 33);
        this.Leg_Right_2.setRotationPoint(0.4F, 0.0F, 0.4F);
        this.Leg_Right_2.addBox(1.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F);
        this.Chest_Left6 = new ModelRenderer(this, 50, 27);
        this.Chest_Left6.setRotationPoint(0.2F, -0.1F, -2.4F);
        this.Chest_Left6.addBox(-1.0F, 0.0F, -1.5F, 2, 1, 3, 0.0F);
        this.TankNosile = new ModelRenderer(this, 15, 47);
        this.TankNosile.setRotationPoint(0.0F, -0.7F, 0.0F);
        this.TankNosile.addBox(-1.0F, -1.0F, -1.0F, 2, 1, 2, 0.0F);
        this.Arm_Right_5 = new ModelRenderer(this, 15, 51);
        this.Arm_Right_5.mirror = true;
        this.Arm_Right_5.setRotationPoint(0.0F, 0.0F, 0.4F);
        this.Arm_Right_5.addBox(0.0F, -2.0F, 1.0F, 3, 12, 1, 0.0F);
        this.Chest_Left2 = new ModelRenderer(this, 18, 4);
        this.Chest_Left2.setRotationPoint(1.8F, 5.8F, 0.1F);
        this.Chest_Left2.addBox(-2.0F, 0.0F, -1.0F, 2, 6, 1, 0.0F);
        this.Main_Arm_Right = new ModelRenderer(this, 43, 37);
        this.Main_Arm_Right.setRotationPoint(-0.3F, 0.4F, -0.2F);
        // The 0.41 grows the box by 0.41 on every side, so the 4 by 12 by 4 sleeve draws as 4.82
        // by 12.82 by 4.82 and encloses the arm underneath.
        this.Main_Arm_Right.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.41F);
        this.Main_Arm_Left = new ModelRenderer(this, 43, 37);
        this.Main_Arm_Left.mirror = true;
        this.Main_Arm_Left.setRotationPoint(0.3F, 0.4F, -0.2F);
        // Mirrors Main_Arm_Right: its box runs from x -1 to 3 where the right one runs from -3 to
        // 1, and its pivot is offset by +0.3 instead of -0.3.
        this.Main_Arm_Left.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.41F);
        this.Arm_Right_8 = new ModelRenderer(this, 35, 20);
        this.Arm_Right_8.mirror = true;
        this.Arm_Right_8.setRotationPoint(0.6F, 0.0F, 0.0F);
        this.Arm_Right_8.addBox(-2.0F, -2.0F, -2.0F, 1, 12, 1, 0.0F);
        this.Tank2 = new ModelRenderer(this, 13, 42);
        this.Tank2.setRotationPoint(0.0F, 0.4F, 0.0F);
        this.Tank2.addBox(-1.5F, -1.0F, -1.5F, 3, 1, 3, 0.0F);
        this.Body = new ModelRenderer(this, 39, 0);
        this.Body.setRotationPoint(0.0F, 0.0F, 0.0F);
        this.Body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Arm_Right_6 = new ModelRenderer(this, 59, 37);
        this.Arm_Right_6.setRotationPoint(0.0F, 0.0F, 0.4F);
        this.Arm_Right_6.addBox(-1.0F, -2.0F, 1.0F, 1, 12, 1, 0.0F);
        this.Leg_Right_11 = new ModelRenderer(this, 47, 35);
        this.Leg_Right_11.mirror = true;
        this.Leg_Right_11.setRotationPoint(-0.4F, 0.0F, 0.0F);
        this.Leg_Right_11.addBox(-2.0F, 0.0F, -2.0F, 1, 1, 1, 0.0F);
        this.ChestMiddle2 = new ModelRenderer(this, 16, 0);
        this.ChestMiddle2.setRotationPoint(2.5F, 9.2F, 0.2F);
        this.ChestMiddle2.addBox(-1.5F, -1.0F, 0.0F, 3, 2, 1, 0.0F);
        this.Leg_Right_5 = new ModelRenderer(this, 47, 35);
        this.Leg_Right_5.setRotationPoint(0.4F, 0.0F, 0.0F);
        this.Leg_Right_5.addBox(1.0F, 0.0F, -2.0F, 1, 1, 1, 0.0F);
        this.Arm_Right_7 = new ModelRenderer(this, 39, 24);
        this.Arm_Right_7.mirror = true;
        this.Arm_Right_7.setRotationPoint(0.6F, 0.0F, 1.0F);
        this.Arm_Right_7.addBox(-2.0F, -2.0F, -2.0F, 1, 12, 3, 0.0F);
        this.Leg_Right_4 = new ModelRenderer(this, 15, 31);
        this.Leg_Right_4.setRotationPoint(0.4F, 0.0F, 0.0F);
        this.Leg_Right_4.addBox(1.0F, 0.0F, -1.0F, 1, 1, 3, 0.0F);
        this.Leg_Right_10 = new ModelRenderer(this, 15, 31);
        this.Leg_Right_10.mirror = true;
        this.Leg_Right_10.setRotationPoint(-0.4F, 0.0F, 0.0F);
        this.Leg_Right_10.addBox(-2.0F, 0.0F, -1.0F, 1, 1, 3, 0.0F);
        this.WestBase = new ModelRenderer(this, 25, 3);
        this.WestBase.setRotationPoint(0.0F, 5.2F, 0.1F);
        // With the 0.1 pivot offset and the box starting at z 1.5, this 1-deep panel spans z 1.6
        // to 2.6, just behind a torso box whose back face is at z 2.
        this.WestBase.addBox(-2.5F, -3.0F, 1.5F, 5, 9, 1, 0.0F);
        this.Leg_Right_8 = new ModelRenderer(this, 23, 33);
        this.Leg_Right_8.mirror = true;
        this.Leg_Right_8.setRotationPoint(-0.4F, 0.0F, 0.4F);
        this.Leg_Right_8.addBox(-2.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F);
        this.Arm_Right_3 = new ModelRenderer(this, 35, 20);
        this.Arm_Right_3.setRotationPoint(-0.6F, 0.0F, 0.0F);
        this.Arm_Right_3.addBox(1.0F, -2.0F, -2.0F, 1, 12, 1, 0.0F);
        this.Arm_Right_9 = new ModelRenderer(this, 59, 37);
        this.Arm_Right_9.mirror = true;
        this.Arm_Right_9.setRotationPoint(-0.4F, 0.0F, 0.4F);
        this.Arm_Right_9.addBox(-1.0F, -2.0F, 1.0F, 1, 12, 1, 0.0F);
        this.Arm_Right_2 = new ModelRenderer(this, 39, 24);
        this.Arm_Right_2.setRotationPoint(-0.6F, 0.0F, 1.0F);
        this.Arm_Right_2.addBox(1.0F, -2.0F, -2.0F, 1, 12, 3, 0.0F);
        this.Tube1 = new ModelRenderer(this, 0, 59);
        this.Tube1.setRotationPoint(0.0F, -0.8F, 0.0F);
        // Depth 0 makes this a flat 1 by 1 sheet with no thickness at the top of the tank chain.
        this.Tube1.addBox(-0.5F, -1.0F, 0.0F, 1, 1, 0, 0.0F);

        /* Hierarchy */
        this.Tank2.addChild(this.Tank3);
        this.Leg_Right.addChild(this.Leg_Right_1);
        this.Chest_Left2.addChild(this.Chest_Left3);
        this.Main_Arm_Right.addChild(this.Arm_Right);
        this.Chest_Right3.addChild(this.Chest_Right4);
        this.Chest_Right2.addChild(this.Chest_Right3);
        // Pivots add up along the chain: WestBase at y 5.2, z 0.1, then TankHolder at z 4.4 and
        // Tank1 at y -3.2, put Tank1's pivot at y 2.0, z 4.5 from the torso pivot, so its 12-tall
        // box spans y 2 to 14.
        this.TankHolder.addChild(this.Tank1);
        // The right strap is a chain, Chest_Right1 through Chest_Right5, not siblings, so each
        // offset is added to the sum of those above it; moving one link shifts every link after
        // it.
        this.Chest_Right1.addChild(this.Chest_Right2);
        this.Chest_Right4.addChild(this.Chest_Right5);
        this.Chest_Right5.addChild(this.Chest_Right6);
        this.Leg_Right_6.addChild(this.Leg_Right_7);
        // Leg_Right is parented to the right arm, so it moves with the arm swing.
        this.Main_Arm_Right.addChild(this.Leg_Right);
        this.Chest_Right5.addChild(this.ChestMiddle1);
        this.Main_Arm_Right.addChild(this.Arm_Right_4);
        this.Leg_Right_6.addChild(this.Leg_Right_9);
        // TankHolder and both strap chains hang from WestBase, so moving WestBase's pivot moves
        // the tank and straps together.
        this.WestBase.addChild(this.TankHolder);
        this.WestBase.addChild(this.Chest_Left1);
        this.Leg_Right.addChild(this.Leg_Right_3);
        this.Chest_Left3.addChild(this.Chest_Left4);
        this.WestBase.addChild(this.Chest_Right1);
        this.Chest_Left4.addChild(this.Chest_Left5);
        this.Main_Arm_Right.addChild(this.Arm_Right_1);
        this.Main_Arm_Left.addChild(this.Leg_Right_6);
        this.Leg_Right.addChild(this.Leg_Right_2);
        this.Chest_Left1.addChild(this.Chest_Left6);
        this.Tank3.addChild(this.TankNosile);
        this.Main_Arm_Left.addChild(this.Arm_Right_5);
        this.Chest_Left1.addChild(this.Chest_Left2);
        this.Main_Arm_Left.addChild(this.Arm_Right_8);
        this.Tank1.addChild(this.Tank2);
        this.Main_Arm_Left.addChild(this.Arm_Right_6);
        this.Leg_Right_6.addChild(this.Leg_Right_11);
        this.Chest_Right5.addChild(this.ChestMiddle2);
        this.Leg_Right.addChild(this.Leg_Right_5);
        this.Main_Arm_Left.addChild(this.Arm_Right_7);
        this.Leg_Right.addChild(this.Leg_Right_4);
        this.Leg_Right_6.addChild(this.Leg_Right_10);
        this.Body.addChild(this.WestBase);
        this.Leg_Right_6.addChild(this.Leg_Right_8);
        this.Main_Arm_Right.addChild(this.Arm_Right_3);
        this.Main_Arm_Left.addChild(this.Arm_Right_9);
        this.Main_Arm_Right.addChild(this.Arm_Right_2);
        this.TankNosile.addChild(this.Tube1);
        // These three links join the trees to ModelBiped's own parts, so they are drawn with those
        // parts' position and rotation applied.
        this.bipedBody.addChild(this.Body);
        this.bipedRightArm.addChild(this.Main_Arm_Right);
        this.bipedLeftArm.addChild(this.Main_Arm_Left);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks,
                                  float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // The arm roots' z pivot is set to 0 on every call, so the -0.2 from the constructor holds
        // only until the first pose.
        this.Main_Arm_Left.rotationPointZ = 0.0F;
        this.Main_Arm_Right.rotationPointZ = 0.0F;
        // ModelBiped then sets the angles of bipedBody, bipedRightArm and bipedLeftArm from the
        // walk, head and age values, and the attached trees follow.
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    }

    /**
     * Sets all three Euler angles of a part at once, in radians; they turn the part around its
     * pivot and carry over to its children.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.rotateAngleX = x;
        modelRenderer.rotateAngleY = y;
        modelRenderer.rotateAngleZ = z;
    }
}
