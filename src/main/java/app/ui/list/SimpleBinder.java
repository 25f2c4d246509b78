/*
 * View binder with nothing added; it forwards the session and the mapper to ViewBinder.
 */
package app.ui.list;

import java.util.function.Function;

import app.presenter3.ViewBinder;
import session.BaseSession;

public final class SimpleBinder extends ViewBinder {
    public SimpleBinder(BaseSession baseSession, Function function) {
        super(baseSession, function);
    }
}
