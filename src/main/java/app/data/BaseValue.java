package app.data;

/**
 * Common type of the values a request record can name as its parent, such as {@link EntryList}
 * and {@link TaggedValue}. It declares nothing itself.
 */
public abstract class BaseValue {
}
