package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;

/**
 * Binds a button of the place sheet: PlaceSheetPresenter.createDelegate builds the exit, the two
 * vertical and the create-order buttons as ButtonBinders on the sheet's model, each with its
 * numbered StoreSelector as mapper, and createSession binds a click of each to its action through
 * LinkOpener.bindClick. Its update paths read two of them back into BaseBinder slots, so it is a
 * BaseBinder; no caller uses anything of its own.
 */
public class ButtonBinder extends BaseBinder {

    public ButtonBinder(BaseConfig owner, Function mapper) {
        super(owner, mapper);
    }
}
