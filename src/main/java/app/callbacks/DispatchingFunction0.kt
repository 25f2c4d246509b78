package app.callbacks

/**
 * A no-argument callback picked by id, run on receiver. Id 0 runs receiver as a Runnable: a view's
 * click runnable handed on as its click handler. The date picker's item-selected handler (id 17)
 * is only made, never run; its callers explain no other id, so any other id throws when run. The
 * swipe callback's stop handler is made as (id 12, list, row holder); nothing shows what it does
 * or reads the row holder, so it throws too.
 */
class DispatchingFunction0(val receiver: Any?, val id: Int) : () -> Unit {
    constructor(id: Int, receiver: Any?, argument: Any?) : this(receiver, id)

    override fun invoke() {
        when (id) {
            0 -> (receiver as Runnable).run()
            else -> throw UnsupportedOperationException("DispatchingFunction0 id $id")
        }
    }
}
