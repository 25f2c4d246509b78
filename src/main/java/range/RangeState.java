package range;

import java.util.Collections;
import java.util.List;

/**
 * A range selection state: the selected index, the passengers and the items of the range.
 * DefaultEntries.newDefault builds one with the constructor's ('\0', 4) arguments (those of a
 * compiler-made default constructor, which set nothing the caller reads) and then sets all three.
 * It is an app.progress.RangeState (items, flags, value, configure, build): SwitchFunction stores
 * newDefault() into that type's slot.
 */
public final class RangeState extends app.progress.RangeState {
    public int selected;
    public List passengers = Collections.EMPTY_LIST;

    public RangeState(char unused, int defaultsMask) {
    }
}
