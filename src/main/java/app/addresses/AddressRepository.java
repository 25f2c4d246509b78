package app.addresses;

import app.messages.AutocompleteHint;

import e90.t_2;

/**
 * The address repository the waypoint editor hands to its loaders. A picked autocomplete hint is
 * resolved through it, and the editor maps what the returned stream gives into the waypoint it
 * updates.
 */
public interface AddressRepository {
    t_2 resolveHint(AutocompleteHint hint);
}
