/*
 * Frame for SharedDatabase.readSerializable that survives suspension, holding the argument, key
 * and stateIndex. When resumed, invokeSuspend keeps the value in result, sets labelState's sign
 * bit, and calls readSerializable with nulls and itself.
 */
package app.database;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuation extends ContinuationImpl {
    public Serializable argument;
    public Object key;
    public final SharedDatabase owner;
    public Object result;
    public int stateIndex;
    public int labelState;

    public SerializableContinuation(SharedDatabase sharedDatabase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sharedDatabase;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.readSerializable(null, null, this);
    }
}
