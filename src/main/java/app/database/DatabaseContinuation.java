/*
 * Keeps the suspended state of SharedDatabase.transaction, including a Transaction and the
 * database, between resumptions. On resume, invokeSuspend records the value in result, sets the
 * sign bit of labelState, and calls transaction again with null and this continuation.
 */
package app.database;

import query.Transaction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseContinuation extends ContinuationImpl {
    public SharedDatabase database;
    public BaseCardInfo flowState;
    public final SharedDatabase owner;
    public Object result;
    public Transaction transaction;
    public int labelState;

    public DatabaseContinuation(SharedDatabase sharedDatabase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sharedDatabase;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.transaction(null, this);
    }
}
