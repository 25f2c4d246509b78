package resources;

/**
 * The resource holder FactoryProvider kind 24 creates: a new holder each time, its value cleared
 * to null before it is returned.
 */
public final class ResourceHolder {
    public Object value;
}
