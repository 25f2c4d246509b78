/*
 * Declares no members; everything is inherited from AbstractBase.
 */
package analytics.tracker;

public abstract class ImmutableCollectionBase extends qc.AbstractBase {
}
