package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the shrunk appcompat library (outside code): the view of a tool bar's menu items;
 * D0 presents its overflow menu, E0 and F0 are the menu callbacks, K0 the listener of item clicks.
 */
public class ActionMenuView extends LinearLayout {
    public q.j_2 D0;
    public Object E0;
    public menu.MenuCallback F0;
    public Object K0;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
