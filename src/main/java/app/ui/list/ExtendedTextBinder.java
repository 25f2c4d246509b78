/*
 * Subject binder with no added members; the config and the function go unchanged to SubjectBinder.
 */
package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.presenter3.SubjectBinder;

public final class ExtendedTextBinder extends SubjectBinder {
    public ExtendedTextBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }
}
