package app.payments

/** Gives the current value of a setting when asked, such as the payment configuration in use. */
interface ThreadHandler<T> {
    fun get(): T
}
