// Stand-in of Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.*;

public class class_3222 {
    public final List<String> shown = new ArrayList<>();
    private final String name;

    public class_3222(String name) {
        this.name = name;
    }

    /**
     * Derived from the name here; Minecraft returns the entity's stored UUID.
     */
    public UUID method_5667() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
    }

    public class_2561 method_5476() {
        return () -> name;
    }

    public void method_43505(class_7604 message, boolean filterMaskEnabled, class_2556.class_7602 params) {
        method_64398(() -> params.decoration() + ": " + message.content().getString());
    }

    public void method_64398(class_2561 message) {
        shown.add(message.getString());
        System.out.println("[" + name + "] " + message.getString());
    }
}
