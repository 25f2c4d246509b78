package app.linking

/**
 * Stand-in for the payment library's bank-account collection purpose (outside code): the purpose
 * each kind of collection configuration stands for.
 */
enum class CollectionPurpose {
    ForData,
    ForInstantDebits,
    ForToken,
}
