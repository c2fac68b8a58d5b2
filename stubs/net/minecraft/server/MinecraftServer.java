// Stand-in of Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    /**
     * Prints to standard output and ignores prefix, which Minecraft logs ahead of the line.
     */
    public void method_43614(class_2561 message, class_2556.class_7602 params, String prefix) {
        System.out.println("[Chat] " + params.decoration() + ": " + message.getString());
    }
}
