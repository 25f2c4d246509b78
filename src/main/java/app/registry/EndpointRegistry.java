package app.registry;

import dns.DnsClient;

/**
 * The endpoint registry the app module provides. StartupInitializer takes it from the module and
 * passes it as EndpointManager's DnsClient, so it is one kind of DnsClient; callers use nothing of
 * its own.
 */
public class EndpointRegistry extends DnsClient {
}
