package q;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the shrunk appcompat library (outside code): a widget that the app's inflater makes; a platform TextView. */
public class n_2 extends android.widget.TextView {
    public n_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
