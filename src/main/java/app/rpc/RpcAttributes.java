package app.rpc;

/**
 * A service key's attributes: ServiceKey holds them and compares and hashes them with the key
 * (their own equals and hashCode).
 */
public interface RpcAttributes {
}
