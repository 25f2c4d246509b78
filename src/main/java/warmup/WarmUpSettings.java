package warmup;

import location.warmup.LocationProvider;

/**
 * The location provider the app graph binds for warm-up. When one is bound, the session wraps it
 * in a WarmUpLocationProvider that buffers its fixes until the clock is synchronised; with none
 * bound the session runs without warm-up.
 */
public interface WarmUpSettings extends LocationProvider {
}
