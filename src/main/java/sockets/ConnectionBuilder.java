package sockets;

import network.ClientBuilder;

/**
 * The builder the server connection is made with (ConnectionManager2's first parameter). The
 * manager hands it on to the connection loop, whose builder slot is a network.ClientBuilder
 * (ConnectionManager.kt: builder), so it is one: the settings of the HTTP clients the loop fills in
 * when it starts.
 */
public class ConnectionBuilder extends ClientBuilder {
}
