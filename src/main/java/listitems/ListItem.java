package listitems;

/**
 * A list row under this package's name, compared with the row that replaces it: MapItem (a saved
 * place row) extends it and answers both checks.
 */
public abstract class ListItem {
    /** Whether the other row shows the same content. */
    public abstract boolean sameContent(ListItem other);

    /** Whether the other row shows the same item, perhaps with other content. */
    public abstract boolean sameItem(ListItem other);
}
