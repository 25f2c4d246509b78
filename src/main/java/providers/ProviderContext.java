package providers;

/**
 * The collector a ProcessContinuation keeps in its collector field; nothing reads it or calls
 * anything on it.
 */
public interface ProviderContext {
}
