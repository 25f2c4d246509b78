package app.core6;

/**
 * Stand-in for the Compose runtime's restart scope, which endRestartGroup returns. The code
 * stores in it the lambda that would recompose the group; this stand-in only keeps it.
 */
public final class ScopeUpdate {
    public Object block;
    public Object onRecompose;
    public Object updateBlock;
    public int token;
}
