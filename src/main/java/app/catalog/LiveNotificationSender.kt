/*
 * Builds ongoing "live" notifications from push records, posts them, and reports them back for the
 * NotificationHost contract. toRequest resolves the channel and builds the notification with
 * createLiveNotification. It then picks a fresh id and posts through isNotificationPostable. If
 * the channel's controller has no running foreground service, it starts that service so the
 * service can attach to the posted notification. Live notifications carry a boolean mark and a
 * nested data bundle, and getNotifications reads both back from the active notifications.
 */
package app.catalog

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanviren.taxi.android.push.NotificationDismissReceiver
import com.lanviren.taxi.customer.application.PassengerApp
import com.lanviren.taxi.customer.push.LiveOrderNotificationForegroundService
import com.taxif.passenger.R
import app.data.DeterminateProgress
import app.data.IndeterminateProgress
import app.data.RequestRecord as PushLiveNotification
import lp.Logger2
import net.selberex.ReportedException
import notify.NotificationHost

class LiveNotificationSender(val appContext: PassengerApp) : NotificationHost {

    /**
     * Created on first access, so one manager is shared by everything that goes through
     * notificationManager.
     */
    val notificationManagerHolder: Lazy<NotificationManagerCompat> = lazy {
        NotificationManagerCompat.from(appContext)
    }

    /**
     * Returns true only on API 36 and up when promoted notifications may be posted; older devices
     * always get false.
     */
    override fun isEnabled(): Boolean {
            val manager = NotificationManagerCompat.from(appContext)
            return if (Build.VERSION.SDK_INT >= 36) {
                manager.canPostPromotedNotifications()
            } else {
                false
            }
        }

    /**
     * Drops group summaries, ids 1 and 2, and anything without the live mark. Each remaining
     * notification becomes a holder whose meta has its tag and the strings stored under
     * CORE_DATA_KEY, or an empty map when that bundle is absent.
     */
    override fun getNotifications(): List<PlatformPushHolder> {
            val active = notificationManager.activeNotifications
            return active
                .filter { (it.notification.flags and Notification.FLAG_GROUP_SUMMARY) == 0 }
                .filter { it.id !in ORDERED_IDS }
                .filter { it.notification.extras.getBoolean(LIVE_NOTIFICATION_MARK, false) }
                .map {
                    PlatformPushHolder(
                        this,
                        it.id,
                        it.notification.channelId,
                        PlatformPushMeta(
                            it.tag,
                            it.notification.extras.getBundle(CORE_DATA_KEY)?.let { bundle ->
                                bundle.keySet().associateBy(
                                    keySelector = { key -> key },
                                    valueTransform = { key -> bundle.getString(key) },
                                )
                            } ?: emptyMap()
                        )
                    )
                }
        }

    val notificationManager: NotificationManagerCompat
        get() = notificationManagerHolder.value

    /**
     * Returns null when the channel is unregistered or posting is refused; otherwise the
     * notification is already shown when the holder comes back.
     */
    override fun toRequest(notification: PushLiveNotification): PlatformPushHolder? {
        val builder = ::createLiveNotification
        val channelId = NotificationChannelRegistry.getChannelId(notification.channel)
        if (channelId == null) {
            LOGGER.error(
                ReportedException("Notification channel is not registered for: ${notification.channel}.", 0)
            )
            return null
        }
        val controller = NotificationChannelRegistry.getChannel(channelId)
        // Built with cancelable false, so setOnlyAlertOnce is off for notifications sent from
        // here.
        val liveNotification = builder(notification, channelId, false)
        // Pick an id above the reserved ones and all currently shown notifications.
        val reserved = ORDERED_IDS + notificationManager.activeNotifications.map { it.id }
        // Example: with active ids 5 and 7, reserved is [1, 2, 5, 7] and the id becomes 8; with
        // nothing shown it is 3, so a reserved id is never taken.
        var id = reserved.max() + 1
        while (id in reserved) {
            id++
        }
        // Posting happens here, before the service start below, so the service's attach step can
        // find this notification among the active ones.
        if (!isNotificationPostable(id, liveNotification)) {
            return null
        }
        // Only a channel whose service is not marked started gets a new start. Setting finishing
        // beforehand means that if foregroundStarted is later cleared, attachToNotification skips
        // scheduling a reattach.
        if (controller != null && !controller.foregroundStarted) {
            val logger = controller.logger
            controller.finishing = true
            val intent = Intent(appContext, LiveOrderNotificationForegroundService.serviceClass)
            try {
                logger.info("Creating notification FGS.")
                appContext.startForegroundService(intent)
                controller.foregroundStarted = true
            } catch (e: Throwable) {
                // The flag stays false on failure, so the next toRequest on this channel tries the
                // start again.
                controller.foregroundStarted = false
                logger.error(e)
            }
        }
        return MessageDispatcher.createHolder(this, id, channelId, PlatformPushMeta(null, notification.data))
    }

