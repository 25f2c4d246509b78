package query;

/**
 * The transaction a DatabaseContinuation keeps in its transaction field; nothing reads it or calls
 * anything on it.
 */
public interface Transaction {
}
