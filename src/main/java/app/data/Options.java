package app.data;

/**
 * What a notification channel belongs to: the app's core channels and the channels of an
 * integration both implement it, and the channel registry is keyed by it.
 */
public interface Options {
}
