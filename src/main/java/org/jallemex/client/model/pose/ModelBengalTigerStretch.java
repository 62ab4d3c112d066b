/*
 * Poses the adult tiger's parts into a stretch. Each part gets a pivot, a box and a fixed rotation
 * in radians, and the closing addChild calls build a tree rooted at Body. Pivots and angles are in
 * the parent's frame, so where a chain rotates only about X, a part's angle is the sum of the
 * angles along its chain. BackPoint is an empty joint between Body and the rear half (Abdomen,
 * Hips, thighs, tail), so the rear hangs from a point at Body's back rather than from Body's own
 * pivot. All parts are inherited from ModelBengalTiger and only adjusted here.
 */
package org.jallemex.client.model.pose;

import org.jallemex.client.model.ModelBengalTiger;

public class ModelBengalTigerStretch extends ModelBengalTiger {
    public ModelBengalTigerStretch() {
        textureWidth = 128;
        textureHeight = 128;

        this.topsnout.setRotationPoint(0.0F, -3.5F, 1.0F);
        this.topsnout.addBox(-2.0F, 0.0F, -5.6F, 4, 2, 6, 0.0F);
        this.setRotateAngle(topsnout, 0.2766347F, 0.0F, 0.0F);
        // Body pitches 0.3642502 rad (about 20.9 degrees); every part in the tree inherits this
        // tilt.
        this.Body.setRotationPoint(0.0F, 17.0F, -7.0F);
        this.Body.addBox(-5.0F, -6.5F, -1.5F, 10, 12, 11, 0.0F);
        this.setRotateAngle(Body, 0.3642502F, 0.0F, 0.0F);
        this.LegLeft.setRotationPoint(0.5F, 6.8F, 4.7F);
        this.LegLeft.addBox(-2.0F, 0.0F, -4.0F, 3, 7, 4, 0.0F);
        this.setRotateAngle(LegLeft, -0.7853982F, -0.0F, 0.0F);
        // In Abdomen's frame the back-leg pitches add: thigh -33.9, upper leg +45, leg -45, foot
        // +10, giving -23.9 degrees for the foot, since upper leg and leg cancel.
        this.FootLeft.setRotationPoint(-0.5F, 6.7F, -1.5F);
        this.FootLeft.addBox(-2.0F, -1.0F, -4.0F, 4, 2, 5, 0.0F);
        this.setRotateAngle(FootLeft, 0.17453292F, 0.0F, 0.0F);
        this.UpperLegRight.mirror = true;
        this.UpperLegRight.setRotationPoint(0.0F, 9.0F, -3.0F);
        this.UpperLegRight.addBox(-2.0F, 0.0F, 0.0F, 4, 7, 5, 0.0F);
        this.setRotateAngle(UpperLegRight, 0.7853982F, -0.0F, 0.0F);
        this.head.setRotationPoint(0.0F, -0.3F, -6.7F);
        this.head.addBox(-4.0F, -3.5F, -7.0F, 8, 7, 7, 0.0F);
        // Equal yaw and roll of -0.18203785 rad (about -10.4 degrees) turn and tilt the head to
        // one side; neck's -26.1 degrees nearly cancels Body's +20.9, leaving the neck about 5
        // degrees down from level.
        this.setRotateAngle(head, 0.13665928F, -0.18203785F, -0.18203785F);
        this.tail1.setRotationPoint(0.0F, 1.0F, 6.2F);
        this.tail1.addBox(-1.0F, 0.0F, -1.0F, 2, 9, 2, 0.0F);
        this.setRotateAngle(tail1, 0.4098033F, 0.0F, 0.0F);
        this.ArmLeft.setRotationPoint(0.0F, 9.0F, 2.0F);
        this.ArmLeft.addBox(-2.0F, -1.0F, -4.5F, 4, 5, 5, 0.0F);
        this.setRotateAngle(ArmLeft, -0.045553092F, 0.0F, 0.0F);
        this.LegRight.mirror = true;
        this.LegRight.setRotationPoint(0.5F, 6.8F, 4.7F);
        this.LegRight.addBox(-2.0F, 0.0F, -4.0F, 3, 7, 4, 0.0F);
        this.setRotateAngle(LegRight, -0.7853982F, -0.0F, 0.0F);
        this.ear2.setRotationPoint(-2.3F, -2.5F, -3.0F);
        this.ear2.addBox(-1.5F, -3.0F, -1.0F, 3, 3, 1, 0.0F);
        this.setRotateAngle(ear2, 0.0F, 0.17453292F, -0.2617994F);
        this.neck.setRotationPoint(0.0F, -2.3F, 3.0F);
        this.neck.addBox(-3.5F, -3.5F, -8.0F, 7, 7, 8, 0.0F);
        this.setRotateAngle(neck, -0.4553564F, 0.0F, 0.0F);
        this.CheekLeft.setRotationPoint(0.0F, 0.1F, -5.0F);
        this.CheekLeft.addBox(0.0F, -3.5F, -1.0F, 6, 7, 2, 0.0F);
        this.setRotateAngle(CheekLeft, 0.0F, -0.43633232F, 0.17453292F);
        this.HandRight.mirror = true;
        this.HandRight.setRotationPoint(-0.5F, 5.5F, 0.0F);
        this.HandRight.addBox(-2.0F, -1.0F, -3.5F, 4, 2, 5, 0.0F);
        this.setRotateAngle(HandRight, 0.08726646F, 0.0F, 0.0F);
        this.HandLeft.setRotationPoint(-0.5F, 5.5F, 0.0F);
        this.HandLeft.addBox(-2.0F, -1.0F, -3.5F, 4, 2, 5, 0.0F);
        this.setRotateAngle(HandLeft, 0.08726646F, 0.0F, 0.0F);
        this.CheekRight.mirror = true;
        this.CheekRight.setRotationPoint(0.0F, 0.1F, -5.0F);
        this.CheekRight.addBox(-6.0F, -3.5F, -1.0F, 6, 7, 2, 0.0F);
        this.setRotateAngle(CheekRight, 0.0F, 0.43633232F, -0.17453292F);
        this.ThighLeft.setRotationPoint(3.5F, -7.9F, 11.6F);
        this.ThighLeft.addBox(-2.5F, 0.0F, -3.0F, 5, 9, 7, 0.0F);
        this.setRotateAngle(ThighLeft, -0.59184116F, -0.0F, 0.0F);
        // The 0x0x0 box gives BackPoint no visible size, so it acts purely as a pivot at (0, -6,
        // 9) in Body's frame for the rear half.
        this.BackPoint.setRotationPoint(0.0F, -6.0F, 9.0F);
        this.BackPoint.addBox(0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F);
        this.mouth.setRotationPoint(0.0F, 0.9F, -0.8F);
        this.mouth.addBox(-2.0F, 0.0F, -3.0F, 4, 1, 4, 0.0F);
        this.ForearmLeft.setRotationPoint(0.5F, 3.0F, -2.0F);
        this.ForearmLeft.addBox(-2.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
        this.setRotateAngle(ForearmLeft, 0.045553092F, 0.0F, 0.0F);
        this.UpperLegLeft.setRotationPoint(0.0F, 9.0F, -3.0F);
        this.UpperLegLeft.addBox(-2.0F, 0.0F, 0.0F, 4, 7, 5, 0.0F);
        this.setRotateAngle(UpperLegLeft, 0.7853982F, -0.0F, 0.0F);
        this.ForearmRight.mirror = true;
        this.ForearmRight.setRotationPoint(0.5F, 3.0F, -2.0F);
        this.ForearmRight.addBox(-2.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
        this.setRotateAngle(ForearmRight, -0.08726646F, 0.0F, 0.0F);
        this.ArmRight.mirror = true;
        this.ArmRight.setRotationPoint(0.0F, 9.0F, 2.0F);
        this.ArmRight.addBox(-2.0F, -1.0F, -4.5F, 4, 5, 5, 0.0F);
        this.setRotateAngle(ArmRight, -0.08726646F, 0.0F, 0.0F);
        this.ArmBaseRight.mirror = true;
        this.ArmBaseRight.setRotationPoint(-3.6F, -2.5F, 2.5F);
        this.ArmBaseRight.addBox(-2.5F, 0.0F, -3.0F, 5, 9, 6, 0.0F);
        // Adding the X angles down each front leg: right -78.3 - 5 - 5 = -88.3 degrees and left
        // -83.5 - 2.6 + 2.6 = -83.5 degrees at the forearm, so the two legs differ by about 5
        // degrees.
        this.setRotateAngle(ArmBaseRight, -1.3658947F, 0.0F, 0.0F);
        this.tail2.setRotationPoint(0.0F, 8.5F, 0.0F);
        // The -0.99 X start against tail1's -1.0 with the same width shifts this box by 0.01, so
        // its side faces do not coincide with tail1's.
        this.tail2.addBox(-0.99F, 0.0F, -1.0F, 2, 9, 2, 0.0F);
        // tail2 reverses Body's pitch exactly; with tail1's 23.5 degrees, tail2 ends up about 2.6
        // degrees from Hips' frame.
        this.setRotateAngle(tail2, -0.3642502F, 0.0F, 0.0F);
        this.ArmBaseLeft.setRotationPoint(3.6F, -2.5F, 2.5F);
        this.ArmBaseLeft.addBox(-2.5F, 0.0F, -3.0F, 5, 9, 6, 0.0F);
        this.setRotateAngle(ArmBaseLeft, -1.4570009F, 0.0F, 0.0F);
        this.ThighRight.mirror = true;
        this.ThighRight.setRotationPoint(-3.5F, -7.9F, 11.6F);
        this.ThighRight.addBox(-2.5F, 0.0F, -3.0F, 5, 9, 7, 0.0F);
        this.setRotateAngle(ThighRight, -0.59184116F, 0.0F, 0.0F);
        this.snout.setRotationPoint(0.0F, 1.5F, -6.5F);
        this.snout.addBox(-2.5F, -2.0F, -4.0F, 5, 3, 4, 0.0F);
        this.setRotateAngle(snout, 0.096516706F, 0.0F, 0.0F);
        this.ear1.setRotationPoint(2.3F, -2.5F, -3.0F);
        this.ear1.addBox(-1.5F, -3.0F, -1.0F, 3, 3, 1, 0.0F);
        this.setRotateAngle(ear1, 0.0F, -0.17453292F, 0.2617994F);
        this.FootRight.mirror = true;
        this.FootRight.setRotationPoint(-0.5F, 6.7F, -1.5F);
        this.FootRight.addBox(-2.0F, -1.0F, -4.0F, 4, 2, 5, 0.0F);
        this.setRotateAngle(FootRight, 0.17453292F, 0.0F, 0.0F);
        this.Abdomen.setRotationPoint(0.0F, 10.6F, 0.5F);
        // This box spans y -11 to 0 and z 0 to 11 around its pivot, so it extends upward and back
        // from the point 10.6 below BackPoint.
        this.Abdomen.addBox(-4.5F, -11.0F, 0.0F, 9, 11, 11, 0.0F);
        this.setRotateAngle(Abdomen, 0.08726646F, 0.0F, 0.0F);
        // Hips pivots at (0, -11, 11), Abdomen's top back edge; Body + Abdomen + Hips pitch is
        // 20.9 + 5 - 20 = 5.9 degrees.
        this.Hips.setRotationPoint(0.0F, -11.0F, 11.0F);
        this.Hips.addBox(-4.0F, 0.0F, 0.0F, 8, 11, 7, 0.0F);
        this.setRotateAngle(Hips, -0.34906584F, 0.0F, 0.0F);
        this.necklower.setRotationPoint(0.0F, 6.6F, -0.7F);
        this.necklower.addBox(-3.0F, -1.5F, -9.0F, 6, 3, 9, 0.0F);
        this.setRotateAngle(necklower, -0.5235988F, 0.0F, 0.0F);

        // Resulting tree: Body holds neck, both arm bases and BackPoint; BackPoint holds Abdomen,
        // which holds Hips and both thighs; each thigh and arm base leads a chain down to a foot
        // or hand; Hips holds the tail; neck holds head and necklower; head holds ears, cheeks and
        // snout.
        snout.addChild(topsnout);
        UpperLegLeft.addChild(LegLeft);
        LegLeft.addChild(FootLeft);
        ThighRight.addChild(UpperLegRight);
        neck.addChild(head);
        Hips.addChild(tail1);
        ArmBaseLeft.addChild(ArmLeft);
        UpperLegRight.addChild(LegRight);
        head.addChild(ear2);
        Body.addChild(neck);
        head.addChild(CheekLeft);
        ForearmRight.addChild(HandRight);
        ForearmLeft.addChild(HandLeft);
        head.addChild(CheekRight);
        Abdomen.addChild(ThighLeft);
        Body.addChild(BackPoint);
        snout.addChild(mouth);
        ArmLeft.addChild(ForearmLeft);
        ThighLeft.addChild(UpperLegLeft);
        ArmRight.addChild(ForearmRight);
        ArmBaseRight.addChild(ArmRight);
        Body.addChild(ArmBaseRight);
        tail1.addChild(tail2);
        Body.addChild(ArmBaseLeft);
        Abdomen.addChild(ThighRight);
        head.addChild(snout);
        head.addChild(ear1);
        LegRight.addChild(FootRight);
        BackPoint.addChild(Abdomen);
        Abdomen.addChild(Hips);
        neck.addChild(necklower);
    }
}
