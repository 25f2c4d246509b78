package app.messages;

import app.payment6.ServiceType;

/**
 * One of the verticals offered on the main screen: its service type and the query a request for
 * it is filled with (read by the cards TaggedHolder's collectVertical).
 */
public final class VerticalInfo {
    public ServiceType vertical;
    public String query;
}
