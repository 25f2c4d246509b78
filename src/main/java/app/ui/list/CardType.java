package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;

/**
 * A binder whose flag (flagProperty, from BaseBinder) callers set directly. CheckoutStateMachine
 * holds the edit-place screen's save button, built as a DefaultBinder, as a CardType and posts the
 * button's enabled state to its flagProperty; so the mapped binders (MappedBinder and DefaultBinder
 * beneath it) are CardTypes. It adds no members of its own.
 */
public abstract class CardType extends BaseBinder {
    public CardType(BaseConfig owner, Function mapper) {
        super(owner, mapper);
    }
}
