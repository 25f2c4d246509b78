package dns;

/**
 * The app's DNS client, one for the app (the dependency graph makes it once): endpoint discovery
 * is built around it to resolve the server's names with the resolvers of this package.
 */
public class DnsClient {
}
