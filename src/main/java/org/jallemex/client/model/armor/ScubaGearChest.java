/*
 * Builds a biped armour model on a 64x64 texture: a chest harness with a back tank and two
 * sleeves, made of ModelRenderer boxes hung on the inherited biped body and arm parts. The
 * constructor first creates each part with its texture offset, pivot and box. It then links the
 * parts into three trees: torso parts under bipedBody through Body and WestBase, and one sleeve
 * tree under each biped arm. Each pivot counts from its parent's pivot, so offsets along a chain
 * add up. render only defers to the inherited biped render, which draws these trees along with the
 * biped parts, and setRotateAngle only writes angles onto a given part.
 */
package org.jallemex.client.model.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ScubaGearChest extends ModelBiped {
    /**
     * Body is the only part hung on bipedBody; WestBase, and through it each tank and chest part,
     * sits below it, so these parts follow the body's pose.
     */
    public ModelRenderer Body;
    /**
     * Main_Arm_Right and Main_Arm_Left are the roots of the two sleeve trees; every Arm_Right_*
     * and Leg_Right_* part hangs under one of them.
     */
    public ModelRenderer Main_Arm_Right;
    public ModelRenderer Main_Arm_Left;
    public ModelRenderer WestBase;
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

    public ScubaGearChest() {
        // Set before the first new ModelRenderer(this, ...), because each renderer copies the
        // model's texture size when it is built; texture offsets below are pixel positions in this
        // 64x64 image.
        textureWidth = 64;
        textureHeight = 64;
        // The two numbers are the texture offset (u, v). addBox takes the box's corner relative to
        // the pivot, then width, height and depth, then 0F for no inflation; the pivot counts from
        // the parent's pivot once linked below.
        Chest_Left2 = new ModelRenderer(this, 18, 4);
        Chest_Left2.setRotationPoint(1.8F, 5.8F, 0.1F);
        Chest_Left2.addBox(-2F, 0F, -1F, 2, 6, 1, 0F);
        Leg_Right_4 = new ModelRenderer(this, 15, 31);
        Leg_Right_4.setRotationPoint(0.4F, 0F, 0F);
        Leg_Right_4.addBox(1F, 0F, -1F, 1, 1, 3, 0F);
        // A box of width w, height h and depth d uses a texture area 2*(w+d) wide and h+d tall:
        // here 2*(8+4)=24 by 16, so u runs 39..63 and still fits the 64-pixel width.
        Body = new ModelRenderer(this, 39, 0);
        Body.setRotationPoint(0F, 0F, 0F);
        Body.addBox(-4F, 0F, -2F, 8, 12, 4, 0F);
        Chest_Right3 = new ModelRenderer(this, 50, 17);
        Chest_Right3.setRotationPoint(-0.3F, 0.2F, -2.5F);
        Chest_Right3.addBox(0F, 0F, -1.5F, 1, 6, 3, 0F);
        Chest_Right4 = new ModelRenderer(this, 42, 17);
        Chest_Right4.setRotationPoint(0.2F, -0.2F, -2.3F);
        Chest_Right4.addBox(0F, 0F, 0F, 2, 6, 1, 0F);
        ChestMiddle1 = new ModelRenderer(this, 25, 0);
        ChestMiddle1.setRotationPoint(2.5F, 4.7F, 0.2F);
        ChestMiddle1.addBox(-1.5F, -0.5F, 0F, 3, 1, 1, 0F);
        Chest_Right5 = new ModelRenderer(this, 0, 0);
        Chest_Right5.setRotationPoint(1.8F, -5.8F, -0.1F);
        Chest_Right5.addBox(-1F, 0F, 0F, 2, 11, 1, 0F);
        Chest_Left4 = new ModelRenderer(this, 42, 17);
        Chest_Left4.setRotationPoint(-0.2F, -0.2F, -2.3F);
        Chest_Left4.addBox(-2F, 0F, 0F, 2, 6, 1, 0F);
        Tank1 = new ModelRenderer(this, 26, 35);
        Tank1.setRotationPoint(0F, -3.2F, 0F);
        Tank1.addBox(-2F, 0F, -2F, 4, 12, 4, 0F);
        Leg_Right_1 = new ModelRenderer(this, 27, 33);
        Leg_Right_1.setRotationPoint(0F, 0F, 0.4F);
        Leg_Right_1.addBox(-2F, 0F, 1F, 3, 1, 1, 0F);
        Arm_Right_5 = new ModelRenderer(this, 15, 51);
        // mirror must be true before addBox, since the box takes its texture flip from the
        // renderer when it is added; setting it afterwards would not affect this box.
        Arm_Right_5.mirror = true;
        Arm_Right_5.setRotationPoint(0F, 0F, 0.4F);
        Arm_Right_5.addBox(0F, -2F, 1F, 3, 12, 1, 0F);
        Arm_Right_4 = new ModelRenderer(this, 59, 37);
        Arm_Right_4.setRotationPoint(0.4F, 0F, 0.4F);
        Arm_Right_4.addBox(0F, -2F, 1F, 1, 12, 1, 0F);
        Leg_Right_8 = new ModelRenderer(this, 23, 33);
        Leg_Right_8.mirror = true;
        Leg_Right_8.setRotationPoint(-0.4F, 0F, 0.4F);
        Leg_Right_8.addBox(-2F, 0F, 1F, 1, 1, 1, 0F);
        Chest_Right1 = new ModelRenderer(this, 45, 53);
        // Pivots add along the chain Chest_Right1 to Chest_Right5: from Body's pivot, Chest_Right1
        // lands at (-2.5, -0.2, 2.4) and Chest_Right5 at (-2.5, -0.2, -2.4). That gives one strap
        // 0.4 behind and one 0.4 in front of the Body box, whose z runs -2..2.
        Chest_Right1.setRotationPoint(-2.5F, -5.4F, 2.3F);
        Chest_Right1.addBox(-1F, 0F, -1F, 2, 6, 1, 0F);
        Tank3 = new ModelRenderer(this, 20, 39);
        Tank3.setRotationPoint(0F, -0.5F, 0F);
        Tank3.addBox(-0.5F, -1F, -0.5F, 1, 1, 1, 0F);
        Leg_Right_9 = new ModelRenderer(this, 23, 33);
        Leg_Right_9.setRotationPoint(0F, 0F, 0.4F);
        Leg_Right_9.addBox(-2F, 0F, 1F, 1, 1, 1, 0F);
        Leg_Right_6 = new ModelRenderer(this, 0, 33);
        Leg_Right_6.setRotationPoint(1F, 9.2F, 0F);
        Leg_Right_6.addBox(-2F, 0F, -2F, 4, 1, 4, 0F);
        ChestMiddle2 = new ModelRenderer(this, 16, 0);
        // Under Chest_Right5 at x -2.5, the 2.5 here puts both middle pieces at x 0 on the front,
        // at y 4.5 and 9.0 from Body's pivot.
        ChestMiddle2.setRotationPoint(2.5F, 9.2F, 0.2F);
        ChestMiddle2.addBox(-1.5F, -1F, 0F, 3, 2, 1, 0F);
        Arm_Right_8 = new ModelRenderer(this, 35, 20);
        Arm_Right_8.mirror = true;
        Arm_Right_8.setRotationPoint(0.6F, 0F, 0F);
        Arm_Right_8.addBox(-2F, -2F, -2F, 1, 12, 1, 0F);
        Leg_Right_7 = new ModelRenderer(this, 27, 33);
        Leg_Right_7.mirror = true;
        Leg_Right_7.setRotationPoint(0F, 0F, 0.4F);
        Leg_Right_7.addBox(-1F, 0F, 1F, 3, 1, 1, 0F);
        WestBase = new ModelRenderer(this, 25, 3);
        WestBase.setRotationPoint(0F, 5.2F, 0.1F);
        // From Body's pivot the box spans x -2.5..2.5, y 2.2..11.2 and z 1.6..2.6, just behind the
        // body's back face at z 2; TankHolder is set on it.
        WestBase.addBox(-2.5F, -3F, 1.5F, 5, 9, 1, 0F);
        Chest_Left6 = new ModelRenderer(this, 50, 27);
        Chest_Left6.setRotationPoint(0.2F, -0.1F, -2.4F);
        Chest_Left6.addBox(-1F, 0F, -1.5F, 2, 1, 3, 0F);
        TankHolder = new ModelRenderer(this, 24, 52);
        TankHolder.setRotationPoint(0F, 0F, 4.4F);
        TankHolder.addBox(-2.5F, -1F, -2.5F, 5, 2, 5, 0F);
        Chest_Right6 = new ModelRenderer(this, 50, 27);
        Chest_Right6.setRotationPoint(-0.2F, -0.1F, 2.4F);
        // Chest_Right6 hangs under Chest_Right5, so it lands at (-2.7, -0.3, 0), matching
        // Chest_Left6 at (2.7, -0.3, 0) on the other side.
        Chest_Right6.addBox(-1F, 0F, -1.5F, 2, 1, 3, 0F);
        Leg_Right_10 = new ModelRenderer(this, 15, 31);
        Leg_Right_10.mirror = true;
        Leg_Right_10.setRotationPoint(-0.4F, 0F, 0F);
        Leg_Right_10.addBox(-2F, 0F, -1F, 1, 1, 3, 0F);
        Chest_Right2 = new ModelRenderer(this, 18, 4);
        Chest_Right2.setRotationPoint(-1.7F, 5.8F, 0.1F);
        Chest_Right2.addBox(0F, 0F, -1F, 2, 6, 1, 0F);
        Leg_Right = new ModelRenderer(this, 0, 33);
        Leg_Right.mirror = true;
        // Leg_Right sits under Main_Arm_Right, so its 4-wide box at x -1 spans x -3..1, the same
        // span as that sleeve's box, and y 9.2..10.2 near its bottom edge; Leg_Right_6 does the
        // same at x -1..3 under Main_Arm_Left.
        Leg_Right.setRotationPoint(-1F, 9.2F, 0F);
        Leg_Right.addBox(-2F, 0F, -2F, 4, 1, 4, 0F);
        Arm_Right_6 = new ModelRenderer(this, 59, 37);
        Arm_Right_6.setRotationPoint(0F, 0F, 0.4F);
        Arm_Right_6.addBox(-1F, -2F, 1F, 1, 12, 1, 0F);
        Arm_Right_7 = new ModelRenderer(this, 39, 24);
        Arm_Right_7.mirror = true;
        Arm_Right_7.setRotationPoint(0.6F, 0F, 1F);
        Arm_Right_7.addBox(-2F, -2F, -2F, 1, 12, 3, 0F);
        Tube1 = new ModelRenderer(this, 0, 59);
        Tube1.setRotationPoint(0F, -0.8F, 0F);
        // Depth 0 makes this a flat plane; its texture area is 2*(1+0)=2 wide by 1 tall at (0,
        // 59).
        Tube1.addBox(-0.5F, -1F, 0F, 1, 1, 0, 0F);
        Arm_Right_9 = new ModelRenderer(this, 59, 37);
        Arm_Right_9.mirror = true;
        Arm_Right_9.setRotationPoint(-0.4F, 0F, 0.4F);
        Arm_Right_9.addBox(-1F, -2F, 1F, 1, 12, 1, 0F);
        Chest_Left1 = new ModelRenderer(this, 45, 53);
        // Mirrors the right chain with x negated, so Chest_Left1 through Chest_Left5 end at (2.5,
        // -0.2, 2.4) and (2.5, -0.2, -2.4) from Body's pivot.
        Chest_Left1.setRotationPoint(2.5F, -5.4F, 2.3F);
        Chest_Left1.addBox(-1F, 0F, -1F, 2, 6, 1, 0F);
        Arm_Right_2 = new ModelRenderer(this, 39, 24);
        Arm_Right_2.setRotationPoint(-0.6F, 0F, 1F);
        Arm_Right_2.addBox(1F, -2F, -2F, 1, 12, 3, 0F);
        Arm_Right_3 = new ModelRenderer(this, 35, 20);
        Arm_Right_3.setRotationPoint(-0.6F, 0F, 0F);
        Arm_Right_3.addBox(1F, -2F, -2F, 1, 12, 1, 0F);
        Leg_Right_5 = new ModelRenderer(this, 47, 35);
        Leg_Right_5.setRotationPoint(0.4F, 0F, 0F);
        Leg_Right_5.addBox(1F, 0F, -2F, 1, 1, 1, 0F);
        Leg_Right_2 = new ModelRenderer(this, 23, 33);
        Leg_Right_2.setRotationPoint(0.4F, 0F, 0.4F);
        Leg_Right_2.addBox(1F, 0F, 1F, 1, 1, 1, 0F);
        Chest_Left5 = new ModelRenderer(this, 0, 0);
        Chest_Left5.setRotationPoint(-1.8F, -5.8F, -0.1F);
        Chest_Left5.addBox(-1F, 0F, 0F, 2, 11, 1, 0F);
        Arm_Right = new ModelRenderer(this, 15, 51);
        Arm_Right.setRotationPoint(0F, 0F, 0.4F);
        Arm_Right.addBox(-3F, -2F, 1F, 3, 12, 1, 0F);
        Leg_Right_11 = new ModelRenderer(this, 47, 35);
        Leg_Right_11.mirror = true;
        Leg_Right_11.setRotationPoint(-0.4F, 0F, 0F);
        Leg_Right_11.addBox(-2F, 0F, -2F, 1, 1, 1, 0F);
        Chest_Left3 = new ModelRenderer(this, 50, 17);
        Chest_Left3.setRotationPoint(0.2F, 0.2F, -2.5F);
        Chest_Left3.addBox(-1F, 0F, -1.5F, 1, 6, 3, 0F);
        // Tank pieces stack upward, smaller y being higher in model space: from Body's pivot,
        // Tank1 spans y 2.0..14.0, Tank2 1.4..2.4, Tank3 0.9..1.9, TankNosile 0.2..1.2 and Tube1
        // -0.6..0.4, all centred at z 4.5.
        TankNosile = new ModelRenderer(this, 15, 47);
        TankNosile.setRotationPoint(0F, -0.7F, 0F);
        TankNosile.addBox(-1F, -1F, -1F, 2, 1, 2, 0F);
        Leg_Right_3 = new ModelRenderer(this, 23, 33);
        Leg_Right_3.setRotationPoint(0F, 0F, 0.4F);
        Leg_Right_3.addBox(1F, 0F, 1F, 1, 1, 1, 0F);
        Main_Arm_Right = new ModelRenderer(this, 43, 37);
        Main_Arm_Right.setRotationPoint(-0.3F, -0.1F, -0.2F);
        Main_Arm_Right.addBox(-3F, -2F, -2F, 4, 12, 4, 0F);
        Arm_Right_1 = new ModelRenderer(this, 59, 37);
        Arm_Right_1.mirror = true;
        Arm_Right_1.setRotationPoint(0F, 0F, 0.4F);
        Arm_Right_1.addBox(0F, -2F, 1F, 1, 12, 1, 0F);
        // Same texture offset and size as Main_Arm_Right, mirrored and shifted the other way, so
        // both sleeves share one 16x16 texture area at (43,37).
        Main_Arm_Left = new ModelRenderer(this, 43, 37);
        Main_Arm_Left.mirror = true;
        Main_Arm_Left.setRotationPoint(0.3F, -0.1F, -0.2F);
        Main_Arm_Left.addBox(-1F, -2F, -2F, 4, 12, 4, 0F);
        Tank2 = new ModelRenderer(this, 13, 42);
        Tank2.setRotationPoint(0F, 0.4F, 0F);
        Tank2.addBox(-1.5F, -1F, -1.5F, 3, 1, 3, 0F);


        // The links come after every pivot is set. A pivot is read only when the part is drawn, so
        // linking here does not move anything except by making each pivot count from its new
        // parent.
        Chest_Left1.addChild(Chest_Left2);

        Leg_Right.addChild(Leg_Right_4);

        Chest_Right2.addChild(Chest_Right3);

        Chest_Right3.addChild(Chest_Right4);

        Chest_Right5.addChild(ChestMiddle1);

        Chest_Right4.addChild(Chest_Right5);

        Chest_Left3.addChild(Chest_Left4);

        TankHolder.addChild(Tank1);

        Leg_Right.addChild(Leg_Right_1);

        Main_Arm_Left.addChild(Arm_Right_5);

        Main_Arm_Right.addChild(Arm_Right_4);

        Leg_Right_6.addChild(Leg_Right_8);

        WestBase.addChild(Chest_Right1);

        Tank2.addChild(Tank3);

        Leg_Right_6.addChild(Leg_Right_9);

        Main_Arm_Left.addChild(Leg_Right_6);

        Chest_Right5.addChild(ChestMiddle2);

        Main_Arm_Left.addChild(Arm_Right_8);

        Leg_Right_6.addChild(Leg_Right_7);

        Body.addChild(WestBase);

        Chest_Left1.addChild(Chest_Left6);

        WestBase.addChild(TankHolder);

        Chest_Right5.addChild(Chest_Right6);

        Leg_Right_6.addChild(Leg_Right_10);

        Chest_Right1.addChild(Chest_Right2);

        Main_Arm_Right.addChild(Leg_Right);

        Main_Arm_Left.addChild(Arm_Right_6);

        Main_Arm_Left.addChild(Arm_Right_7);

        TankNosile.addChild(Tube1);

        Main_Arm_Left.addChild(Arm_Right_9);

        WestBase.addChild(Chest_Left1);

        Main_Arm_Right.addChild(Arm_Right_2);

        Main_Arm_Right.addChild(Arm_Right_3);

        Leg_Right.addChild(Leg_Right_5);

        Leg_Right.addChild(Leg_Right_2);

        Chest_Left4.addChild(Chest_Left5);

        Main_Arm_Right.addChild(Arm_Right);

        Leg_Right_6.addChild(Leg_Right_11);

        Chest_Left2.addChild(Chest_Left3);

        Tank3.addChild(TankNosile);

        Leg_Right.addChild(Leg_Right_3);

        Main_Arm_Right.addChild(Arm_Right_1);

        Tank1.addChild(Tank2);

        // bipedBody and the biped arms already exist here because the implicit super() call builds
        // them; their own boxes stay and are drawn together with these children.
        this.bipedBody.addChild(Body);

        // Main_Arm_Right goes under bipedRightArm and Main_Arm_Left under bipedLeftArm. Each
        // takes its swing from that biped arm.
        this.bipedRightArm.addChild(Main_Arm_Right);
        this.bipedLeftArm.addChild(Main_Arm_Left);
    }

    @Override
    public void render(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The inherited render poses the biped parts and draws them, and each part draws its
        // children after applying its own pivot and angles, so these trees move with the body and
        // arms.
        super.render(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Angles are radians about the part's pivot; children turn with the part because they are
        // drawn inside its transform.
        modelRenderer.rotateAngleX = x;
        modelRenderer.rotateAngleY = y;
        modelRenderer.rotateAngleZ = z;
    }
}
