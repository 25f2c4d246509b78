package predicates;

/**
 * Stand-in for a shrunk library interface (outside code): tells whether a value is accepted. It is
 * the reactive library's test: CustomerFaresScreen hands one (Functions.alwaysTrue) to the
 * MaybeErrorFilter operator as its test, where CustomerWalletPresenter hands the library's
 * TruePredicate.
 */
public interface Predicate<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
    @Override
    boolean test(T value);
}
