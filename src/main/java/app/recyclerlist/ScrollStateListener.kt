/*
 * Forwards only the idle scroll state to a consumer, and only once the list has stayed idle for
 * 150 ms: every call to a() cancels the pending idle callback, and an idle state posts it again on
 * the main looper.
 */
package app.recyclerlist

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.util.function.Consumer

class ScrollStateListener(private val scrollStateConsumer: Consumer<Int>) : RecyclerView.OnScrollListener() {

        private val handler = Handler(Looper.getMainLooper())
        private val idleCallback = Runnable {
                this@ScrollStateListener.scrollState = RecyclerView.SCROLL_STATE_IDLE
                scrollStateConsumer.accept(RecyclerView.SCROLL_STATE_IDLE)
        }
        private var scrollState = 0

        override fun a(recyclerView: RecyclerView, newState: Int) {

                // Idle is reported only after a short delay
                handler.removeCallbacks(idleCallback)
                when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                                // A second idle report within 150 ms restarts the wait.
                                handler.postDelayed(idleCallback, 150)
                        }
                }

                this.scrollState = newState
        }


}
