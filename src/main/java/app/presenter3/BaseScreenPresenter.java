/*
 * Fixes the output function of OutputPresenter to an OutputFunction whose selector depends on the
 * constructor used: 23 for a BaseConfig, 28 for a BaseSession.
 */
package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import t00.OutputFunction;
import session.BaseSession;

public abstract class BaseScreenPresenter extends OutputPresenter {

    public BaseScreenPresenter(final BaseConfig baseConfig, final Function function) {
        super(baseConfig, function, new OutputFunction(23));
    }

    public BaseScreenPresenter(final BaseSession baseSession, final Function function) {
        super(baseSession, function, new OutputFunction(28));
    }
}
