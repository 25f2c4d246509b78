package warmup;

import app.payment6.Location2;

import logging.Logger2;

/**
 * Sends each raw location fix to the server through sender while forwarding is on: deadline is the
 * time of the last fix to forward (0 turns forwarding off), lastLocation the last fix sent. The
 * session's location handler reads and writes these fields.
 */
public final class RawLocationForwarder {
    public final Logger2 log = Logger2.forClass(RawLocationForwarder.class);
    public long deadline;
    public Location2 lastLocation;
    public Object sender;
}
