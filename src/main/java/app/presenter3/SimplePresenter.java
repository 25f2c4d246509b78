/*
 * Concrete BaseScreenPresenter built from a BaseConfig, adding no behaviour of its own.
 */
package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;

public class SimplePresenter extends BaseScreenPresenter {

    public SimplePresenter(final BaseConfig baseConfig, final Function function) {
        super(baseConfig, function);
    }
}
