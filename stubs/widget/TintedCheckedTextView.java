package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * Stand-in for the support library's tinted checked text view (outside code): a platform
 * CheckedTextView whose check mark CompoundButtonHelper tints.
 */
public class TintedCheckedTextView extends CheckedTextView {

    public TintedCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
