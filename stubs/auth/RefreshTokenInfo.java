package auth;

/**
 * Stand-in for the social network SDK's access token refresh request (outside code): the graph
 * path it is sent to and the grant type it asks for.
 */
public interface RefreshTokenInfo {
    String getGraphPath();

    String getGrantType();
}
