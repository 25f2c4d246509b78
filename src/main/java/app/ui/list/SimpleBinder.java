package app.ui.list;

import java.util.function.Function;

import session.BaseSession;

/**
 * Adds no behaviour to BaseBinder; only the constructor is declared.
 */
public final class SimpleBinder extends BaseBinder {
    public SimpleBinder(BaseSession baseSession, Function function) {
        super(baseSession, function);
    }
}
