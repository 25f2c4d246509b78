package app.drawer;

/**
 * A view's binding to the field it shows, such as {@code app.ui4.FieldBinder}; it declares nothing
 * itself.
 */
public interface Binding {
}
