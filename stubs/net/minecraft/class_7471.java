// Stand-in of Minecraft's SignedMessage.
package net.minecraft;

public record class_7471(class_2561 method_46291, boolean method_45100) {
}
