package m1;

import app.modifier.ModifierLocalKey;

/**
 * Stand-in for the outside layout library's shrunk modifier-local keys (outside code): {@code c} is
 * the key whose value a layout node hands down to the nodes inside it (see app.modifier.ModifierValue,
 * which provides it). A lookup with no provider above it yields null.
 */
public final class c_2 {
    public static final ModifierLocalKey c = new ModifierLocalKey(() -> null);

    private c_2() {
    }
}
