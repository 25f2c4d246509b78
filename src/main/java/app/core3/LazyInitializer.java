package app.core3;

/**
 * The processor's location source as ConnectionTraceFeature holds it (a core.LocationSource is
 * one): checked to be there and handed on to LazyFactory's location gate. It declares nothing.
 */
public interface LazyInitializer {
}
