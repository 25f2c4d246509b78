/*
 * A titled option with one action and a description, which is stored under the name value.
 */
package dialogs;

import location.actions.SupplierHolder;

public final class SimpleOption extends TitledOption implements DialogModel {

    public final SupplierHolder action;
    public final String value;

    public SimpleOption(String title, String description, SupplierHolder action) {
        super(title);
        this.action = action;
        this.value = description;
    }


}
