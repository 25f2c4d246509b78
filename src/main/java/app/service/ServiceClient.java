package app.service;

import app.profile.ProfileStringsProvider;

/**
 * The app component's service client. The session component hands it to the payment-code
 * presenter as the provider of its profile copy; nothing else is asked of it.
 */
public interface ServiceClient extends ProfileStringsProvider {
}
