package app.screens;

/**
 * The view a screen's binders are bound to. Binders only cast the bound value to it and hand it
 * on; a value that is not one makes the cast throw.
 */
public interface ScreenEvent {
}
