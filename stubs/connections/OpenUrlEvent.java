package connections;

/** Plain stand-in for the payment SDK's event asking the connections screen to open url in a browser tab. */
public final class OpenUrlEvent extends ConnectionsEvent {
    public final String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }
}
