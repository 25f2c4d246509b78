package screens;

/**
 * A customer screen's error code: PlaceMapper casts the screen's lazy value to it and returns
 * it.
 */
public interface ErrorCode {
}
