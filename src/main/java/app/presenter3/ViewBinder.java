package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import app.ui.list.BaseBinder;
import app.ui.list.ObservableValue;
import ui.widget.ValueControl;

/**
 * Base of the one-value binders (SimpleBinder, ModeBinder, GlideImageBinder): like OutputPresenter
 * beside it, a BaseBinder whose mapped view shows one value. The view the mapper returns is a
 * ValueControl (the text and formatted-text bindings), and the value goes to its setValue. emit,
 * setValue and setText push the same value (ModeBinder serves as an Emitter through the first two;
 * its callers give setText and setValue the same strings). Equal values are not pushed again, and a
 * value set while no view is bound reaches the next view bound.
 */
public abstract class ViewBinder extends BaseBinder {
    public final ObservableValue valueProperty;

    public ViewBinder(BaseConfig owner, Function mapper) {
        super(owner, mapper);
        this.valueProperty = createProperty((view, value) -> ((ValueControl) view).setValue(value));
    }

    public final void emit(Object value) {
        this.valueProperty.update(value);
    }

    public final void setValue(Object value) {
        emit(value);
    }

    public final void setText(String text) {
        emit(text);
    }
}
