package app.flow;

/**
 * One of the app's screen flows. A flow starts under its parent flow, which may be none, and
 * launches what it shows; finish ends it, and complete finishes it once its work is done. A
 * finished flow stays finished.
 */
public abstract class Flow {
    public Flow parent;
    public boolean started;
    public boolean finished;

    public final Flow getParent() {
        return parent;
    }

    /** A second start does nothing. */
    public final void start(Flow parent) {
        if (started) {
            return;
        }
        this.parent = parent;
        started = true;
        launch();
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
