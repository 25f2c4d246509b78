package app.core2;

import java.util.ArrayList;
import java.util.List;

// -- One level of the throwable tree: the suppressed throwables first, then the causes.
public final class ThrowableFrame {
    public final ArrayList children;
    public final int suppressedCount;
    public final int depth;
    public int position = 0;
    /**
     * -1 until the clause at position is taken, then 0 for the clause and 1, 2, ... for each
     * getCause step.
     */
    public int causeIndex = -1;
    /**
     * children holds the suppressed first, then the causes, e.g. 2 suppressed and 1 cause give
     * positions 0 and 1 suppressed and 2 the cause.
     */
    public ThrowableFrame(int depth, List causes, List suppressed){
        int nSize = causes.size();
        nSize += suppressed.size();
        this.children = new ArrayList(nSize);
        this.suppressedCount = suppressed.size();
        this.children.addAll(suppressed);
        this.children.addAll(causes);
        this.depth = depth;
    }
}
