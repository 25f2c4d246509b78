package unnamed;

import app.core6.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's composite-key-hash update (outside code): a composable calls
 * it when its layout node is new or its key hash changed. It remembers the hash in the composer's
 * current slot, then hands value to setter with the node being emitted (the last one the composer
 * created).
 */
public final class MenuKt {
    private MenuKt() {
    }

    public static void of(int remembered, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        Object node = composer.nodes.isEmpty() ? null : composer.nodes.get(composer.nodes.size() - 1);
        setter.invoke(node, value);
    }
}
