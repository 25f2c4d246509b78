package app.ui2;

/**
 * What a ComponentOwner supplies through getComponent(). Callers call no member on it.
 */
public interface Component {
}
