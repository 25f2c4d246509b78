package app.components;

/**
 * The dependency component a screen creates for itself (BaseScreen.createComponent) and that a
 * ComponentOwner hands out; screens narrow it to their own component type.
 */
public interface Component {
}
