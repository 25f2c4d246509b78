/*
 * View binder with a mode property that starts at StatusKind.NORMAL and pushes changes through
 * binding consumer 17. setMode with the current mode changes nothing, because ObservableValue
 * ignores equal values.
 */
package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.presenter3.BindingConsumer;
import app.presenter3.Emitter;
import app.presenter3.ViewBinder;
import session.BaseSession;
import ui.widget.StatusKind;

public final class ModeBinder extends ViewBinder implements Emitter {
    public final ObservableValue modeProperty;

    public ModeBinder(BaseSession baseSession, Function function) {
        super((BaseConfig) baseSession, function);
        this.modeProperty = new ObservableValue(this, StatusKind.NORMAL, new BindingConsumer(17));
    }

    public final void setMode(StatusKind statusKind) {
        this.modeProperty.update(statusKind);
    }
}
