/*
 * Value type for lists of DNS schemes and subnets; equality, hash code and text are all built from
 * those two lists.
 */
package app.dns;

import java.util.List;
import java.util.Objects;

import app.events3.RxFactory;

public final class DnsOptionsScheme extends RxFactory {
	public List dnsSchemes;
	public List subnets;

	@Override
	public final boolean equals(Object o) {
		if (o != null) {
			Class<?> c = o.getClass();
			// An exact class match is required, and null lists on both sides count as equal.
			if (DnsOptionsScheme.class == c) {
				DnsOptionsScheme s = (DnsOptionsScheme) o;
				if (Objects.equals(this.dnsSchemes, s.dnsSchemes)
						  && Objects.equals(this.subnets, s.subnets)) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(this.dnsSchemes, this.subnets);
	}

	@Override
	public final String toString() {
		return "DnsOptionsScheme{dnsSchemes=" + this.dnsSchemes + ", subnets=" + this.subnets + '}';
	}
}
