package display;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets listener; kind selects what it adjusts. Kind 20 is set on a screen container whose
 * first child is a compose toolbar: the container's top padding becomes the status bar's height,
 * so the toolbar starts below the bar. The insets are passed on unchanged.
 */
public final class ViewAdjust implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public ViewAdjust(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (kind != 20) {
            throw new IllegalStateException("ViewAdjust kind " + kind);
        }
        int top = insets.getSystemWindowInsetTop();
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
