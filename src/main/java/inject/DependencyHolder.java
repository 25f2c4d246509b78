package inject;

/**
 * A provider held by a component for one binding; any holder can serve as a context for others.
 */
public interface DependencyHolder extends ContextProvider {
}
