package app.stream.maybe;

/**
 * The handle of a subscription to a Maybe. StartupInitializer keeps the one its user-flag chain's
 * subscribe returns and, on detach, hands it to CoroutineUtils.dispose. Callers call nothing on
 * it; no slot declares what it is beyond that.
 */
public interface MaybeObserver {
}
