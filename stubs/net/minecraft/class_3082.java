// Stand-in of Minecraft's MessageCommand.
package net.minecraft;

public class class_3082 {
}
