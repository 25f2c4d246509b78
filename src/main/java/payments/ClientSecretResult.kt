package payments

import models.Balance

/**
 * A payment intent's client secret and id as the server JSON gives them; either is null when the
 * JSON has none.
 */
data class ClientSecretResult(
    val clientSecret: String?,
    val id: String?,
) : Balance
