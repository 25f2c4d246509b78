package app.services;

import app.rx.Observable;

/**
 * Address service of the app component. The main screen combines predefinedAddresses() with its
 * service tiles to offer destinations.
 */
public interface AddressService {
    Observable predefinedAddresses();
}
