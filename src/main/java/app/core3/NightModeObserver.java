package app.core3;

/**
 * Sets the app's night mode, and reads the one the system is in.
 */
public interface NightModeObserver {
    void applyNightMode(NightMode nightMode);

    NightMode getNightMode2();
}
