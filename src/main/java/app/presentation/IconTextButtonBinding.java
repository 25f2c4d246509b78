/*
 * Text binding whose variant decides how text reaches the view. Variants 1 and 2 write straight
 * into an IconTextButton, and any other value keeps TextWidget's own behaviour.
 */
package app.presentation;

import android.app.Activity;
import android.view.View;

import app.ui.binding.TextWidget;
import com.lanviren.taxi.design.customviews.IconTextButton;

public final class IconTextButtonBinding extends TextWidget {
    public final int variant;

    public IconTextButtonBinding(Activity activity, int resId) {
        super(activity, resId, 0);
        // The Activity constructor always yields variant 0, so a binding built this way never
        // takes the IconTextButton path.
        this.variant = 0;
    }

    @Override
    public void setText2(String text) {
        switch (this.variant) {
            case 1:
                ((IconTextButton) this.view).setText(text);
                break;
            case 2:
                ((IconTextButton) this.view).setText(text);
                break;
            default:
                super.setText2(text);
                break;
        }
    }

    @Override
    public void setValue(Object value) {
        switch (this.variant) {
            case 1:
                // Routes the value through setText2 so both entry points share one text path; a
                // non-String value fails the cast.
                setText2((String) value);
                return;
            case 2:
                setText2((String) value);
                return;
            default:
                super.setValue(value);
                return;
        }
    }

    public IconTextButtonBinding(View view, int resId, int variant) {
        super(view, resId, 0);
        this.variant = variant;
    }
}
