package app.flow;

/**
 * One of the app's screen flows. A flow runs under its parent flow, which may be none; launch
 * shows what it needs once it has started, finish ends it, and complete finishes it once its work
 * is done. A finished flow stays finished.
 */
public abstract class Flow {
    public Flow parent;
    public boolean started;
    public boolean finished;

    public final Flow getParent() {
        return parent;
    }

    public abstract void launch();

    public void finish() {
        finished = true;
    }

    public final void complete() {
        if (!finished) {
            finish();
        }
    }
}
