/*
 * Binds a ProgressBar through WidgetHolder, so that setValue sets its progress from an Integer.
 */
package app.presentation;

import android.app.Activity;
import android.widget.ProgressBar;

import app.ui.binding.WidgetHolder;
import ui.widget.ListenerHost;

import java.util.function.Consumer;

public final class ProgressBarBinder extends WidgetHolder implements ListenerHost {
    public ProgressBarBinder(Activity activity, int i) {
        super(activity, i);
    }

    @Override
    public final void addListener(final Consumer consumer) {

    }

    @Override
    public final void setValue(final Object o) {
        // A null value sets progress 0, and a value of any other type throws ClassCastException.
        // The held view must be a ProgressBar.
        final Integer i = (Integer) o;
        ((ProgressBar) this.view).setProgress(i != null ? i.intValue() : 0);
    }
}
