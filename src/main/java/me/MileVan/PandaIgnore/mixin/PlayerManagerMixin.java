/*
 * Takes over the player manager's signed-message broadcast so that players who ignore the sender
 * never receive it. Only broadcasts with a non-null sender are taken over. For those, the message
 * is logged through the server, tagged "Not Secure" when method_44793 returns false. It is then
 * offered to each player in the shadowed field_14351 list, skipping anyone whose
 * StateSaverAndLoader ignore data contains the sender's method_5667 value.
 */
package me.MileVan.PandaIgnore.mixin;

import java.util.List;
import java.util.function.Predicate;

import me.MileVan.PandaIgnore.StateSaverAndLoader;

import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7471;
import net.minecraft.class_7604;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public abstract class PlayerManagerMixin {

    /**
     * The shadowed members give this mixin access to the target class's server, player list, text
     * constant and security check.
     */
    @Shadow
    @Final
    private MinecraftServer field_14360;

    @Shadow
    @Final
    private List<class_3222> field_14351;

    @Shadow
    @Final
    public static class_2561 field_39921;

    @Shadow
    protected abstract boolean method_44793(class_7471 message);

    @Inject(method = "broadcast(Lnet/minecraft/network/message/SignedMessage;Ljava/util/function/Predicate;Lnet/minecraft/server/network/ServerPlayerEntity;Lnet/minecraft/network/message/MessageType$Parameters;)V", at = @At("HEAD"), cancellable = true)
    private void broadcast(class_7471 message, Predicate<class_3222> shouldSendFiltered, class_3222 sender, class_2556.class_7602 params, CallbackInfo ci) {
        // With a null sender the handler returns without cancelling, so the original broadcast
        // runs unchanged.
        if (sender != null) {
            boolean secure = this.method_44793(message);

            this.field_14360.method_43614(message.method_46291(), params, secure ? null : "Not Secure");
            class_7604 sentMessage = class_7604.method_44857(message);
            boolean anySent = false;
            boolean sent = false;
            for (class_3222 serverPlayerEntity : this.field_14351) {
                // Only deliver to players that do not ignore the sender
                StateSaverAndLoader.PlayerIgnoreData playerData = StateSaverAndLoader.getPlayerState(serverPlayerEntity);
                if (!playerData.ignoredPlayers.contains(sender.method_5667())) {
                    // The shouldSendFiltered result for this player is passed directly to
                    // method_43505 as its flag.
                    sent = shouldSendFiltered.test(serverPlayerEntity);
                    serverPlayerEntity.method_43505(sentMessage, sent, params);
                }

                anySent |= sent && message.method_45100();
            }
            if (anySent) {
                // Sends field_39921 back to the sender only when some flag was true and
                // method_45100 held for the message.
                sender.method_64398(field_39921);
            }
            ci.cancel();
        }
    }
}
