package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.rx.completable.SchedulerHolder;
import app.util.CallbackList;
import ui.widget.RunnableDispatcher;

/**
 * Binds a button. The text goes to the view as its value, and each tap of the view is one signal
 * on flag(), which click bindings subscribe to. Detaching takes the tap action back from the view.
 */
public final class ActionBinder extends BaseBinder implements HasFlag {
    public final ObservableValue textProperty;
    public final CallbackList clicks = new CallbackList();

    public ActionBinder(BaseConfig owner, Function mapper) {
        super(owner, mapper);
        this.textProperty = createProperty((view, text) -> ((RunnableDispatcher) view).setValue(text));
    }

    public final void setText(String text) {
        this.textProperty.update(text);
    }

    @Override
    public final CallbackList flag() {
        return this.clicks;
    }

    @Override
    public final void attachView(Object obj) {
        super.attachView(obj);
        ((RunnableDispatcher) obj).post(() -> this.clicks.onNext(SchedulerHolder.INSTANCE));
    }

    @Override
    public final void detachView(Object obj) {
        ((RunnableDispatcher) obj).post(null);
        super.detachView(obj);
    }
}
