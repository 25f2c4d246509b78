package app.inject;

/**
 * What a card ComponentContainer's dependencyProvider holds when the add-account step
 * (DeleteAccountFunction) reads it: that step casts it to DependencyProvider and then to the final
 * RsaEncryptor to encrypt the key with the gateway's public key, so RsaEncryptor is one. No caller
 * uses a member of it.
 */
public interface DependencyProvider {
}
