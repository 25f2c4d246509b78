/*
 * Holds the state of one foreground service that runs under a channel's live notifications, and
 * chooses which notification it runs under. The service calls attachToNotification when created.
 * The controller then promotes the service with one of its channel's shown notifications, or
 * retries once after two seconds when none is visible yet. Failing both, it briefly shows a
 * placeholder and stops the service. LiveNotificationSender and the service read and write these
 * fields directly, and stopForegroundService resets the attach state.
 */
package app.catalog

import android.app.Notification
import android.app.Service
import android.os.Build
import android.os.Handler
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanviren.taxi.customer.push.LiveOrderNotificationForegroundService
import com.taxif.passenger.R
import lp.Logger2

abstract class NotificationFgsController {
    /**
     * Id of the notification the service currently runs under, or null when it is not attached.
     */
    var attachedId: Int? = null
    var foregroundStarted = false
    var service: NotificationForegroundService? = null
    var reattachScheduled = false
    /**
     * Set by LiveNotificationSender before starting the service. Combined with a false
     * foregroundStarted, it keeps a newly created service from scheduling a reattach.
     */
    var finishing = false
    val logger: Logger2 = Logger2.create(javaClass)

    /**
     * Clears attach state first, so a later attach or retry starts fresh, then removes the
     * foreground notification and stops the service if one is registered.
     */
    fun stopForegroundService() {
        reattachScheduled = false
        attachedId = null
        foregroundStarted = false
        service?.also {
            logger.info("Destroying notification FGS.")
            it.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            it.stopSelf()
        }
    }

    /**
     * Briefly moves the service to the foreground with a placeholder notification and then stops it.
     */
    fun startForegroundSafely(service: NotificationForegroundService) {
        try {
            // Entering the foreground before stopping meets the platform rule for services started
            // with startForegroundService, even when there is nothing to attach to.
            val notification = buildPlaceholderNotification(service)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.startForeground(
                    LIVE_FOREGROUND_NOTIFICATION_ID,
                    notification,
                    LiveOrderNotificationForegroundService.FOREGROUND_SERVICE_TYPE,
                )
            } else {
                service.startForeground(LIVE_FOREGROUND_NOTIFICATION_ID, notification)
            }
        } catch (e: Throwable) {
            logger.error(e)
        } finally {
            // Runs whether or not startForeground threw, so this path always ends with the service
            // stopped.
            stopForegroundService()
        }
    }

    /**
     * Attaches the service to one of the shown notifications that belong to this controller,
     * schedules a second attempt when none is shown yet, or stops the service.
     */
    fun attachToNotification(service: NotificationForegroundService, removedNotificationId: Int?, inline: Boolean) {
        val manager = NotificationManagerCompat.from(service)
        // Candidates are non-summary notifications whose channel maps to this controller, minus
        // the one just removed.
        val notifications = manager.activeNotifications
            .filterNot { (it.notification.flags and Notification.FLAG_GROUP_SUMMARY) != 0 }
            .filter { NotificationChannelRegistry.getChannel(it.notification.channelId) == this }
            .map { NotificationInfo(it.id, it.notification) }
            .filterNot { it.id == removedNotificationId }
        if ((attachedId != null) && notifications.any { it.id == attachedId }) {
            reattachScheduled = false
            logger.info(
                "Notification FGS already attached to proper notification, skipping attaching."
            )
            return
        }
        if (notifications.isNotEmpty()) {
            // Using the existing notification's id in startForeground ties the service to that
            // notification instead of posting a new one.
            val attachTo = notifications.first()

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    service.startForeground(
                        attachTo.id,
                        attachTo.notification,
                        LiveOrderNotificationForegroundService.FOREGROUND_SERVICE_TYPE,
                    )
                } else {
                    service.startForeground(attachTo.id, attachTo.notification)
                }
                attachedId = attachTo.id
                reattachScheduled = false
                logger.info("Notification FGS attached.")
            } catch (t: Throwable) {
                logger.error(t)
                stopForegroundService()
            }
        } else {
            // Reached with no removed id, as on service creation or the delayed retry, which
            // passes inline true.
            if (notifications.isEmpty() && removedNotificationId == null) {
                if (!reattachScheduled) {
                    // This case arises when stopForegroundService has cleared foregroundStarted
                    // while finishing stays set, so no retry is scheduled.
                    if (!foregroundStarted && finishing) {
                        logger.info("Rebind called on finishing FGS. Skipping attaching.")
                        return
                    }
                    reattachScheduled = true

                    // The notification may not be shown in the tray yet, so try once more later.
                    Handler(service.mainLooper).postDelayed(
                        { attachToNotification(service, removedNotificationId, true) },
                        2000L
                    )
                    logger.info(
                        "Possibly FGS notification created before notification is shown it tray. Scheduled reattaching."
                    )
                } else if (inline) {
                    logger.info(
                        "No belonged notification found after second attempt. Stopping the FGS."
                    )
                    // The retry also found nothing, so the placeholder is shown briefly and the
                    // service stops.
                    startForegroundSafely(service)
                } else {
                    logger.info(
                        "No belonged FGS notification found, but reattaching attempt is already scheduled, probably the notification is still not shown, wait for scheduled reattach attempt."
                    )
                }
            } else if (attachedId != null) {
                // The removed notification was the last one; an attached service has already been
                // in the foreground and just stops.
                stopForegroundService()
            } else {
                // Never attached, so it goes through the placeholder before stopping.
                startForegroundSafely(service)
            }
        }
    }

    companion object {
        /**
         * Matches reserved id 2 in LiveNotificationSender.ORDERED_IDS, so no live notification
         * takes this id.
         */
        private const val LIVE_FOREGROUND_NOTIFICATION_ID = 2

        /**
         * Silent, ongoing, titled with the app label and used only while the service passes
         * through the foreground. It adds the service category from API 28 and immediate display
         * from API 31.
         */
        fun buildPlaceholderNotification(service: NotificationForegroundService): Notification =
            NotificationCompat.Builder(service, LiveOrderNotificationForegroundService.channelId.value)
                .setSmallIcon(R.drawable.ic_notification_normal)
                .setDefaults(0)
                .setSound(null)
                .setSilent(true)
                .setOngoing(true)
                .setContentTitle(service.applicationInfo.loadLabel(service.packageManager).toString())
                .setContentText(service.resources.getString(R.string.Launcher_Connecting))
                .run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setCategory(NotificationCompat.CATEGORY_SERVICE)
                    } else {
                        this
                    }
                }
                .run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                    } else {
                        this
                    }
                }
                .build()
    }
}
