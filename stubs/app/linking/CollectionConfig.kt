package app.linking

/**
 * Stand-in for the payment library's bank-account collection configuration (outside code): what a
 * bank-account collection is started for, one of its three kinds.
 */
sealed interface CollectionConfig
