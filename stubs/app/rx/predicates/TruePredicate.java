package app.rx.predicates;

/** Stand-in for the outside reactive library: the test that every value passes. */
public final class TruePredicate implements io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    public boolean test(Object value) {
        return true;
    }
}
