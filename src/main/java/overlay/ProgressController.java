package overlay;

/**
 * Shows or hides a progress indicator. The clean-up action ClearTask (kind 2) hides it
 * with setShown(false).
 */
public interface ProgressController {
    void setShown(boolean shown);
}
