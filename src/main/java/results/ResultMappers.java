package results;

import java.util.Optional;
import java.util.function.Function;

import app.flow2.SelectTopUpMethodScreen;

/**
 * Maps a screen that a launcher has opened and closed to the result that screen holds, picked by
 * kind, as ValueMapper does for the other screens; the launch result is the finished screen. Kind
 * 25 gives the method the SelectTopUpMethodScreen stores when one is picked, as an Optional, as
 * ValueMapper kind 6 does for the same screen. Other kinds are not explained by their callers and
 * throw. The chaining of ListFunction calls apply.
 */
public final class ResultMappers implements Function {
    public final int kind;

    public ResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object screen) {
        switch (this.kind) {
            case 25:
                return Optional.ofNullable(((SelectTopUpMethodScreen) screen).selectedMethod);
            default:
                throw new UnsupportedOperationException("ResultMappers kind " + this.kind);
        }
    }
}
