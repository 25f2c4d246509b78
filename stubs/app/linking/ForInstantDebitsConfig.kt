package app.linking

/**
 * Stand-in for the payment library's bank-account collection configuration (outside code): a
 * collection started to get instant debits from it.
 */
class ForInstantDebitsConfig : CollectionConfig
