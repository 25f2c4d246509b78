package app.events3

import java.io.Serializable

/**
 * The key that [AppEventStore] files events under: the access token they were logged with (null
 * when none) and the application id. Two pairs with the same token and id are the same key.
 */
data class AccessTokenAppIdPair(
    @JvmField val accessTokenString: String?,
    @JvmField val applicationId: String,
) : Serializable
