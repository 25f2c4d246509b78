package model;

/**
 * What builds a type in the type approximation code (its constructor). A captured type's
 * constructor is a data source that also carries the projection it captured; as
 * CapturedTypeSubstitution casts its types.core.ContentCursor key to that DataSource, this is one.
 */
public interface ContentCursor extends types.core.ContentCursor {
}
