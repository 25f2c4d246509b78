package inject;

/**
 * A provider that other bindings read their context (the component behind them) from.
 */
public interface ContextProvider extends Provider {
}
