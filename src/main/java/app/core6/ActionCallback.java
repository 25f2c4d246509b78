/*
 * Abstract callback with one action, run when a subclass implements onCallback.
 */
package app.core6;

public abstract class ActionCallback {
    public abstract void onCallback();
}
