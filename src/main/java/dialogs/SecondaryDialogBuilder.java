package dialogs;

import app.imaging.IntValueWrapper;

import java.util.ArrayList;

import location.actions.SupplierHolder;

public final class SecondaryDialogBuilder extends SelectionDialogBase {

    public IntValueWrapper source;
    public String hint;
    /** The text under the title, as callers that don't set hint name it. */
    public String message;
    /** The dialog's icon, as callers that don't set source name it. */
    public IntValueWrapper icon;

    /**
     * Throws if there are neither animator actions nor a view action. hint and source may still be
     * null.
     */
    public final SecondarySelection build() {
        String title = this.title;
        this.validateActions();
        final ArrayList supplierHolders = (ArrayList) this.animator;
        this.validateActions();
        final SupplierHolder action = (SupplierHolder) this.view;
        return new SecondarySelection(title, supplierHolders, action, this.hint != null ? this.hint : this.message,
                this.source != null ? this.source : this.icon);
    }

    public SecondaryDialogBuilder(final int kind) {
        super(kind);
    }
}
