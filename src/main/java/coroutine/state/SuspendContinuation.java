/*
 * Continuation for a suspending function of SuspendOwner: its fields keep the function's locals
 * across suspension, and invokeSuspend records the resumed value and re-enters owner.resume.
 */
package coroutine.state;

import java.util.Iterator;
import java.util.Map;

import cursor.EntryCursor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final SuspendOwner owner;
    /**
     * Resume point read by owner.resume; the sign bit set in invokeSuspend flags a resumption.
     */
    public int state;
    public AccountDetails step;
    public Iterator iterator;
    public EntryCursor entry;
    public Map pending;
    public Map results;
    public Object value;
    public Object input;

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // mark the call as a resumption before handing back to the owner
        state |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
