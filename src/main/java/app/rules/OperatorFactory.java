/*
 * Holds the expression that turns an operator's JSON into a ValuePredicate, built from a
 * converter, a ShortcutHandler and a pair test. The static helpers fix the converter and handler
 * for the temporal, decimal and version families and wrap the given comparison function in a
 * DispatchingCallback.
 */
package app.rules;

import java.util.function.Function;

import app.callback2.DispatchingCallback;
import app.flow2.ShortcutHandler;
import app.maps.OperatorFunction;

public final class OperatorFactory {
    /**
     * Predicate that an expression gets when its op names no registered operator.
     */
    public static final ShortcutHandler DEFAULT_OPERAND = new ShortcutHandler(25);

    public final OperatorFunction expression;

    public OperatorFactory(Converters converters, ShortcutHandler shortcutHandler, PairPredicate pairPredicate) {
        this.expression = new OperatorFunction(shortcutHandler, pairPredicate, converters, 2);
    }

    public static OperatorFactory forTemporal(Function function) {
        return new OperatorFactory(Converters.temporalConverter, new ShortcutHandler(17), new DispatchingCallback(function, 2));
    }

    public static OperatorFactory forDecimal(Function function) {
        return new OperatorFactory(Converters.decimalConverter, new ShortcutHandler(20), new DispatchingCallback(function, 2));
    }

    public static OperatorFactory forVersion(Function function) {
        return new OperatorFactory(Converters.versionConverter, new ShortcutHandler(19), new DispatchingCallback(function, 2));
    }
}
