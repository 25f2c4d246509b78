package app.model;

import java.util.ArrayList;

import app.ui.list.Bindable;
import app.ui.list.Registrar;

/**
 * Base of every binder, presenter and screen state: holds the child bindables that registered with
 * it (properties, nested binders, map items) and binds them all to the view it is attached to.
 * Children bind in the order they registered and unbind in reverse. A child registered while a
 * view is attached is bound to it at once; one unregistered then is unbound first.
 */
public class BaseConfig implements Registrar {
    public final ArrayList<Bindable> children;
    /** The view the children are bound to, null while detached. */
    public Object view;

    public BaseConfig(int capacity, boolean flag) {
        this.children = new ArrayList<>(capacity);
    }

    @Override
    public void register(Bindable bindable) {
        children.add(bindable);
        if (view != null) {
            bindable.bind(view);
        }
    }

    public void unregister(Bindable bindable) {
        if (children.remove(bindable) && view != null) {
            bindable.unbind(view);
        }
    }

    public void attachView(Object view) {
        this.view = view;
        for (int i = 0; i < children.size(); i++) {
            children.get(i).bind(view);
        }
    }

    /** The view attached now (the one attachView was given), null while detached. */
    public final Object getDefaultSelVal() {
        return view;
    }

    public void detachView(Object view) {
        for (int i = children.size() - 1; i >= 0; i--) {
            children.get(i).unbind(view);
        }
        this.view = null;
    }

    /** Binds the children to the view, as attachView does (session.ReceiverAdapter.bind calls it). */
    public final void notifyBind(Object view) {
        attachView(view);
    }

    /** Unbinds the children from the view, as detachView does (session.ReceiverAdapter.unbind calls it). */
    public final void notifyUnbind(Object view) {
        detachView(view);
    }
}
