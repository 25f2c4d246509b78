package app.core6;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's node updater (outside code), as the box composables call it:
 * CookieLock hands value to setter with the node being emitted (the last one the composer
 * created), when the node is new or value changed since the last composition.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void CookieLock(Object value, Composer composer, Function2 setter) {
        boolean changed = composer.changed(value);
        if (composer.inserting || changed) {
            Object node = composer.nodes.isEmpty() ? null : composer.nodes.get(composer.nodes.size() - 1);
            setter.invoke(node, value);
        }
    }
}
