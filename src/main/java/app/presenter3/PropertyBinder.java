package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import app.ui.list.BaseBinder;

/**
 * A worker's timer binder (BaseWorker.timer): the mapped binders it holds, a DefaultBinder in
 * variant 1 and the ListBinder createHolderProperty makes otherwise, both come through
 * MappedBinder, which extends this. RoutePlanController casts the timer back to DefaultBinder to
 * read its clicks and set its text and visibility.
 */
public abstract class PropertyBinder extends BaseBinder {

    public PropertyBinder(BaseConfig owner, Function mapper) {
        super(owner, mapper);
    }
}
