package results;

import java.util.Optional;
import java.util.function.Function;

import app.flow2.SelectTopUpMethodScreen;

/**
 * Maps a screen that a launcher has opened and closed to the result that screen holds, picked by
 * kind, as ValueMapper does for the other screens; the launch result is the finished screen. Kind
 * 25 gives the method the SelectTopUpMethodScreen stores when one is picked, as an Optional, as
 * ValueMapper kind 6 does for the same screen. Other kinds are not explained by their callers and
 * throw. The mapping operators of the shrunk library call apply_2; the chaining of ListFunction
 * calls apply.
 */
public final class ResultMappers implements h90.j_2, Function {
    public final int kind;

    public ResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object screen) {
        return apply_2(screen);
    }

    @Override
    public final Object apply_2(Object screen) {
        switch (this.kind) {
            case 25:
                return Optional.ofNullable(((SelectTopUpMethodScreen) screen).selectedMethod);
            default:
                throw new UnsupportedOperationException("ResultMappers kind " + this.kind);
        }
    }
}
