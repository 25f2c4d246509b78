package inject;

/**
 * A provider held by a component for one binding; any holder can serve as a context for others.
 * The session component hands its held bindings to ServiceFactory as its gateway provider
 * (context.ContextProvider), so a holder is one of those too.
 */
public interface DependencyHolder extends ContextProvider, context.ContextProvider {
}
