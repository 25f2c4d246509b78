package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import app.ui.list.BaseBinder;

/**
 * Base of the counter, extended text and toggle binders: a BaseBinder that maps the bound object
 * to its view through mapper and registers with its owner. CheckoutFeature holds the booking time
 * picker, a CounterBinder, as a BaseBinder to set its description.
 */
public abstract class SubjectBinder extends BaseBinder {

    public SubjectBinder(BaseConfig owner, Function mapper) {
        super(owner, mapper);
    }
}
