package app.core6;

/**
 * Stand-in for the Compose runtime's restart scope, which endRestartGroup returns. The code
 * stores in it the lambda that would recompose the group; this stand-in keeps it and runs it on
 * request.
 */
public final class ScopeUpdate {
    public Object block;
    public Object onRecompose;
    public Object updateBlock;
    public int token;

    /** The stored lambda, whichever name the caller used. */
    public Object recomposeBlock() {
        return block != null ? block : onRecompose != null ? onRecompose : updateBlock;
    }

    /** Runs the stored lambda with the composer and forced change flags, as a recomposition would. */
    public void recompose(Composer composer) {
        Object b = recomposeBlock();
        if (b instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) b).invoke(composer, 1);
        }
    }
}
