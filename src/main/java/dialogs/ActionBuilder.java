package dialogs;

import app.imaging.IntValueWrapper;

import bindings.MinimizableView;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ActionBuilder extends MinimizableView {

    public IntValueWrapper source;
    public String title;
    public String label;
    public String description;
    public boolean cancelable;

    /**
     * Kind 3 goes to the base, and the handler and description are registered before any field is
     * set.
     */
    public ActionBuilder(final Supplier handler, final String description) {
        super(3);
        this.addPrimaryAction(handler, description);
    }

    /**
     * The title comes from title and the actions from the animator list. The single action slot is
     * always null.
     */
    public final ListOption build() {
        return new ListOption(this.source, this.title, this.label, this.description,
                (ArrayList) this.animator, null, this.cancelable);
    }
}
