package app.ui.list;

import java.util.function.Function;

import app.presenter3.BindingConsumer;
import app.presenter3.SubjectPresenter;

public final class ToggleBinder extends SubjectPresenter {
    public final ObservableValue toggleProperty;

    public ToggleBinder(AbstractBinder abstractBinder, Function function) {
        super(abstractBinder, function);
        // Starts at FALSE, so setting FALSE again pushes nothing.
        this.toggleProperty = new ObservableValue(this, Boolean.FALSE, new BindingConsumer(18));
        setState(Boolean.FALSE);
    }

    public final void setState(Boolean state) {
        this.toggleProperty.update(state);
    }
}
