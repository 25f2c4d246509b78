package j;

import app.attrs.StyleableAttrs;

/**
 * Stand-in for the dialog library's shrunk styleable table (outside code). e is the attribute list
 * an alert dialog's style is read with: android:layout first, then seven of the library's own
 * attributes in ascending id order, the indices AlertDialogController reads (0 the layout, 6 the
 * show-title flag). It is the same eight-id array the app keeps as StyleableAttrs.chipAttrs.
 */
public final class a_2 {
    public static final int[] e = StyleableAttrs.chipAttrs;

    private a_2() {
    }
}
