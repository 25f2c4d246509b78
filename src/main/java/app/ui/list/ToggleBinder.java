/*
 * Subject binder with a toggle property that starts at false and applies through binding consumer
 * 18. The constructor then calls setState(Boolean.FALSE).
 */
package app.ui.list;

import java.util.function.Function;

import app.presenter3.BindingConsumer;
import app.presenter3.SubjectBinder;

public final class ToggleBinder extends SubjectBinder {
    public final ObservableValue toggleProperty;

    public ToggleBinder(AbstractBinder abstractBinder, Function function) {
        super(abstractBinder, function);
        this.toggleProperty = new ObservableValue(this, Boolean.FALSE, new BindingConsumer(18));
        setState(Boolean.FALSE);
    }
}
