/*
 * Holds a UDP socket together with a target host, port, buffer size and start time, plus a mutable
 * closed flag.
 */
package app.net;

import java.net.DatagramSocket;
import java.net.SocketException;

public final class UdpChannel {

    public final DatagramSocket socket;
    public final String host;
    public final int port;
    public final int bufferSize;
    public final long startTime;

    public boolean closed;

    public UdpChannel(String host, int port, int bufferSize, long startTime) throws SocketException {
        // The no-argument DatagramSocket binds to any free local port and is not connected to host
        // or port here; failure surfaces as SocketException.
        this.socket = new DatagramSocket();
        this.host = host;
        this.port = port;
        this.bufferSize = bufferSize;
        this.startTime = startTime;
        this.closed = false;
    }
}
