// Stand-in of Minecraft's ServerCommandSource.
package net.minecraft;

public class class_2168 {
    private final class_3222 player;
    final class_3222 output;

    public class_2168(class_3222 player) {
        this.player = player;
        output = player == null ? new class_3222("Server") : player;
    }

    public class_3222 method_44023() {
        return player;
    }

    public void method_44749(class_7604 message, boolean filterMaskEnabled, class_2556.class_7602 params) {
        output.method_43505(message, filterMaskEnabled, params);
    }

    /**
     * Always false; Minecraft's version depends on sender and recipient text filtering.
     */
    public boolean method_45067(class_3222 recipient) {
        return false;
    }

    public void method_45068(class_2561 message) {
        output.method_64398(message);
    }
}
