/*
 * Intercepts the message command's execute at its head and replaces it with a version that filters
 * recipients. For each target it first echoes the message back to the source. It then delivers the
 * message to that target only when the target's ignore data from StateSaverAndLoader does not hold
 * the sending player's method_5667 value.
 */
package me.MileVan.PandaIgnore.mixin;

import java.util.Collection;

import me.MileVan.PandaIgnore.StateSaverAndLoader;

import net.minecraft.class_2168;
import net.minecraft.class_2556;
import net.minecraft.class_3082;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7471;
import net.minecraft.class_7604;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3082.class)
public class MessageCommandMixin {
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void execute(class_2168 source, Collection<class_3222> targets, class_7471 message, CallbackInfo ci) {
        class_2556.class_7602 parameters = class_2556.method_44833(class_2556.field_39799, source);
        class_7604 sentMessage = class_7604.method_44857(message);
        boolean anySent = false;
        boolean sent = false;
        for (class_3222 serverPlayerEntity : targets) {
            // Built fresh for each target because method_44839 attaches that target's method_5476
            // to the echo parameters.
            class_2556.class_7602 echoParameters = class_2556.method_44833(class_2556.field_39800, source).method_44839(serverPlayerEntity.method_5476());
            source.method_44749(sentMessage, false, echoParameters);

            // Only deliver to targets that do not ignore the sending player
            StateSaverAndLoader.PlayerIgnoreData playerData = StateSaverAndLoader.getPlayerState(serverPlayerEntity);
            class_3222 senderPlayer = source.method_44023();
            // A null method_44023 means the source is not a player, so there is no one to ignore
            // and delivery goes ahead.
            if (senderPlayer == null || !playerData.ignoredPlayers.contains(senderPlayer.method_5667())) {
                sent = source.method_45067(serverPlayerEntity);
                serverPlayerEntity.method_43505(sentMessage, sent, parameters);
            }
            anySent |= sent && message.method_45100();
        }

        if (anySent) {
            source.method_45068(class_3324.field_39921);
        }
        // Cancelling skips the original execute body, which would otherwise run after this one.
        ci.cancel();
    }
}
