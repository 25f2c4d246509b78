package connections;

/** Plain stand-in for the payment SDK's event asking the connections screen to load url. */
public final class LoadUrlEvent extends ConnectionsEvent {
    public final String url;

    public LoadUrlEvent(String url) {
        this.url = url;
    }
}
