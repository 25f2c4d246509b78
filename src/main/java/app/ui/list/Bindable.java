package app.ui.list;

/**
 * The implementations here keep the bound object in bind and drop it in unbind.
 */
public interface Bindable {
    void bind(Object task);
    void unbind(Object t);
}
