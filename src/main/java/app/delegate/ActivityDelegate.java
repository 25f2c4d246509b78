package app.delegate;

/**
 * A screen that handles the system back press itself; {@code app.ui3.BaseActivity} runs its
 * pending finish action or finishes.
 */
public interface ActivityDelegate {
    void handleBack();
}
