package types.core

/**
 * The key a TypeSubstitution looks a replacement up by. CapturedTypeSubstitution casts it to a
 * data.source.DataSource, the only key it replaces, so a DataSource is one (through
 * model.ContentCursor); nothing is called on it.
 */
interface ContentCursor
