package app.balance

/**
 * A balance model of the account (CreditBalance, the credit used per currency, is one). Its users
 * only implement it; it asks for no members.
 */
interface Balance
