package app.progress;

import app.data.EntryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Builds the segmented progress of a live order: items are the segment lengths (Masks, laid out
 * by configure), flags the marks at the inner segment boundaries, and value how far the progress
 * has run on the same scale. build returns a fixed copy that later changes to the builder leave
 * alone. range.RangeState (what DefaultEntries.newDefault gives) is one: SwitchFunction's
 * progress kinds store newDefault() into a RangeState slot and lay it out from there.
 */
public class RangeState {
    public int value;
    public List items = Collections.EMPTY_LIST;
    public List flags = Collections.EMPTY_LIST;

    /** Lays out the segments: the function fills a fresh EntryBuilder and returns its entries. */
    public final void configure(Function layout) {
        this.items = (List) layout.apply(new EntryBuilder());
    }

    public final RangeState build() {
        RangeState built = new RangeState();
        built.value = this.value;
        built.items = Collections.unmodifiableList(new ArrayList(this.items));
        built.flags = Collections.unmodifiableList(new ArrayList(this.flags));
        return built;
    }
}
