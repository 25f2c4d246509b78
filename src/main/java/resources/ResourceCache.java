package resources;

/**
 * The resource cache FactoryProvider kind 22 creates with no arguments and returns; nothing is read
 * or called on it.
 */
public final class ResourceCache {
}
