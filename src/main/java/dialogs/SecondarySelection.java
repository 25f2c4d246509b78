/*
 * Immutable selection result built by SecondaryDialogBuilder, adding a hint text and an image. The
 * source arrives as an IntValueWrapper and is stored as an ImageSource, so that wrapper must
 * implement ImageSource.
 */
package dialogs;

import app.imaging.IntValueWrapper;

import graphics.ImageSource;

import java.util.ArrayList;

import location.actions.SupplierHolder;

public final class SecondarySelection extends ActionSelection implements DialogModel {

    public final String hint;
    public final ImageSource source;

    public SecondarySelection(final String title, final ArrayList actions, final SupplierHolder action,
            final String hint, final IntValueWrapper source) {
        super(title, actions, action);
        this.hint = hint;
        this.source = source;
    }
}
