package app.rpc;

/**
 * A service key's call credentials: ServiceKey holds them and compares and hashes them with the
 * key.
 */
public interface CredentialsInfo {
}
