package app.inject;

/**
 * What the payment-accounts presenter's dependencyProvider holds. The add-account request
 * builder casts it to RsaEncryptor to encrypt the card data with the gateway's public key, so
 * RsaEncryptor is one.
 */
public interface DependencyProvider {
}
