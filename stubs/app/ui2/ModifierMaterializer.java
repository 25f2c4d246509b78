package app.ui2;

import app.core6.Composer;

/**
 * Stand-in for the Compose UI's modifier materializing (outside code): before a layout node takes
 * its modifier, composed elements in it would be expanded with the composer. The stand-in chains
 * hold no composed elements, so the modifier comes back as it was handed in.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static <T> T materialize(Composer composer, T modifier) {
        return modifier;
    }
}
