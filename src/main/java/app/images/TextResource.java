package app.images;

/**
 * An image given by where it is: a URL, a content or file URI, or a file path. The image widget
 * loads it from there; nothing is held in memory.
 */
public final class TextResource implements ImageData {
    public final String path;

    public TextResource(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TextResource && java.util.Objects.equals(path, ((TextResource) obj).path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(path);
    }
}
