package app.component

/**
 * The component a route opens its screen through: ScreenRouteConsumer casts its host's ref to it
 * before casting on to the launcher and the payment screen it navigates with. Nothing calls a
 * member on it.
 */
interface ComponentRef
