/*
 * Holder pairing a name with a second string value, both fixed at construction. The connection
 * manager is passed on to BaseHolder.
 */
package app.route4;

import app.grpc.BaseHolder;

import app.callback2.ConnectionManager2;

public final class RouteRequest extends BaseHolder {
    public final String name;
    public final String value2;

    public RouteRequest(ConnectionManager2 cmPlatform, String name, String value2) {
        super(cmPlatform);
        this.name = name;
        this.value2 = value2;
    }
}
