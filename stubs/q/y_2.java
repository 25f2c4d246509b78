package q;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the shrunk appcompat library (outside code): a widget that the app's inflater makes; a platform EditText. */
public class y_2 extends android.widget.EditText {
    public y_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
