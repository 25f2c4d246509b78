/*
 * Hands itself to its controller on creation so it can be attached to a live notification, and
 * unregisters on destruction. Binding is refused, and START_STICKY lets the system recreate it.
 */
package app.catalog

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.lanviren.taxi.customer.push.LiveOrderNotificationForegroundService
import lp.Logger2

/**
 * Foreground service that attaches itself to the live notifications of its controller.
 */
abstract class NotificationForegroundService : Service() {

    val logger: Logger2 = Logger2.create(javaClass)

    final override fun onBind(intent: Intent?): IBinder? = null

    final override fun onCreate() {
        super.onCreate()
        logger.info("Notification FGS Created.")
        // The cast requires every subclass to be LiveOrderNotificationForegroundService.
        // Registering before attaching lets stopForegroundService reach this instance.
        val controller = (this as LiveOrderNotificationForegroundService).controller
        controller.service = this
        controller.attachToNotification(this, null, false)
    }

    final override fun onDestroy() {
        super.onDestroy()
        (this as LiveOrderNotificationForegroundService).controller.service = null
        logger.info("Notification FGS Destroyed.")
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            logger.info("Notification FGS started.")
        } else {
            // A sticky restart by the system delivers a null intent.
            logger.info("Notification FGS started by system.")
        }
        return START_STICKY
    }
}
