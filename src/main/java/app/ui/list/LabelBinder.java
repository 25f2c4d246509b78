package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import ui.widget.ValueControl;

/**
 * Binds a label row that shows one value (a formatted text such as the wallet balance) and can be
 * tapped; click bindings listen on its view. The value goes to the view as it is, null clears it.
 */
public final class LabelBinder extends BaseBinder {
    public final ObservableValue valueProperty;

    public LabelBinder(BaseConfig owner, Function mapper) {
        super(owner, mapper);
        this.valueProperty = createProperty((view, value) -> ((ValueControl) view).setValue(value));
    }

    public final void setValue(Object value) {
        this.valueProperty.update(value);
    }
}
