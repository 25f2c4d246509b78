/*
 * Extends TextBinding so that variant 0 shows the enabled state through text color instead of the
 * base behavior.
 */
package app.presentation;

import android.view.View;
import android.widget.TextView;

import com.taxif.passenger.R;

import app.ui.binding.TextBinding;

public final class TextColorBinder extends TextBinding {
    public final int variant;

    /**
     * Two-argument form: uses variant 0 and TextBinding's two-argument constructor.
     */
    public TextColorBinder(final View view, final int n) {
        super(view, n);
        this.variant = 0;
    }

    /**
     * Passes 0 as TextBinding's third argument. Passing variant 0 here also gives the color
     * behavior.
     */
    public TextColorBinder(final View view, final int n, int variant) {
        super(view, n, 0);
        this.variant = variant;
    }

    @Override
    public void setEnabled(final boolean b) {
        switch (this.variant) {
            default:
                super.setEnabled(b);
                break;
            case 0:
                // Enabled gives technical_content_color and disabled gives technical_5, both
                // resolved through the view's context. For this variant, the base setEnabled is
                // never called.
                final int color = b ? R.color.technical_content_color : R.color.technical_5;
                final View view = this.view;
                ((TextView) view).setTextColor(((TextView) view).getContext().getColor(color));
        }
    }
}
