/*
 * Contract for resolvers that describe themselves and turn a DnsRequest into a t_2 result.
 */
package dns;

import app.dnspool.ResolverPool;

import e90.t_2;

public interface DnsResolver {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * pool.
     */
    public static final ResolverPool pool = new ResolverPool(2);

    String describe();

    t_2 resolve(DnsRequest dnsRequest);
}
