/*
 * Declares a foreground service whose setup lives in companion fields: one shared
 * LiveOrderNotificationConfig, the service's class object, notification id 1, the foreground
 * service type and a notification channel that is created lazily.
 */
package com.lanviren.taxi.customer.push

import android.content.pm.ServiceInfo
import channels.NotificationChannelFactory
import app.catalog.NotificationForegroundService
import pushconfig.LiveOrderNotificationConfig

class LiveOrderNotificationForegroundService : NotificationForegroundService() {

  /**
   * Every instance gets the same companion-held config object, so all instances share that one
   * config.
   */
  val helper = helperInstance

  companion object {
    @JvmField val helperInstance = LiveOrderNotificationConfig()
    @JvmField val serviceClass = LiveOrderNotificationForegroundService::class.java
    const val notificationId = 1
    /** The type the manifest gives the service. */
    const val FOREGROUND_SERVICE_TYPE = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
    /**
     * The channel factory runs only when the lazy value is first read, not when the companion is
     * loaded.
     */
    @JvmField val lazyNotificationChannel = lazy(NotificationChannelFactory(1))
  }

}
