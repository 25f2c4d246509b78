/*
 * Pairs a sender, notification id, channel and tag source, and records whether it has been
 * notified.
 */
package app.catalog

import notify.TagProvider

class PlatformPushHolder(
    val service: LiveNotificationSender,
    val notificationId: Int,
    val channelId: String,
    var info: TagProvider
) {
    var notified = false
}
