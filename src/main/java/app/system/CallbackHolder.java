package app.system;

/**
 * What the core component's callbacks provider yields: CustomerMainScreen casts the value to
 * it, checks it is there and hands it to a TaggedDispatcher of kind 11.
 */
public interface CallbackHolder {
}
