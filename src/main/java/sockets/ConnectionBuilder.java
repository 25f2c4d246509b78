package sockets;

import network.ClientBuilder;

/**
 * The builder the server connection is made with, under the name ConnectionManager2 first imported
 * it by. The same builder also stands as network.ClientBuilder (the connection loop's builder slot,
 * ConnectionManager.kt) and w8.ServiceLocator (ClientConnection's first parameter, which the
 * manager fills from that slot), so callers use network.ClientBuilder; this name stays a subclass
 * of it.
 */
public class ConnectionBuilder extends ClientBuilder {
}
