package app.grpc;

import java.util.HashMap;

/**
 * A keyed table with a running count that its user keeps in step with it: the sliding-log
 * limiter puts an entry and adds one for each id it records, and takes one off for each id it
 * forgets. kind names the table's use.
 */
public final class BaseCardInfo {
    public final int kind;
    public final HashMap entries = new HashMap();
    public long count;

    public BaseCardInfo(int kind) {
        this.kind = kind;
    }
}
