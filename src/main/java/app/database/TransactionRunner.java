/*
 * Declares a suspending runInTransaction taking a read-only flag and a block; runners are
 * AutoCloseable.
 */
package app.database;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface TransactionRunner extends AutoCloseable {
    Object runInTransaction(boolean readOnly, Function2 block, ContinuationImpl continuation);
}
