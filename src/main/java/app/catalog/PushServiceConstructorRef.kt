/*
 * Exposes PlatformPushHolder's constructor as a function value taking a sender, notification id,
 * channel id and tag source.
 */
package app.catalog

import notify.TagProvider

object PushServiceConstructorRef {
    val constructorRef: (LiveNotificationSender, Int, String, TagProvider) -> PlatformPushHolder =
        { service, id, channelId, info ->
            PlatformPushHolder(service, id, channelId, info)
        }
}
