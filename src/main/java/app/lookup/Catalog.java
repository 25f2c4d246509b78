/*
 * Declares lookup of a ProfileDocument by id, an optional peek, and settings.
 */
package app.lookup;

import app.messages.ProfileDocument;

import e90.l;

import java.util.Optional;

public interface Catalog {

    ProfileDocument find(String id);

    Optional peek();

    l settings();
}
