package location;

/**
 * The location provider as ComponentProvider kind 10 hands it out: the processor's
 * location.warmup.LocationProvider is stored into a slot of this type, so the warm-up provider is
 * one. Its callers only pass it on; it declares nothing.
 */
public interface LocationProvider {
}
