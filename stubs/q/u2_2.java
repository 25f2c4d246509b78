package q;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the shrunk appcompat library (outside code): the action bar's view of its tool bar.
 * a is the tool bar, b the display flags (4 home as up, 8 show title, 16 show custom view), f the
 * navigation icon, o the default one, g whether the title was set, h the title, k the window
 * callback.
 */
public class u2_2 {
    public final Toolbar a;
    public int b;
    public Drawable f;
    public boolean g;
    public CharSequence h;
    public Object k;
    public Drawable o;
    private View custom;

    public u2_2(Toolbar toolbar, boolean style) {
        this.a = toolbar;
        this.h = toolbar.getTitle();
        this.o = toolbar.getNavigationIcon();
        this.b = 11;
    }

    /** Sets the display flags and shows what they changed. */
    public void b(int flags) {
        int changed = b ^ flags;
        b = flags;
        if ((changed & 4) != 0) {
            a.setNavigationIcon((flags & 4) != 0 ? (f != null ? f : o) : null);
        }
        if ((changed & 8) != 0) {
            a.setTitle((flags & 8) != 0 ? h : null);
        }
        if ((changed & 16) != 0 && custom != null) {
            if ((flags & 16) != 0) {
                a.addView(custom);
            } else {
                a.removeView(custom);
            }
        }
    }

    /** Sets the custom view, shown while the 16 flag is set. */
    public void a(View view) {
        if (custom != null && (b & 16) != 0) {
            a.removeView(custom);
        }
        custom = view;
        if (view != null && (b & 16) != 0) {
            a.addView(view);
        }
    }
}
