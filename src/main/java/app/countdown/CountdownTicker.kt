/*
 * Runs a countdown that reports the remaining milliseconds to a ProgressUpdater and posts a
 * CallbackAdapter wrapping itself on a HandlerView about every 16 ms until the deadline passes or
 * active is false. The second constructor instead holds a key and a default flag, which
 * currentValue returns unless value holds a Boolean.
 */
package app.countdown

import app.grpc.CallbackAdapter
import app.view.HandlerView

class CountdownTicker {
    var active: Boolean
    val source: Any
    var value: Any? = null
    var deadline: Long = 0L

    constructor(handler: HandlerView, listener: ProgressUpdater, countdownMillis: Long) {
        active = true
        source = handler
        value = listener
        deadline = System.currentTimeMillis() + countdownMillis
        tick()
    }

    constructor(key: String, active: Boolean) {
        this.active = active
        source = key
    }

    // A stored Boolean takes precedence over the default flag
    fun currentValue(): Boolean {
        val override = value as Boolean?
        if (override != null) {
            return override
        }
        return active
    }

    fun tick() {
        val millisLeft = deadline - System.currentTimeMillis()
        // Setting active to false ends the loop at the next tick, and a deadline already reached
        // posts nothing.
        if (millisLeft > 0 && active) {
            (value as ProgressUpdater).accept(millisLeft)
            // Re-posts itself roughly once per frame until the deadline passes
            (source as HandlerView).postDelayed(CallbackAdapter(this, 13), 16L)
        }
    }
}
