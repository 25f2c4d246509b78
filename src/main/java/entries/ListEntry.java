package entries;

/**
 * An entry of a list as the label reader sees it (ValueLabelFunction kind 1): the label shown.
 */
public class ListEntry {
    public final String label;

    public ListEntry(String label) {
        this.label = label;
    }
}
