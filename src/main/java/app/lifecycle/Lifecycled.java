package app.lifecycle;

/**
 * The lifecycle side of a screen's action handler (app.multi.ActionHandler joins it with
 * ActionSource; the sign-in screen implements that); it declares nothing itself.
 */
public interface Lifecycled {
}
