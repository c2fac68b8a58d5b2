// Stand-in of Minecraft's SentMessage.
package net.minecraft;

/**
 * Exposes message content; the factory reads only the first record component and ignores the flag.
 */
public interface class_7604 {
    class_2561 content();

    static class_7604 method_44857(class_7471 message) {
        return message::method_46291;
    }
}
