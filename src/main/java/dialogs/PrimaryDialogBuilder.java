/*
 * Collects labels and a selection limit, then build turns them with the inherited title and action
 * slots into a PrimarySelection whose item list ends with a primary button entry. The item list is
 * the inherited animator list, cast and appended to in place, so each build call adds one more
 * button entry to the builder's own list.
 */
package dialogs;

import app.multi.ActionFactory;

import java.util.ArrayList;
import java.util.function.Function;

import buttons.ButtonModel;
import buttons.ButtonStyle;

import location.actions.SupplierHolder;

public final class PrimaryDialogBuilder extends SelectionDialogBase {

    public final ButtonModel primary;

    public final Function transform;

    public String primaryLabel;
    public String secondaryLabel;
    public String tertiaryLabel;
    public Integer maxSelections;


    public PrimaryDialogBuilder(final String title, final Function transform) {
        super(3);
        this.transform = transform;
        // The constructor's title labels the primary button only; the dialog title is the separate
        // inherited title field read in build.
        this.primary = new ButtonModel(title, ButtonStyle.PRIMARY);
    }

    public final PrimarySelection build() {
        final ArrayList actions = (ArrayList) this.animator;
        SupplierHolder supplierHolder = null;
        // Missing primary and secondary labels become empty strings, while a missing tertiary
        // label stays null.
        if (this.primaryLabel == null) this.primaryLabel = "";
        if (this.secondaryLabel == null) this.secondaryLabel = "";
        // The button entry is added before validation, so validateActions finds a non-empty list
        // here.
        actions.add(supplierHolder = new SupplierHolder(
                new ActionFactory(19),
                this.primary
        ));
        final String title = this.title;
        this.validateActions();
        this.validateActions();
        // maxSelections falls back to 1 when it was never set.
        return new PrimarySelection(
                title,
                actions, (SupplierHolder) this.view,
                this.transform,
                supplierHolder, this.primaryLabel, this.secondaryLabel, this.tertiaryLabel,
                this.maxSelections != null ? this.maxSelections.intValue() : 1
        );
    }
}
