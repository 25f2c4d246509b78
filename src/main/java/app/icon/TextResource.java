package app.icon;

/**
 * An avatar already held as its photo text, the form an account carries it in and a picked
 * image's ContentDescriptor.readData gives. The profile screen makes one from the account's photo
 * and, on save, reads data back as the photo to send. No photo gives no avatar: fromData(null) is
 * null, the screen's no-avatar state (a new user starts with a null avatar, and a failed image read
 * restores the avatar from the photo, null for a new user). Nothing is held but the text, so
 * release has nothing to free.
 */
public final class TextResource implements icons.IconResource {
    public final String data;

    public TextResource(String data) {
        this.data = data;
    }

    public static TextResource fromData(String data) {
        return data == null ? null : new TextResource(data);
    }

    @Override
    public void release() {
    }
}
