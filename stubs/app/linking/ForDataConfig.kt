package app.linking

/**
 * Stand-in for the payment library's bank-account collection configuration (outside code): a
 * collection started to get its account data.
 */
class ForDataConfig : CollectionConfig
