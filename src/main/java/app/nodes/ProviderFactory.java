package app.nodes;

/**
 * What RepositoryHubFactory is given for each of its eleven repositories: get yields the
 * repository, which the factory casts to NodeFactory and stores in the hub it builds. Callers rely
 * on get only; no first-commit line shows how a provider makes its value.
 */
public interface ProviderFactory {
    Object get();
}
