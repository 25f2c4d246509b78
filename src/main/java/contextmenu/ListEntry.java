package contextmenu;

import kotlin.jvm.functions.Function1;

/**
 * One entry of a text context menu: its key, the label shown, the icon before it (0 for none),
 * and what picking it does, given the open menu.
 */
public final class ListEntry {
    public final Object key;
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public ListEntry(Object key, String label, int leadingIcon, Function1 onClick) {
        this.key = key;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        return "ListEntry(key=" + key + ", label=" + label + ")";
    }
}
