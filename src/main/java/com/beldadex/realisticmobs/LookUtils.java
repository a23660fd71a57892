package com.beldadex.realisticmobs;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_5134;

public class LookUtils {

    public static boolean isLookingAtYou( class_1309 mob, class_1309 target ) {
        float nearDistance = RealisticMobsConfig.mobDistanceThreshold;
        // this seems to be key for seeing mobs far in the distance
        float farDistance  = mob.method_6127().method_27306(class_5134.field_23717) ?
                (float) mob.method_26825(class_5134.field_23717) : 16f;
        float largeAngle = 83f;
        float smallAngle = 30f;
        // The difference between these two vectors will indicate the angle between the two unit vectors
        class_243 lookDirection = mob.method_5720().method_1029();
        // get direction from the mob to the target
        class_243 toTargetDirection = new class_243(
                target.method_23317() - mob.method_23317(),
                target.method_23320() - mob.method_23320(),
                target.method_23321() - mob.method_23321()
        );
        toTargetDirection = toTargetDirection.method_1029();

        // Both vectors are unit length, so dot is the cosine of the angle between them; rounding can
        // push it just over 1.
        double dot = lookDirection.method_1026(toTargetDirection);
        double angleDif = Math.toDegrees(Math.acos(Math.min(dot, 1)));
        // should not see at over angle
        if (angleDif > largeAngle) return false;
        double distanceThreshold;
        // Below 30 degrees, the full far distance applies.
        if (angleDif < smallAngle) distanceThreshold = farDistance;
        else {
            // interpolate
            double inter = (largeAngle - angleDif) / (largeAngle - smallAngle);
            distanceThreshold = (nearDistance + (farDistance - nearDistance) * inter);
        }

        // distance from the eye position of the mob to that of the target
        double distanceRatio = mob.method_33571().method_1022(target.method_33571()) / distanceThreshold;
        double sensitive = RealisticMobsConfig.mobViewThreshold;

        // apply a short speed effect scaled by the configured mob speed
        mob.method_26082(new class_1293(class_1294.field_5904,2,RealisticMobsConfig.mobSpeed-1, true, false), target);
        // True means seen; the caller only acts on false.
        return distanceRatio < sensitive;
    }
}
