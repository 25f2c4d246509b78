package content;

/**
 * Holds the content a screen element shows, read back through value by the field mappers.
 */
public final class ContentHolder {
    public final Object value;

    public ContentHolder(Object value) {
        this.value = value;
    }
}
