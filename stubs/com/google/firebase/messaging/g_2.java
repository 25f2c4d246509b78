package com.google.firebase.messaging;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for a shrunk library class (outside code) that the app uses as the holder of one
 * collaborator (a, which its callers cast), as a digest of bytes (B, SHA-1), and as a drawing
 * transform that keeps the translation its callers move the origin by (U). Nothing draws here.
 */
public final class g_2 {
    public final Object a;
    public float translateX;
    public float translateY;

    public g_2() {
        this(null);
    }

    public g_2(Object held) {
        this.a = held;
    }

    /** The SHA-1 digest of the bytes. */
    public byte[] B(byte[] input) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the drawing origin by dx and dy. */
    public void U(float dx, float dy) {
        translateX += dx;
        translateY += dy;
    }
}
