/*
 * Keeps each player's set of ignored UUIDs in one static map, read from pandaignore.json on the
 * first getPlayerState call and written back whole by save.
 */
package me.MileVan.PandaIgnore;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.class_3222;

// Each player's ignore list, kept in pandaignore.json.
public class StateSaverAndLoader {
    private static final Path FILE = Path.of("pandaignore.json");
    static HashMap<UUID, PlayerIgnoreData> players;

    public static class PlayerIgnoreData {
        public HashSet<UUID> ignoredPlayers = new HashSet<>();
    }

    public static PlayerIgnoreData getPlayerState(class_3222 player) {
        try {
            if (players == null) {
                // Read once while players is null; no file means an empty map.
                players = Files.exists(FILE) ? new Gson().fromJson(Files.readString(FILE), new TypeToken<HashMap<UUID, PlayerIgnoreData>>() {}.getType()) : new HashMap<>();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The new entry lives in the map, so callers edit it in place and save then writes it.
        return players.computeIfAbsent(player.method_5667(), uuid -> new PlayerIgnoreData());
    }

    public static void save() {
        try {
            Files.writeString(FILE, new Gson().toJson(players));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
