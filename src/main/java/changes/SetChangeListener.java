package changes;

import java.util.HashSet;

/** Told when a watched set changes, with the set as it is now. */
public interface SetChangeListener {
    void onSetChanged(HashSet<?> set);
}
