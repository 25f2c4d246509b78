package app.lookup;

import java.util.Optional;

/**
 * Gives the profile documents the user has, when they are known: an Optional of the collection of
 * ProfileDocument (empty while not loaded).
 */
public interface DocumentSource {
    Optional getDocuments();
}
