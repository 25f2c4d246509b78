package panels;

import android.app.Activity;

import app.ui.binding.WidgetHolder;

/**
 * The panel of the order summary screen that the tip layer binds: one view of the activity, found
 * by its id, shown or hidden and enabled as the layer's binder says.
 */
public final class SummaryPanel extends WidgetHolder {
    public SummaryPanel(Activity activity, int id) {
        super(activity, id);
    }
}
