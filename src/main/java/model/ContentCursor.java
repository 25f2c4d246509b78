package model;

/**
 * What builds a type in the type approximation code (its constructor). A captured type's
 * constructor is a data source that also carries the projection it captured.
 */
public interface ContentCursor {
}
