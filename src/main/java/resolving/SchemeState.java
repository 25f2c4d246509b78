package resolving;

/**
 * One scheme of the fork tree's table, keyed by its table key: whether the scheme's source is
 * allowed now (enabled) and the resolver that runs its requests. Only a flip of enabled touches the
 * resolver.
 */
public final class SchemeState {
    public boolean enabled;
    public final SchemeResolver resolver;

    public SchemeState(SchemeResolver resolver, boolean enabled) {
        this.resolver = resolver;
        this.enabled = enabled;
    }
}
