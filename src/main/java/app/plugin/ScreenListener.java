package app.plugin;

import endpoints.ServerEndpoint;

/**
 * Hears what decides whether the app may talk to the server now: the screen being resumed,
 * paused, shown or hidden, a refresh request, and server endpoints being added or stopped.
 */
public interface ScreenListener {
    void onEndpointAdded(ServerEndpoint endpoint);

    void onEndpointStopped(ServerEndpoint endpoint);

    void onVisibilityChanged(boolean visible);

    void onHiddenChanged(boolean hidden);

    void onResumed();

    void onPaused();

    void onRefresh();
}
