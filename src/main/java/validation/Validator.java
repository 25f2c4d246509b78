package validation;

/**
 * The document drafts store as the document save handler and the list transformer take it: the
 * sync manager's store (storage.Validator), which is one. They hand it on to the store actions and
 * call nothing on it.
 */
public interface Validator {
}
