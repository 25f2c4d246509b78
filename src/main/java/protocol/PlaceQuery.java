package protocol;

/**
 * A place query. DispatchingCallback casts its argument to it, sets it on the request and hands it to
 * an IndexedFunction.
 */
public interface PlaceQuery {
}
