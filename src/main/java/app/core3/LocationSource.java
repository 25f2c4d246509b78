package app.core3;

/**
 * The processor's location source as ComponentProvider hands it out (a core.LocationSource is
 * one): kind 14 checks it is there and returns it, kind 15 wraps it in a LocationSourceWrapper.
 * It declares nothing.
 */
public interface LocationSource {
}
