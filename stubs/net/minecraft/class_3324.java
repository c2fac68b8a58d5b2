// Stand-in of Minecraft's PlayerManager.
package net.minecraft;

public class class_3324 {
    public static final class_2561 field_39921 = () -> "chat.filtered_full";
}
