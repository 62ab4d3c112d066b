/*
 * Poses the baby tiger's parts into a play posture. Each part gets a pivot point, a box and a
 * fixed rotation in radians. The closing addChild calls then link the parts into one tree rooted
 * at body. A child's pivot and angles are measured in its parent's frame, so each angle here is
 * relative to the part it hangs on. All parts are fields inherited from ModelBengalTigerBaby, and
 * this constructor only changes values on them after the superclass constructor has run.
 */
package org.jallemex.client.model.pose;

import org.jallemex.client.model.ModelBengalTigerBaby;

public class ModelBengalTigerBabyPlay extends ModelBengalTigerBaby
{
    public ModelBengalTigerBabyPlay()
    {
        textureWidth = 64;
        textureHeight = 64;

        // mirror is set before addBox so that the box this call creates is given the mirrored
        // flag; the same order repeats for every mirrored part below.
        this.upperleg4.mirror = true;
        this.upperleg4.setRotationPoint(0.0F, 3.0F, 0.0F);
        this.upperleg4.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
        // 1.2042772 rad about X is roughly 69 degrees, swinging this segment sharply forward or
        // back relative to tight4.
        this.setRotateAngle(upperleg4, 1.2042772F, -0.0F, 0.0F);
        this.head.setRotationPoint(0.0F, -0.5F, -3.0F);
        this.head.addBox(-2.5F, -2.5F, -5.0F, 5, 5, 5, 0.0F);
        // Pitch 0.4537856 (about 26 degrees) tips the head, and yaw 0.15707964 (9 degrees) turns
        // it slightly to one side.
        this.setRotateAngle(head, 0.4537856F, 0.15707964F, 0.0F);
        this.tail1.setRotationPoint(0.0F, 0.5F, 5.5F);
        this.tail1.addBox(-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(tail1, 1.4660766F, 0.0F, 0.0F);
        this.mouth.setRotationPoint(0.0F, 0.6F, -0.4F);
        this.mouth.addBox(-1.0F, 0.0F, -1.5F, 2, 1, 2, 0.0F);
        // The -0.01 X offset (+0.01 on the mirrored legs) keeps this segment's side faces from
        // lying exactly on the same-width parent's faces.
        this.lowerleg3.setRotationPoint(-0.01F, 2.3F, 0.0F);
        this.lowerleg3.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
        this.setRotateAngle(lowerleg3, -0.7853982F, -0.0F, 0.0F);
        this.lowerleg1.setRotationPoint(0.01F, 2.5F, 0.0F);
        this.lowerleg1.addBox(-1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F);
        this.setRotateAngle(lowerleg1, -0.17453292F, -0.0F, 0.0F);
        this.upperleg3.setRotationPoint(0.0F, 3.0F, 0.0F);
        this.upperleg3.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
        this.setRotateAngle(upperleg3, 0.5235988F, -0.0F, 0.0F);
        this.foot4.mirror = true;
        this.foot4.setRotationPoint(0.01F, 2.3F, 0.0F);
        this.foot4.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
        this.setRotateAngle(foot4, 0.34906584F, 0.0F, 0.0F);
        // This pivot is in body's frame, which body's own rotation turns over, so booty ends up on
        // the opposite side from how the numbers read.
        this.booty.setRotationPoint(0.0F, -4.0F, 6.0F);
        this.booty.addBox(-3.0F, 0.0F, 0.0F, 6, 6, 6, 0.0F);
        this.setRotateAngle(booty, -0.034906585F, 0.0F, 0.0F);
        this.tail2.setRotationPoint(0.0F, 4.0F, -0.5F);
        this.tail2.addBox(-0.49F, 0.0F, 0.0F, 1, 5, 1, 0.0F);
        this.setRotateAngle(tail2, 0.20943952F, 0.0F, 0.0F);
        this.CheekLeft.setRotationPoint(0.0F, 2.0F, -3.5F);
        this.CheekLeft.addBox(0.0F, -3.5F, -1.0F, 3, 4, 2, 0.0F);
        this.setRotateAngle(CheekLeft, 0.0F, -0.43633232F, 0.17453292F);
        // Relative to tight3, upperleg3, lowerleg3 and foot3 rotate only about X, so their pitches
        // add: 30 - 45 + 20 = 5 degrees for the foot.
        this.foot3.setRotationPoint(-0.01F, 2.3F, 0.0F);
        this.foot3.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
        this.setRotateAngle(foot3, 0.34906584F, 0.0F, 0.0F);
        this.tight2.mirror = true;
        this.tight2.setRotationPoint(-2.0F, -0.7F, 2.5F);
        this.tight2.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);
        // tight2 rolls 0.55850536 rad (32 degrees) while tight1 has no roll, so the two legs
        // hanging from body are posed unevenly.
        this.setRotateAngle(tight2, -0.54105204F, 0.27925268F, 0.55850536F);
        this.tight4.mirror = true;
        this.tight4.setRotationPoint(-2.5F, 2.6F, 3.5F);
        this.tight4.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);
        // tight4 and tight3 use equal Y and Z angles of opposite sign (about 8 and 16 degrees), so
        // that pair stays symmetric.
        this.setRotateAngle(tight4, -0.41887903F, 0.13962634F, 0.27925268F);
        this.ear2.mirror = true;
        this.ear2.setRotationPoint(-1.7F, -1.7F, -2.0F);
        this.ear2.addBox(-1.0F, -2.0F, -1.0F, 2, 2, 1, 0.0F);
        // ear2 and ear1 roll by -40 and +40 degrees, splaying the ears out evenly.
        this.setRotateAngle(ear2, 0.0F, 0.17453292F, -0.6981317F);
        this.necklower.setRotationPoint(0.0F, 2.8F, -0.4F);
        this.necklower.addBox(-1.5F, -0.5F, -4.0F, 3, 1, 4, 0.0F);
        this.setRotateAngle(necklower, -0.20943952F, 0.0F, 0.0F);
        this.upperleg1.setRotationPoint(0.0F, 3.0F, 0.0F);
        this.upperleg1.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
        this.setRotateAngle(upperleg1, -0.27925268F, -0.0F, 0.13962634F);
        this.lowerleg4.mirror = true;
        this.lowerleg4.setRotationPoint(0.01F, 2.3F, 0.0F);
        this.lowerleg4.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
        this.setRotateAngle(lowerleg4, -0.7853982F, -0.0F, 0.0F);
        this.neck.setRotationPoint(0.0F, -2.0F, 2.0F);
        this.neck.addBox(-2.0F, -2.0F, -4.0F, 4, 4, 4, 0.0F);
        this.setRotateAngle(neck, 0.2268928F, 0.0F, 0.0F);
        this.ear1.setRotationPoint(1.7F, -1.7F, -2.0F);
        this.ear1.addBox(-1.0F, -2.0F, -1.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(ear1, 0.0F, -0.17453292F, 0.6981317F);
        this.foot1.setRotationPoint(-0.01F, 1.5F, -0.5F);
        this.foot1.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
        this.setRotateAngle(foot1, 1.6929693F, 0.0F, 0.0F);
        // Half-turns about Y and Z multiply to a half-turn about X, diag(1,-1,-1), so body and
        // everything under it is flipped with up and front-back reversed.
        this.body.setRotationPoint(0.0F, 20.1F, 6.0F);
        this.body.addBox(-3.0F, -4.0F, 0.0F, 6, 6, 6, 0.0F);
        this.setRotateAngle(body, 0.0F, 3.1415927F, 3.1415927F);
        this.snout.setRotationPoint(0.0F, 1.1F, -4.5F);
        this.snout.addBox(-1.5F, -1.0F, -2.0F, 3, 2, 2, 0.0F);
        this.setRotateAngle(snout, 0.17453292F, 0.0F, 0.0F);
        this.topsnout.setRotationPoint(0.0F, -1.6F, -0.2F);
        this.topsnout.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(topsnout, 0.2617994F, 0.0F, 0.0F);
        this.tight3.setRotationPoint(2.5F, 2.6F, 3.5F);
        this.tight3.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);
        this.setRotateAngle(tight3, -0.41887903F, -0.13962634F, -0.27925268F);
        this.CheekLeft_1.mirror = true;
        this.CheekLeft_1.setRotationPoint(0.0F, 2.0F, -3.5F);
        this.CheekLeft_1.addBox(-3.0F, -3.5F, -1.0F, 3, 4, 2, 0.0F);
        this.setRotateAngle(CheekLeft_1, 0.0F, 0.43633232F, -0.17453292F);
        this.foot2.mirror = true;
        this.foot2.setRotationPoint(0.01F, 1.5F, -0.5F);
        this.foot2.addBox(-1.0F, 0.0F, -2.0F, 2, 1, 3, 0.0F);
        // foot2 pitches 1.9547688 rad (about 112 degrees) against foot1's 1.6929693 (about 97
        // degrees), another asymmetry between the two body legs.
        this.setRotateAngle(foot2, 1.9547688F, 0.0F, 0.0F);
        this.upperleg2.mirror = true;
        this.upperleg2.setRotationPoint(0.0F, 3.0F, 0.0F);
        this.upperleg2.addBox(-1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F);
        this.setRotateAngle(upperleg2, -0.55850536F, -0.0F, 0.0F);
        this.tight1.setRotationPoint(2.0F, -0.7F, 2.5F);
        this.tight1.addBox(-1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F);
        this.setRotateAngle(tight1, -0.6457718F, 0.19198622F, 0.0F);
        this.lowerleg2.mirror = true;
        this.lowerleg2.setRotationPoint(-0.01F, 2.5F, 0.0F);
        this.lowerleg2.addBox(-1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F);
        this.setRotateAngle(lowerleg2, -0.17453292F, -0.0F, 0.0F);
        // Resulting tree: body holds booty, neck, tight1 and tight2; booty holds tail1, tight3 and
        // tight4; each tight holds an upperleg, lowerleg, foot chain; neck holds head and
        // necklower; head holds ears, cheeks and snout, which holds mouth and topsnout.
        tight4.addChild(upperleg4);
        neck.addChild(head);
        booty.addChild(tail1);
        snout.addChild(mouth);
        upperleg3.addChild(lowerleg3);
        upperleg1.addChild(lowerleg1);
        tight3.addChild(upperleg3);
        lowerleg4.addChild(foot4);
        body.addChild(booty);
        tail1.addChild(tail2);
        head.addChild(CheekLeft);
        lowerleg3.addChild(foot3);
        body.addChild(tight2);
        booty.addChild(tight4);
        head.addChild(ear2);
        neck.addChild(necklower);
        tight1.addChild(upperleg1);
        upperleg4.addChild(lowerleg4);
        body.addChild(neck);
        head.addChild(ear1);
        lowerleg1.addChild(foot1);
        head.addChild(snout);
        snout.addChild(topsnout);
        booty.addChild(tight3);
        head.addChild(CheekLeft_1);
        lowerleg2.addChild(foot2);
        tight2.addChild(upperleg2);
        body.addChild(tight1);
        upperleg2.addChild(lowerleg2);
    }
}
