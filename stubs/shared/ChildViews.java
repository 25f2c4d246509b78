package shared;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the view binding library's lookup (outside code): the view with the id among a
 * layout's children, searched child by child (each with its own subtree); the root itself is not
 * matched. Null when the root is no view group or no child holds the id.
 */
public final class ChildViews {
    private ChildViews() {
    }

    public static View find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
