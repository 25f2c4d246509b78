package app.values;

/**
 * The target of DependencyProvider kind 1: cast to it and returned as the provided value.
 */
public interface SuppliedValue {
}
