package holders;

/**
 * Holds what a provider gave (a config holder, the preference store), so screens built later read
 * the same object through target.
 */
public final class ProviderHolder {
    public final Object target;

    public ProviderHolder(Object target) {
        this.target = target;
    }
}
