package app.core6;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's node updater (outside code), as the box composables call it:
 * CookieLock hands value to setter with the node being emitted, when the node is new or value
 * changed since the last composition; that is ComposeUtils.update's work, which it does.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void CookieLock(Object value, Composer composer, Function2 setter) {
        ComposeUtils.update(value, composer, setter);
    }
}
