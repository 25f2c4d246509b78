/*
 * Keeps SharedDatabase.query's block, name, mapper and database across suspensions. invokeSuspend
 * saves the value it is resumed with, marks the resumption by setting labelState's sign bit, and
 * re-enters query with nulls and this continuation.
 */
package app.database;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedBlockContinuation extends ContinuationImpl {
    public SharedDatabase database;
    public Function1 block;
    public String name;
    public BaseCardInfo mapper;
    public final SharedDatabase owner;
    public Object result;
    public int labelState;

    public NamedBlockContinuation(SharedDatabase sharedDatabase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sharedDatabase;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.query(null, null, this);
    }
}
