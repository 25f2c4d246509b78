package app.core6;

/**
 * The scope state a composition runs in, as ComponentController.getDefaultState hands it out and a
 * Resolver receives it. Resolvers that don't depend on it, such as LazyResolver, ignore it.
 */
public interface ComposeScope {
}
