package app.maps;

/**
 * The map presenter that follows a trip, as RouteRefreshTask drives it: kind 0 refits the camera
 * (mode 2, the user's own camera move forgotten, no animation) while the last location is less
 * than 30 minutes old by the clock; any other kind only refits, with animation. lastLocation holds
 * a Location2 and clock a Clock (the task casts them). How a mode shows and how the camera is
 * fitted belong to the presenter that shows the trip, so both are left to it.
 */
public abstract class TrackingPresenter {
    public Object lastLocation;
    public Object clock;
    /** True once the user has moved the camera; the task clears it before a refit of kind 0. */
    public boolean userMovedCamera;

    public abstract void setMode(int mode);

    public abstract void updateCamera(boolean animate);
}
