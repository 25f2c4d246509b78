/*
 * Shared base for selection dialog builders, holding the dialog title and the check that a dialog
 * has something to select.
 */
package dialogs;

import java.util.ArrayList;

import bindings.MinimizableView;

public abstract class SelectionDialogBase extends MinimizableView {

    /** The dialog's title, read at build time. */
    public String title;

    public SelectionDialogBase(final int kind) {
        super(kind);
    }

    public final void validateActions() {
        // Passes when the animator list has an entry or the view slot holds a single action; with
        // neither it throws.
        if (((ArrayList) this.animator).isEmpty() && this.view == null) {
            throw new RuntimeException("SelectionDialog should have at least one action to select");
        }
    }
}
