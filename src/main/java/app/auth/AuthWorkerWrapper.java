package app.auth;

/**
 * One of the modules the session's dependency components are built with, chosen by kind (10 for
 * the session component, 8 for the map component built after it). The components take it but
 * read nothing from it.
 */
public final class AuthWorkerWrapper {
    public AuthWorkerWrapper(int kind) {
    }
}
