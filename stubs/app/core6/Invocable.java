package app.core6;

/**
 * Stand-in for the Compose runtime's recompose scope (outside code): the restart scope a tracked
 * composable lambda was invoked in. scope is the composition it is registered with (null once
 * dropped), isActive tells whether it can still recompose, and anchor marks its group, so two
 * scopes of one group share it. RuntimeSupport unregisters the scopes of a remembered lambda whose
 * body changed, and accepts an owner that is inactive, the same, or on the same anchor.
 */
public final class Invocable {
    public CompositionHandle scope;
    public boolean isActive;
    public Object anchor;
}
