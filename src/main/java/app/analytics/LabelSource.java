/*
 * Declares one method that returns a descriptive string from the implementer.
 */
package app.analytics;

public abstract interface LabelSource {
    public abstract String describe();
}
