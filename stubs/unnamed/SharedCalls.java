package unnamed;

import app.core6.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's composite-key-hash update (outside code), as the box
 * composables call it when their layout node is new or its key hash changed: it remembers the hash
 * and hands value to setter with the node being emitted, which is MenuKt.of's work.
 */
public final class SharedCalls {
    private SharedCalls() {
    }

    public static void updateCompositeKeyHash(int remembered, Composer composer, int value, Function2 setter) {
        MenuKt.of(remembered, composer, value, setter);
    }
}
