/*
 * Handles a notification-dismiss broadcast that carries an optional tag and an optional channel
 * id. A tag is passed to the registry's fallback consumer and stamped with the current time in a
 * persisted history map, which is trimmed before a new tag goes in. A channel id is looked up in
 * NotificationChannelRegistry, and if that channel has a service, the channel is attached to that
 * service again.
 */
package com.lanviren.taxi.android.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.catalog.NotificationChannelRegistry
import decoding.ValueDecoder
import app.config.LongKeyExtractor
import app.customer.SelectorFunction
import platform.ContextPrefsHolder
import app.imaging.PreferenceStore
import serialization.PrefsSerializer
import storage.PrefsHelper
import java.util.Comparator
import java.util.stream.Collectors

class NotificationDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationChannelId = intent.getStringExtra("DISMISS_NOTIFICATION_CHANNEL_ID")
        val tag = intent.getStringExtra("DISMISS_NOTIFICATION_TAG")

        val channels = NotificationChannelRegistry.channelIdsByCoreChannel
        if (tag != null) {
            NotificationChannelRegistry.fallbackChannelGroup?.accept(tag)
            val serializer = ContextPrefsHolder(context)
            val preferences = PrefsSerializer(serializer, 5)
            val history = PrefsHelper.loadMap(serializer, "dismissed_notifications_history", ValueDecoder(10))
            val dismissedNotificationLimit = 20
            // Before a new tag is added, drop the entries that sort first so the history stays within the limit
            if (!history.containsKey(tag)) {
                // With the limit of 20 and 20 stored tags, overflow is 1, so one entry is removed
                // and the history holds 20 after the put; with 19 or fewer stored tags nothing is
                // removed.
                val overflow = history.size - (dismissedNotificationLimit - 1)
                if (overflow > 0) {
                    val oldestTags: Set<String> = history.entries.stream()
                        .sorted(Comparator.comparingLong(LongKeyExtractor(5)))
                        .limit(overflow.toLong())
                        // Selector 23 gives the entry's key, the tag.
                        .map(SelectorFunction(23) as java.util.function.Function<Any?, String>)
                        .collect(Collectors.toSet())
                    for (oldestTag in oldestTags) {
                        history.remove(oldestTag)
                    }
                }
            }
            // A tag that is already present only gets a new timestamp, so the size stays the same.
            history.put(tag, System.currentTimeMillis())
            PrefsHelper.saveMap(preferences.store as PreferenceStore, "dismissed_notifications_history", history)
        }
        if (notificationChannelId != null) {
            // An unknown id or a channel without a service ends the method here, after the tag
            // history has already been saved.
            val notificationChannelDescription = NotificationChannelRegistry.getChannel(notificationChannelId) ?: return
            val notificationForegroundService = notificationChannelDescription.service ?: return
            notificationChannelDescription.attachToNotification(notificationForegroundService, null, false)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0x0
    }
}
