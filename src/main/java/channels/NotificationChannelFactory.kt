package channels

import app.catalog.NotificationChannelRegistry
import sources.Source

/**
 * Reads a channel id from the registry, which the application fills at start: kind 1 gives the
 * live-order channel, any other kind the default channel. Fails when the channel isn't registered.
 */
class NotificationChannelFactory(val kind: Int) : () -> String {
    override fun invoke(): String {
        val channel = if (kind == 1) Source.CUSTOMER_LIVE_ORDER else CoreChannel.BY_DEFAULT
        return checkNotNull(NotificationChannelRegistry.getChannelId(channel)) { "Notification channel $channel is not registered." }
    }
}
