package screens;

/**
 * A screen that shows a loading indicator while its work runs.
 */
public interface ProgressScreen {
    void setLoading(boolean loading);
}
