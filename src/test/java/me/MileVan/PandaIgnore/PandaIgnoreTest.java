/*
 * Runs the stubbed server's main on scripted input lines and compares the messages each named
 * player received, with one player ignoring another.
 */
package me.MileVan.PandaIgnore;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import net.minecraft.server.Main;

import org.junit.Test;

public class PandaIgnoreTest {
    /**
     * Players persist across calls, so empty input only reads one player's collected messages.
     */
    private static String start(String lines, String player) throws Exception {
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        Main.main(null);
        return Main.players.get(player).shown.toString();
    }

    @Test
    public void chatSkipsWhoIgnoresTheSenderAfterARestart() throws Exception {
        start("ignore Dan Eve\n", "Dan");
        // As a new start would, read the file again.
        StateSaverAndLoader.players = null;
        // Dan ignores Eve, so after the reload Eve's hi reaches Eve but not Dan.
        assertEquals("[][Eve: hi]", start("Eve hi\n", "Dan") + start("", "Eve"));
    }

    @Test
    public void msgSkipsWhoIgnoresTheSender() throws Exception {
        assertEquals("[Server -> you: hi][Hal -> you: psst][Hal -> Gus: psst, Hal -> Ida: psst]", start("ignore Gus Hal\nHal /msg Gus,Ida psst\nServer /msg Gus hi\n", "Gus") + start("", "Ida") + start("", "Hal"));
    }
}
