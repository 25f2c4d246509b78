package ad;

/**
 * Stand-in for the advertising-id library's client info (outside code). The analytics background
 * worker only keeps one in its handler field; nothing here reads a member of it, so it holds none.
 */
public final class ClientInfo {
}
