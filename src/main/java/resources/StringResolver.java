package resources;

/**
 * Texts a list falls back to when its own string source has none, such as the history row's
 * title.
 */
public interface StringResolver {
    String getFallbackTitle();
}
