package rating;

import events.EventBus;

/**
 * The rate tracker's rating service. The rate-trip screen posts its RateRequest through this
 * service's eventBus (DispatchRunnable kind 6).
 */
public final class RatingService {
    public EventBus eventBus;
}
