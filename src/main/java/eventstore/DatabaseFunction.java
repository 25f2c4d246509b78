package eventstore;

/**
 * Work the event store runs on its open database (or on a cursor over it), inside a transaction
 * when the store asks for one; what it returns is the store call's result.
 */
public interface DatabaseFunction {
    Object apply(Object database);
}
