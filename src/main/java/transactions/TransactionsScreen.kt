package transactions

/**
 * The list of wallet transactions (TransactionsActivity). It declares nothing of its own.
 */
interface TransactionsScreen
