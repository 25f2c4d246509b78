package app.toggle;

/**
 * Runs a piece of work that remote config can switch off. A run while disabled is kept pending,
 * and the owner runs it again once the work is enabled.
 */
public final class ToggleController implements Runnable {
    public final Runnable work;
    public boolean disabled;
    public boolean pending;

    public ToggleController(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        if (disabled) {
            pending = true;
            return;
        }
        pending = false;
        work.run();
    }
}
