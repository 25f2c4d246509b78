package com.google.firebase;

/**
 * Stand-in for the app platform library's shrunk registrar helpers (outside code): a makes a value
 * safe to stand in the "name/version" list of library versions, its spaces and slashes (the list's
 * separators) each turned into an underscore.
 */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
