/*
 * Pairs an active notification's id with its Notification for attach decisions.
 */
package app.catalog

import android.app.Notification

data class NotificationInfo(
    val id: Int,
    val notification: Notification,
)
