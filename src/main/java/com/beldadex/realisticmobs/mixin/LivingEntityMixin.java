/*
 * Hooks the start of class_1309's canSee so that, for class_1309 targets, the LookUtils view-cone
 * and distance test can force a false result; otherwise the original check runs unchanged.
 */
package com.beldadex.realisticmobs.mixin;

import com.beldadex.realisticmobs.LookUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    public LivingEntityMixin(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(at = @At("HEAD"), method = "canSee", cancellable = true)
    void isLookingAtMe(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        class_1309 livingEntity = (class_1309) (Object) this;
        if (entity instanceof class_1309) {
            // Each call also applies LookUtils' speed effect to this entity, whatever the result.
            if (!LookUtils.isLookingAtYou(livingEntity, (class_1309) entity))
                cir.setReturnValue(false);
        }
    }
}
