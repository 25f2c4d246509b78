package q;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the shrunk appcompat library (outside code): the check box that the app's inflater makes; a platform CheckBox. */
public class p_2 extends android.widget.CheckBox {
    public p_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
