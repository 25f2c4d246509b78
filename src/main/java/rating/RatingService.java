package rating;

import events.EventBus;

/**
 * Sends trip ratings to the server. The rate-trip screen builds the RateRequest itself and posts it
 * through this service's eventBus (DispatchRunnable kind 6 hands it to a DeferredAction event-bus
 * post), so the service only carries the bus it was given.
 */
public final class RatingService {
    public final EventBus eventBus;

    public RatingService(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
