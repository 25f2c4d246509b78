package app.flow2;

/**
 * The mobile auth callback. MultiScreenProvider casts it from its third value and checks it is there.
 */
public interface MobileAuthCallback {
}
