package app.stripe.ui

/**
 * A one-argument function the database flow and the match predicate hold: ObservingFlow keeps one
 * as its scope and hands it to the collect step with each value; MatchPredicate kind 12 calls
 * invoke on the element and reads the result as a Boolean (whether the element matches).
 */
interface CurrencyCode {
    fun invoke(value: Any?): Any?
}
