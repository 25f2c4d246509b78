/*
 * Immutable pair of an integer id and a label that may be null.
 */
package app.presenter3;

public final class LabelledId {
    public final String label;
    public final Integer id;

    public LabelledId(final Integer id, final String label) {
        this.label = label;
        this.id = id;
    }
}
