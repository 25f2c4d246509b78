/*
 * Builds five shared converters, each a DispatchingCallback over a ParamBuilder that maps input
 * classes to handler functions. Together they turn rule operands into one comparable type per
 * family: text, locale identifiers, doubles, versions or zoned date-times. The fields are set once
 * when the interface is initialised, and RuleParser and OperatorFactory pass them into operators.
 */
package app.rules;

import app.callback2.DispatchingCallback;
import app.grpc.ParamBuilder;
import app.version.Version;

import java.time.chrono.ChronoZonedDateTime;
import java.util.function.Function;

public interface Converters {
    public static final DispatchingCallback textConverter = Converters.createTextConverter();
    public static final DispatchingCallback identifierConverter = Converters.createIdentifierConverter();
    public static final DispatchingCallback decimalConverter = Converters.createDecimalConverter();
    public static final DispatchingCallback versionConverter = Converters.createVersionConverter();
    public static final DispatchingCallback temporalConverter = Converters.createTemporalConverter();

    /**
     * Strings pass through unchanged and any Number becomes its String.valueOf form, so 42 becomes
     * "42".
     */
    public static DispatchingCallback createTextConverter() {
        var paramBuilder = new ParamBuilder(5, (byte)0);
        ParamBuilder.addHandler(paramBuilder, String.class, Function.identity());
        ParamBuilder.addHandler(paramBuilder, Number.class, new OperandConverter(16));
        return new DispatchingCallback(paramBuilder, 1);
    }

    /**
     * Only strings are registered; OperandConverter 17 swaps hyphens for underscores before
     * normalising, so en-US reaches normalizeLocale as en_US.
     */
    public static DispatchingCallback createIdentifierConverter() {
        var paramBuilder = new ParamBuilder(5, (byte)0);
        ParamBuilder.addHandler(paramBuilder, String.class, new OperandConverter(17));
        return new DispatchingCallback(paramBuilder, 1);
    }

    /**
     * Doubles pass through; strings go through Double.valueOf, so "2.5" becomes 2.5 and
     * non-numeric text throws NumberFormatException; other Numbers are widened, so 3 becomes 3.0.
     */
    public static DispatchingCallback createDecimalConverter() {
        var paramBuilder = new ParamBuilder(5, (byte)0);
        ParamBuilder.addHandler(paramBuilder, Double.class, Function.identity());
        ParamBuilder.addHandler(paramBuilder, String.class, new OperandConverter(18));
        ParamBuilder.addHandler(paramBuilder, Number.class, new OperandConverter(19));
        return new DispatchingCallback(paramBuilder, 1);
    }

    /**
     * Version values pass through and strings go through Version.parse.
     */
    public static DispatchingCallback createVersionConverter() {
        var paramBuilder = new ParamBuilder(5, (byte)0);
        ParamBuilder.addHandler(paramBuilder, Version.class, Function.identity());
        ParamBuilder.addHandler(paramBuilder, String.class, new OperandConverter(20));
        return new DispatchingCallback(paramBuilder, 1);
    }

    /**
     * Zoned date-times pass through; a Long is read as epoch milliseconds in the system default
     * zone, so results depend on the device zone.
     */
    public static DispatchingCallback createTemporalConverter() {
        var paramBuilder = new ParamBuilder(5, (byte)0);
        ParamBuilder.addHandler(paramBuilder, ChronoZonedDateTime.class, new OperandConverter(21));
        ParamBuilder.addHandler(paramBuilder, Long.class, new OperandConverter(22));
        return new DispatchingCallback(paramBuilder, 1);
    }
}
