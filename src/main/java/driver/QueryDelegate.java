package driver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Runs a query for a database that is not opened here: the rows the sql selects go through the
 * mapper, and the call may suspend on the continuation.
 */
public interface QueryDelegate {
    Object query(String sql, Function1 mapper, ContinuationImpl continuation);
}
