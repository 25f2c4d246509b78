/*
 * Carries SharedDatabase.inTransaction across suspensions: the fields keep that method's values
 * and labelState keeps its resume point. invokeSuspend stores the resumed value, sets labelState's
 * sign bit to flag a resumption, and re-enters inTransaction with this object.
 */
package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public SharedDatabase database;
    public BaseCardInfo mapper;
    public final SharedDatabase owner;
    public Object result;
    public boolean inTransaction;
    public int labelState;

    public BooleanContinuation(SharedDatabase sharedDatabase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sharedDatabase;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.inTransaction(false, this);
    }
}
