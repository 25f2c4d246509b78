package app.ui2;

/**
 * What a ComponentOwner supplies through getComponent(). No caller reads anything from it yet.
 */
public interface Component {
}
