/*
 * Immutable result of PrimaryDialogBuilder.build, holding the title, items and single action plus
 * the primary button's holder, a transform function, three labels and the selection limit. The
 * builder passes empty strings for missing primary and secondary labels and a non-null limit that
 * defaults to 1.
 */
package dialogs;

import java.util.ArrayList;
import java.util.function.Function;

import location.actions.SupplierHolder;

public final class PrimarySelection extends ActionSelection {

    public final String primaryLabel;
    public final String tertiaryLabel;
    public final SupplierHolder holder;
    public final Function transform;
    public final String secondaryLabel;
    public final Integer maxSelections;

    public PrimarySelection(final String title, final ArrayList items, final SupplierHolder action,
            final Function transform, SupplierHolder holder, String primaryLabel, String secondaryLabel,
            String tertiaryLabel, Integer maxSelections) {
        super(title, items, action);
        this.primaryLabel = primaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.holder = holder;
        this.transform = transform;
        this.secondaryLabel = secondaryLabel;
        this.maxSelections = maxSelections;
    }
}
