package media;

/**
 * An avatar the personal info screen holds as text: on save it sends content as the photo. Only
 * the text backs it, so release has nothing to free.
 */
public final class TextResource implements IconResource {
    public String content;

    @Override
    public void release() {
    }
}
