package app.prefs.backend;

/**
 * What the core component's key provider yields: CustomerMainScreen casts the value to it and
 * hands it to a TaggedDelegate of kind 20.
 */
public interface PrivateKeyHolder {
}
