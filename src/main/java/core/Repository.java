package core;

/**
 * What a RepositoryHolder holds: the app component hands it its event bus holder
 * (EventBusHolder implements this). It asks nothing of its implementations.
 */
public interface Repository {
}
