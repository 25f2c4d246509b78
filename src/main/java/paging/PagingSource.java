package paging;

import network.ClientBuilder;

/**
 * The traceable data source the tracking processor takes from the app component and hands to
 * CommunicationClient as its client builder: so it is a kind of network.ClientBuilder (the builder
 * slot, first imported there as w8.ServiceLocator), with nothing of its own that a caller uses.
 */
public class PagingSource extends ClientBuilder {
}
