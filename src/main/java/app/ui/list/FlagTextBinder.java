/*
 * Simple presenter that also declares the text label, output channel and emitter interfaces, with
 * no members of its own.
 */
package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.presenter3.Emitter;
import app.presenter3.OutputChannel;
import app.presenter3.SimplePresenter;
import widgets.TextLabelBinder;

public final class FlagTextBinder extends SimplePresenter implements TextLabelBinder, OutputChannel, Emitter {
    public FlagTextBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }
}
