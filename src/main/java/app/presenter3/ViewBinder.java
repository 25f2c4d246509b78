package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import session.BaseSession;

/**
 * Base of the mode, simple and image binders: a BaseScreenPresenter built either for a config or
 * for a session. ModeBinder casts its session to BaseConfig to take the config constructor;
 * SimpleBinder and GlideImageBinder take the session one. Callers show and hide these binders
 * with setVisible and push their value with setValue (PaymentCodePresenter's form state);
 * GlideImageBinder runs the base attach and detach around its own.
 */
public abstract class ViewBinder extends BaseScreenPresenter {

    public ViewBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }

    public ViewBinder(BaseSession baseSession, Function function) {
        super(baseSession, function);
    }
}
