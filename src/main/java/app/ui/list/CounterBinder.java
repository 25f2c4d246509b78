/*
 * Subject binder with two extra properties: an entry starting as a key-value pair of 0 and 0, and
 * a count starting at 5. Each is applied through its own binding consumer.
 */
package app.ui.list;

import java.util.function.Function;

import app.core2.KeyValueEntry;
import app.presenter3.BindingConsumer;
import app.presenter3.SubjectBinder;
import session.BaseSession;

public final class CounterBinder extends SubjectBinder {
    public final ObservableValue countProperty;
    public final ObservableValue entryProperty;

    public CounterBinder(BaseSession baseSession, Function function) {
        super(baseSession, function);
        this.entryProperty = new ObservableValue(this, new KeyValueEntry(0L, 0L), new BindingConsumer(22));
        this.countProperty = new ObservableValue(this, 5, new BindingConsumer(23));
    }
}
