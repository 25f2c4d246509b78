package pushconfig

import app.catalog.NotificationFgsController

/**
 * The foreground-service controller of the live-order notification channel, one for the process.
 */
class LiveOrderNotificationConfig : NotificationFgsController()
