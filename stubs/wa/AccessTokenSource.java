package wa;

/**
 * Plain stand-in for the social sign-in SDK's token source (outside code; sign-in is not part of
 * this build): it names no source, so restoring a saved token from its JSON (valueOf of the saved
 * name) always fails and no token is restored.
 */
public enum AccessTokenSource {
}
