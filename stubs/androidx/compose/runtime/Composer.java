package androidx.compose.runtime;

/**
 * Stand-in for Compose's Composer, which can't draw here. The app only casts to it and
 * hands it on; the app's own composer (app.core6.Composer) implements it and runs the code it
 * is given.
 */
public interface Composer {
}
