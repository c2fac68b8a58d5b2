// Stand-in of the game's start, calling each mixin's handler by reflection as its woven target's head would.
package net.minecraft.server;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Predicate;

import me.MileVan.PandaIgnore.StateSaverAndLoader;
import me.MileVan.PandaIgnore.mixin.*;

import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Unlike the game's entry point, which starts a dedicated server, main here replays lines from
 * standard input: "ignore A B", "Sender /msg A,B text", or "Sender text" sent as chat to every
 * player named so far.
 */
public class Main {
    public static final LinkedHashMap<String, class_3222> players = new LinkedHashMap<>();

    // "ignore Bob Alice" stands for an operator's tool or another mod: the mod has no command for it.
    public static void main(String[] args) throws Exception {
        var playerManager = new PlayerManagerMixin() {
            protected boolean method_44793(class_7471 message) {
                return true;
            }
        };
        open(PlayerManagerMixin.class.getDeclaredField("field_14360")).set(playerManager, new MinecraftServer());
        PlayerManagerMixin.field_39921 = class_3324.field_39921;
        var input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split(" ", 2);
            String[] rest = words[1].split(" ", 3);
            if (words[0].equals("ignore")) {
                StateSaverAndLoader.getPlayerState(join(rest[0])).ignoredPlayers.add(join(rest[1]).method_5667());
                StateSaverAndLoader.save();
            } else if (rest[0].equals("/msg")) {
                var source = new class_2168(words[0].equals("Server") ? null : join(words[0]));
                open(MessageCommandMixin.class.getDeclaredMethods()[0]).invoke(null, source, Arrays.stream(rest[1].split(",")).map(Main::join).toList(), new class_7471(() -> rest[2], false), new CallbackInfo("execute", true));
            } else {
                var sender = join(words[0]);
                open(PlayerManagerMixin.class.getDeclaredField("field_14351")).set(playerManager, List.copyOf(players.values()));
                open(PlayerManagerMixin.class.getDeclaredMethod("broadcast", class_7471.class, Predicate.class, class_3222.class, class_2556.class_7602.class, CallbackInfo.class))
                        .invoke(playerManager, new class_7471(() -> words[1], false), (Predicate<class_3222>) player -> false, sender, new class_2556.class_7602(words[0]), new CallbackInfo("broadcast", true));
            }
        }
    }

    private static class_3222 join(String name) {
        return players.computeIfAbsent(name, class_3222::new);
    }

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }
}
