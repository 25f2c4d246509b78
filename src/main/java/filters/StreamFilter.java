package filters;

import functions.Predicate2;
import java.util.Set;
import options.Options;

/** A test on the values of a stream, picked by kind. Kind 6 passes a selection holding Options.DEFAULT; no
 * caller explains another kind, so any other kind throws. */
public final class StreamFilter implements Predicate2<Object> {
    public final int kind;

    public StreamFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 6:
                return ((Set<?>) value).contains(Options.DEFAULT);
            default:
                throw new UnsupportedOperationException("StreamFilter kind " + kind);
        }
    }
}
