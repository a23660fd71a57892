/*
 * Hooks the end of the handler's onGameJoin to look up the newest uploaded version in the
 * background. Once that finishes, it compares the result with the built-in identifier on the
 * executor passed to thenAcceptAsync. If the upload is newer, it sends a message with a green
 * download hint.
 */
package com.beldadex.realisticmobs.mixin;

import com.beldadex.realisticmobs.UpdateManager;

import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import java.util.concurrent.CompletableFuture;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    /**
     * Injecting at RETURN means the check starts only after the join handling has finished.
     */
    @Inject(method = "onGameJoin", at = @At("RETURN"))
    private void onGameJoin(class_2678 packet, CallbackInfo ci) {
        // The HTTP requests run off the client thread, which gets the result; a failure returns 0
        // and suppresses the notice.
        CompletableFuture.supplyAsync(UpdateManager::GetUpdateIdentifier).thenAcceptAsync(updateIdentifier -> {
            // This is a plain integer comparison, so a fetched 102 against the built-in 101
            // triggers the message.
            int currentIdentifier = UpdateManager.GetCurrentIdentifier();

            // Get from modrinth
            class_2561 dlText = class_2561.method_43470("Get it from Modrinth.").method_10862(class_2583.field_24360.method_36139(0x22EE22).method_10958(new class_2558(class_2558.class_2559.field_11749, "https://modrinth.com/mod/realistic-mobs")));

            // Send message if they have an outdated version
            if (currentIdentifier < updateIdentifier) {
                class_310.method_1551().field_1724.method_7353(class_2561.method_43470("You are using an old version of Realistic Mobs, consider updating. ").method_10852(dlText), false);
            }
        }, class_310.method_1551());
    }
}
