// Stand-in of Minecraft's MessageType.
package net.minecraft;

public record class_2556() {
    public static final class_5321 field_39799 = new class_5321(" -> you");
    public static final class_5321 field_39800 = new class_5321(" -> ");

    /**
     * Builds plain text from the sender's name and the key, without Minecraft's registry lookup.
     */
    public static class_7602 method_44833(class_5321 type, class_2168 source) {
        return new class_7602(source.output.method_5476().getString() + type.decoration());
    }

    public record class_7602(String decoration) {
        public class_7602 method_44839(class_2561 targetName) {
            return new class_7602(decoration + targetName.getString());
        }
    }
}