    /**
     * This also posts the notification, with a null tag. It posts only when a channel id is set,
     * notifications are enabled, the channel exists, its group is not blocked (checked from API
     * 28) and its importance is not NONE; otherwise it returns false.
     */
    fun isNotificationPostable(id: Int, notification: Notification): Boolean {
        val channelId = notification.channelId ?: return false
        if (!notificationManager.areNotificationsEnabled()) {
            LOGGER.error(ReportedException("Tried to send push without permission.", 0))
            return false
        }
        val channel = notificationManager.getNotificationChannelCompat(channelId)
        if (channel != null) {
            channel.group?.let { group ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val channelGroup = notificationManager.getNotificationChannelGroupCompat(group)
                    if (channelGroup != null && channelGroup.isBlocked) return false
                }
            }
            if (channel.importance != NotificationManagerCompat.IMPORTANCE_NONE) {
                notificationManager.notify(null, id, notification)
                return true
            }
        }
        return false
    }

    fun createLiveNotification(
        notification: PushLiveNotification,
        channelId: String,
        cancelable: Boolean,
    ): Notification = with(appContext) {
        val intent = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(this.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val title = notification.title
        val text = notification.text
        // Example: title "Taxi" and text "arriving" give "Taxi arriving"; with one of them the
        // ticker is just that value, with neither it is null.
        val tickerText = if (title != null || text != null) {
            buildString {
                if (title != null) append(title)
                if (text != null) {
                    if (title != null) append(" ")
                    append(text)
                }
            }
        } else {
            null
        }

        // The auto-cancel set here is overridden to false further down, since later builder calls
        // win.
        val builder = NotificationCompat.Builder(this, channelId)
            .setAutoCancel(true)
            .setOnlyAlertOnce(cancelable)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            .setContentIntent(intent)
            .setContentTitle(title)
            .setContentText(text)
            .setSubText(notification.subText)
            .setTicker(tickerText)
            .setSmallIcon(R.drawable.ic_notification_normal)

        val data = notification.data
        // Stored as one nested bundle under CORE_DATA_KEY, which getNotifications turns back into
        // a map; empty data leaves the key out.
        if (data.isNotEmpty()) {
            val extras = Bundle().also {
                it.putBundle(CORE_DATA_KEY, Bundle().apply {
                    for ((key, value) in data) {
                        putString(key, value)
                    }
                })
            }
            builder.addExtras(extras)
        }

        notification.expiresAt?.let {
            // The builder takes a duration, so the absolute expiry in milliseconds becomes the
            // time left from now.
            builder.setTimeoutAfter(it.toLong() - System.currentTimeMillis())
        }

        notification.dismissTag?.let { dismissTag ->
            val dismissIntent = Intent(this, NotificationDismissReceiver::class.java).apply {
                // PendingIntent matching compares the action but not extras, so the tag in the
                // action keeps one delete intent per tag instead of FLAG_UPDATE_CURRENT
                // overwriting a shared one.
                action = "notification.dismiss:$dismissTag"
                putExtra("DISMISS_NOTIFICATION_CHANNEL_ID", channelId)
                putExtra("DISMISS_NOTIFICATION_TAG", dismissTag)
            }
            builder.setDeleteIntent(
                PendingIntent.getBroadcast(
                    this,
                    0,
                    dismissIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
            )
        }

        // Marks the notification so it can be recognized among the active ones later.
        builder.addExtras(Bundle().apply { putBoolean(LIVE_NOTIFICATION_MARK, true) })

        // Overrides the earlier auto-cancel: the notification stays ongoing and asks to be shown
        // as promoted.
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setRequestPromotedOngoing(true)
        builder.setShortCriticalText(notification.shortCriticalText)

        // No progress yields a null style, leaving the default layout.
        val style = notification.progress?.let { progress ->
            NotificationCompat.ProgressStyle()
                .setProgressStartIcon(null)
                .setProgressEndIcon(null)
                .apply<NotificationCompat.ProgressStyle> {
                    when (progress) {
                        is IndeterminateProgress -> {
                            // Indeterminate progress is drawn as a single segment of length 1
                            // without progress styling.
                            setProgressIndeterminate(true)
                            setStyledByProgress(false)
                            setProgressSegments(listOf(NotificationCompat.ProgressStyle.Segment(1)))
                        }
                        is DeterminateProgress -> {
                            // Determinate progress maps each segment length and point position one
                            // to one and turns on styling by progress.
                            setProgressIndeterminate(false)
                            setProgressTrackerIcon(null)
                            setProgress(progress.progress)
                            setProgressSegments(
                                progress.segments.map { NotificationCompat.ProgressStyle.Segment(it.length) }
                            )
                            setProgressPoints(
                                progress.points.map { NotificationCompat.ProgressStyle.Point(it.position) }
                            )
                            setStyledByProgress(true)
                        }
                    }
                }
        }
        builder.setStyle(style)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31, requests immediate display even when the notification backs a
            // foreground service.
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }
        builder.build()
    }

    companion object {

        val LOGGER: Logger2 = Logger2.create(LiveNotificationSender::class.java)
        /**
         * Never assigned to or reported as live notifications; 2 is also the placeholder id in
         * NotificationFgsController.
         */
        val ORDERED_IDS = listOf(1, 2)

        private const val CORE_DATA_KEY = "_core_data"
        private const val LIVE_NOTIFICATION_MARK = "_is_live_notification"
    }
}
