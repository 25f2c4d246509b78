package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.presenter3.SimplePresenter;
import widgets.TextLabelBinder;

/**
 * Adds no behaviour to SimplePresenter; only the constructor is declared. It is a TextLabelBinder
 * (FormViewModel holds ProcessState's primaryChoice as one); setValue comes from OutputPresenter.
 */
public final class FlagTextBinder extends SimplePresenter implements TextLabelBinder {
    public FlagTextBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }
}
