/*
 * Accepts bindables; AbstractBinder registers itself with one during construction.
 */
package app.ui.list;

public interface Registrar {
    void register(Bindable b);
}
