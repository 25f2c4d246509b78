package app.icon;

/**
 * An avatar held as the account's photo text: the profile screen makes one from the photo and, on
 * save, sends data back as the photo. fromData(null) is null, the screen's no-avatar state. The
 * screen holds it as its IconResource.
 */
public final class TextResource implements IconResource {
    public final String data;

    public TextResource(String data) {
        this.data = data;
    }

    public static TextResource fromData(String data) {
        return data == null ? null : new TextResource(data);
    }

    public void release() {
    }
}
