package transactiondetails

/**
 * The details of one wallet transaction (TransactionDetailsActivity); its presenter finishes it on EXIT. It declares nothing of its own.
 */
interface TransactionDetailsScreen
