package app.ride;

/**
 * A value the app's text views are given between the text's packed long option and its style
 * (see TextViews). Callers only hand it on to the text render, so it has no members of its own.
 */
public interface RideIdValue {
}
