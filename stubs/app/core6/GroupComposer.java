package app.core6;

/**
 * Stand-in for the Compose runtime's composer (outside code) under the name app.core6's own code
 * takes it by: ComponentController's attach and detach hooks, Mutator (kind 0 raises and lowers
 * count) and ValueLabelFunction, which wraps each label read in a group and skips a group it does
 * not run. Compose can't draw here, so, as with the stand-in Composer, every body runs
 * (shouldExecute is true) and groups only mark structure and do nothing.
 */
public final class GroupComposer {
    /** A nesting count the app's code raises and lowers (Mutator kind 0). */
    public int count;

    /** Whether the body runs: always, since nothing was drawn before. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startGroup(int key) {
    }

    public void endGroup(boolean isNode) {
    }
}
