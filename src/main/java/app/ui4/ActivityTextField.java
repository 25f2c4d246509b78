/*
 * Shows text in an activity through TextBinding, passing 0 as the third argument, and skips null
 * text so earlier text stays.
 */
package app.ui4;

import android.app.Activity;

import app.ui.binding.TextBinding;

public final class ActivityTextField extends TextBinding {
    public ActivityTextField(Activity activity, int bindingId) {
        super(activity, bindingId, 0);
    }

    @Override
    public final void showText(String text) {
        if (text != null) {
            super.showText(text);
        }
    }

    @Override
    public final void setValue(Object value) {
        // A non-String value throws ClassCastException.
        showText((String) value);
    }
}
