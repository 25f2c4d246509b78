package app.nodes

/**
 * Hands out one repository of the repository hub. RepositoryHubFactory holds one for each
 * repository (user, payment, trip, zone, fare, promo, card, settings, profile, map, notification)
 * and calls get once per hub it builds, in a fixed order.
 */
interface ProviderFactory {
    fun get(): Any?
}
