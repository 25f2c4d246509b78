/*
 * Holds a domain string together with a Pair2, both fixed at construction.
 */
package app.events;

import app.tuple.Pair2;

public final class DomainConfig {

    public final String domain;
    public final Pair2 resolved;

    public DomainConfig(String str, Pair2 pair) {
        domain = str;
        resolved = pair;
    }
}
