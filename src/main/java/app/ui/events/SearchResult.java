/*
 * Holds a NamedItem in type, a NamedItem list and an enabled flag; the list is kept as passed.
 */
package app.ui.events;

import java.util.List;

public final class SearchResult {
    public final NamedItem type;
    public final List<NamedItem> items;
    public final boolean enabled;

    public SearchResult(NamedItem type, List<NamedItem> items, boolean enabled) {
        this.type = type;
        this.items = items;
        this.enabled = enabled;
    }
}
