package com.google.protobuf;

/**
 * Stand-in for the protobuf lite runtime's shrunk message builder (outside code): b is the message
 * being built, which callers change in place after calling l; j builds it, giving b itself. The
 * real l copies a message that was already built before it is changed; the app builds each
 * message once and changes it before building, so here l has nothing to copy.
 */
public class t_2 {
    public Object b;

    public void l() {
    }

    public Object j() {
        return b;
    }
}
