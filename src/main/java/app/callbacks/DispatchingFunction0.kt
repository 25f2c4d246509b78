package app.callbacks

/**
 * A no-argument callback picked by id, run on receiver. Id 0 runs receiver as a Runnable: a view's
 * click runnable handed on as its click handler. The date picker's item-selected handler (id 17)
 * is only made, never run; its callers explain no other id, so any other id throws when run. The
 * swipe callback's stop handler is made as (id 12, list, row holder), the row held as argument;
 * nothing shows what it does, so it throws too.
 */
class DispatchingFunction0(val receiver: Any?, val id: Int, val argument: Any? = null) : () -> Unit {
    constructor(id: Int, receiver: Any?, argument: Any?) : this(receiver, id, argument)

    override fun invoke() {
        when (id) {
            0 -> (receiver as Runnable).run()
            else -> throw UnsupportedOperationException("DispatchingFunction0 id $id")
        }
    }
}
