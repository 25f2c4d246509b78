/*
 * Wraps a tunnel name with value equality and converts it to a SettingsRequestBuilder.
 */
package app.tunnel;

import app.analytics.SettingsRequestBuilder;

import java.util.Objects;

public final class Tunnel {
    public final String name;

    public Tunnel(String str) {
        this.name = str;
    }

    public static SettingsRequestBuilder toProto(Tunnel tunnel) {
        // A null tunnel gives a fresh builder whose tunnelName isn't assigned here, rather than
        // null.
        if (tunnel == null) {
            return new SettingsRequestBuilder();
        }
        SettingsRequestBuilder settingsRequestBuilder = new SettingsRequestBuilder();
        settingsRequestBuilder.tunnelName = tunnel.name;
        return settingsRequestBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls;
        Tunnel tunnel = null;
        if (obj != null) {
            cls = obj.getClass();
        } else {
            cls = null;
        }
        // Only objects whose runtime class is exactly Tunnel can match, and two null names count
        // as equal.
        if (Tunnel.class == cls) {
            tunnel = (Tunnel) obj;
        }
        return tunnel != null && Objects.equals(this.name, tunnel.name);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.name);
    }

    @Override
    public final String toString() {
        return org.conscrypt.a_2.h("Tunnel{name='", this.name, "'}");
    }
}
