package app.platform;

import app.compose.LocalDefinition;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the UI toolkit platform's composition local that the app's provider reads: a local
 * whose default, when nothing provides a value, is null.
 */
public final class PlatformLocals {
    public static final LocalDefinition LOCAL = new LocalDefinition((Function0) () -> null);

    private PlatformLocals() {
    }
}
