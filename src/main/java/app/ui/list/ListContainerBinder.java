/*
 * Binder for an ActionView that holds an item list and an optional ListFilter, both exposed to the
 * view through a tagged model delegate installed on attach. Changing either while a view is bound
 * asks that view to reset. With no view bound, the new value is only stored for later.
 */
package app.ui.list;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.callbacks3.TaggedDelegate;
import app.filter.ListFilter;
import app.util.CallbackList;
import session.BaseSession;
import ui.widget.ActionView;

public final class ListContainerBinder extends BaseBinder {
    public final CallbackList listCallbacks;
    public ListFilter adapter;
    public List items;
    public final TaggedDelegate modelDelegate;

    public ListContainerBinder(BaseSession baseSession, Function function) {
        super(baseSession, function);
        this.listCallbacks = new CallbackList();
        // Starts as an empty list, not null, so the model can read it before setList is called.
        this.items = new ArrayList();
        this.modelDelegate = new TaggedDelegate(this, 14);
    }

    @Override
    public final void attachView(Object obj) {
        ((ActionView) obj).setModel(this.modelDelegate);
        super.attachView((ActionView) obj);
    }

    @Override
    public final void detachView(Object obj) {
        super.detachView((ActionView) obj);
    }

    public final void setList(List list) {
        // boundValue2 is the view mapped in BaseBinder.bind and is null while unbound.
        Object boundValue2 = this.boundValue2;
        if (boundValue2 == null) {
            this.items = list;
            return;
        }
        this.items = list;
        ((ActionView) boundValue2).reset();
    }

    /**
     * Same rule as setList: the filter is always stored, and a reset follows only when a view is
     * bound.
     */
    public final void setAdapter(ListFilter list) {
        this.adapter = list;
        Object boundValue2 = this.boundValue2;
        if (boundValue2 != null) {
            ((ActionView) boundValue2).reset();
        }
    }
}
