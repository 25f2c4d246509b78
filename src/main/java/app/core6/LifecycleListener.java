/*
 * Receives start, stop and dispose notifications; each implementer decides how to react.
 */
package app.core6;

public interface LifecycleListener {
    void onDispose();

    void onStart();

    void onStop();
}
