/*
 * Holds an index and two strings; title is stored in name and subtitle in code.
 */
package app.ui.events;

public final class NamedItem {
    public final String name;
    public final String code;
    public final int index;

    public NamedItem(int index, String title, String subtitle) {
        this.name = title;
        this.code = subtitle;
        this.index = index;
    }
}
