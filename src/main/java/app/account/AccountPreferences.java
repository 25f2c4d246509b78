package app.account;

import app.crypto.Encryptor;

/**
 * The account preferences the session's auth gateway provides. SessionComponent (createAccountStore,
 * createSyncStore) checks it is there and hands it on: to the account store's HttpRequest, and to
 * ComponentContainer's account-store constructor as its Encryptor, so it is one. No caller uses a
 * member of it.
 */
public interface AccountPreferences extends Encryptor {
}
