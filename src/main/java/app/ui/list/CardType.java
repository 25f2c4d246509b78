package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;

/**
 * A binder type. CheckoutStateMachine holds the edit-place screen's save button, built as a
 * DefaultBinder, as a CardType; so the mapped binders (MappedBinder and DefaultBinder beneath it)
 * are CardTypes. It adds no members of its own: the enabled property that CheckoutStateMachine
 * posts the button's state to is not written, as no caller shows what posting it does.
 */
public abstract class CardType extends BaseBinder {
    public CardType(BaseConfig owner, Function mapper) {
        super(owner, mapper);
    }
}
