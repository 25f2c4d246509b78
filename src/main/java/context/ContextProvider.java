package context;

/**
 * Where ServiceFactory reads each kind's gateway from (gatewayProvider.get(), cast to what the
 * kind builds on). The session component hands in its held bindings (DependencyHolder), its
 * checked providers and its switching provider for it, so each of those is one; get gives the
 * object the binding holds or builds.
 */
public interface ContextProvider {
    Object get();
}
