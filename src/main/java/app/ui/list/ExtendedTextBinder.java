package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.presenter3.SubjectPresenter;

/**
 * Adds nothing to SubjectPresenter beyond a constructor that takes the owner and the mapper.
 */
public final class ExtendedTextBinder extends SubjectPresenter {
    public ExtendedTextBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }
}
