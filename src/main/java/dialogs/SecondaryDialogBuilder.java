package dialogs;

import app.imaging.IntValueWrapper;

import java.util.ArrayList;

import location.actions.SupplierHolder;

public final class SecondaryDialogBuilder extends SelectionDialogBase {

    public IntValueWrapper source;
    public String hint;

    /**
     * Throws if there are neither animator actions nor a view action. hint and source may still be
     * null.
     */
    public final SecondarySelection build() {
        String title = (String) this.state;
        this.validateActions();
        final ArrayList supplierHolders = (ArrayList) this.animator;
        this.validateActions();
        final SupplierHolder action = (SupplierHolder) this.view;
        return new SecondarySelection(title, supplierHolders, action, this.hint, this.source);
    }

    public SecondaryDialogBuilder(final int kind) {
        super(kind);
    }
}
