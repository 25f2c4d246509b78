package com.google.firebase.messaging;

/**
 * Stand-in for a shrunk library class (outside code) that the app uses as a holder of four
 * collaborators, a to d, which its callers set and cast.
 */
public final class t_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
