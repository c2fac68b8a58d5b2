// Stand-in of Minecraft's RegistryKey.
package net.minecraft;

public record class_5321(String decoration) {
}
