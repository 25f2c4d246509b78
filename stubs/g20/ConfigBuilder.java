package g20;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;

/**
 * Stand-in for a shrunk library's state-list drawable builder (outside code): collects drawables
 * state set by state set, in the order added (the first matching state set wins when drawn), and
 * build() makes the StateListDrawable holding them. initialCapacity sizes the lists.
 */
public final class ConfigBuilder {
    private final ArrayList<int[]> stateSets;
    private final ArrayList<Drawable> drawables;

    public ConfigBuilder(int initialCapacity) {
        stateSets = new ArrayList<>(initialCapacity);
        drawables = new ArrayList<>(initialCapacity);
    }

    /** Adds drawable for the given state set (android.R.attr states, negated for "not"). */
    public void addState(int[] stateSet, Drawable drawable) {
        stateSets.add(stateSet);
        drawables.add(drawable);
    }

    public Object build() {
        StateListDrawable result = new StateListDrawable();
        for (int i = 0; i < drawables.size(); i++) {
            result.addState(stateSets.get(i), drawables.get(i));
        }
        return result;
    }
}
