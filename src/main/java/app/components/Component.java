package app.components;

/**
 * The dependency component a screen creates for itself (BaseScreen.createComponent); screens
 * narrow it to their own component type.
 */
public interface Component {
}
