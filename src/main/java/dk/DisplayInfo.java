package dk;

/**
 * What an order screen shows of the passenger's details: the pickup address (empty or null when
 * hidden), whether there is any address text to show, and whether the order chat is on.
 */
public final class DisplayInfo {
    public final String address;
    public final boolean hasAddress;
    public final boolean chatEnabled;

    public DisplayInfo(String address, boolean hasAddress, boolean chatEnabled) {
        this.address = address;
        this.hasAddress = hasAddress;
        this.chatEnabled = chatEnabled;
    }
}
