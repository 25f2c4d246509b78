package reporting

/**
 * A failure the payment screens report because it should never happen: the wallet payment's result came
 * back without its intent data.
 */
enum class UnexpectedFailure {
    GOOGLE_PAY_MISSING_INTENT_DATA
}
