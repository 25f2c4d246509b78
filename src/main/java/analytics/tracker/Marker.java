/*
 * Empty marker interface with no methods, used only as a type.
 */
package analytics.tracker;

public interface Marker {
}
