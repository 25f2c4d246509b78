/*
 * Builds every thread with one shared name and the given daemon flag, for executors.
 */
package app.threads2

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
        val threadName: String,
        val daemon: Boolean
) : ThreadFactory {

    override fun newThread(runnable: Runnable) =
            Thread(runnable, threadName)
                    .also { it.isDaemon = daemon }

}
