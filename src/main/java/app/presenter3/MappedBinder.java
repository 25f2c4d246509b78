package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import app.ui.list.CardType;

/**
 * Base of the mapped list binders (default and list binders): a BaseBinder that maps the bound
 * object to its view through mapper and registers with its owner. Callers hold its subclasses as
 * BaseBinder (RoutePlanController, PaymentCodePresenter, CheckoutFeature) and add their own
 * properties with createProperty. BaseWorker holds them as its PropertyBinder timer.
 * It is a CardType (CheckoutStateMachine holds a DefaultBinder as one).
 * setEnabled (called on DefaultBinder, which adds nothing of its own) is the base binder's flag,
 * which BaseBinder pushes to the view's setEnabled (ViewPropertySetter 20).
 */
public abstract class MappedBinder extends CardType implements PropertyBinder {

    public MappedBinder(BaseConfig owner, Function mapper) {
        super(owner, mapper);
    }

    public final void setEnabled(boolean enabled) {
        this.flagProperty.update(enabled);
    }
}
