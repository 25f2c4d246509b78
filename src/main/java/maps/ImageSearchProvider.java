package maps;

/**
 * The image search provider the root component's graph binds (AppComponent.imageSearchProvider);
 * DependencyProvider kind 26 hands it on, checked non-null, and calls nothing on it.
 */
public interface ImageSearchProvider {
}
