package app.result;

/**
 * Base of the result holders: a value worked out once when the holder is built and then only
 * read, such as ResultHolder's value.
 */
public abstract class ResultBase {
}
