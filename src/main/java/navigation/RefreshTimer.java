package navigation;

/**
 * The main screen's refresh timer as CustomerMainScreen holds it (refreshTimer, null while none
 * runs). CustomerHomeCallbacks only reads disposed: its filters (kind 7 and the default) pass while
 * there is no timer or the timer is not disposed yet.
 */
public class RefreshTimer {
    public boolean disposed;
}
