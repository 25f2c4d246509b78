package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import app.ui.list.BaseBinder;

/**
 * Base of the switch binders: a BaseBinder (ScreenPresenter holds OrderScreenState's SwitchBinder
 * pickupTime as one) that maps the bound object to its view through mapper and registers with its
 * owner. SwitchBinder passes a third function for the values its callers push with emit and
 * setValue; nothing shows how those reach the view, so the function is not kept and emit and
 * setValue stay member gaps.
 */
public abstract class OutputBinder extends BaseBinder {

    public OutputBinder(BaseConfig owner, Function mapper, Function valueMapper) {
        super(owner, mapper);
    }
}
