package app.sql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors raised together, such as the failures of a batch. Printing walks each cause in
 * turn instead of a single getCause chain, so getCause is left null.
 */
public final class CompositeThrowable extends RuntimeException {
    public final List<Throwable> causes;

    public CompositeThrowable(List<? extends Throwable> causes) {
        super(causes.size() + " exceptions occurred.", null);
        this.causes = Collections.unmodifiableList(new ArrayList<>(causes));
    }
}
