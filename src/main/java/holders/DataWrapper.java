package holders;

/**
 * A stream value that carries one value, which PlaceMapper (kind 4) takes out of it.
 */
public final class DataWrapper {
    public Object value;
}
