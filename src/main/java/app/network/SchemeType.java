package app.network;

/**
 * How a server endpoint is reached, named in remote config by its key (the "scheme" value).
 * An absent or unknown key is read as HTTPS.
 */
public enum SchemeType {
    HTTPS("https");

    public final String key;

    SchemeType(String key) {
        this.key = key;
    }
}
