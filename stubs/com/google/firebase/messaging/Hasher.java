package com.google.firebase.messaging;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for a shrunk library class (outside code): the SHA-256 digest of bytes. */
public final class Hasher {
    public byte[] hash(byte[] input) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
