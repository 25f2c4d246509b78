package app.messages;

import app.payment6.ServiceType;

/**
 * One of the verticals offered on the main screen: its service type and the query a request for
 * it is filled with. CustomerMainScreen.updateVerticals hands each element of the offered list to
 * the cards TaggedHolder's collectVertical, which keeps RIDE aside, and otherwise takes a vertical
 * with a query that has text into one of the two button slots.
 */
public final class VerticalInfo {
    public ServiceType vertical;
    public String query;
}
