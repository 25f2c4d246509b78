package app.plugin;

import app.host.HostContext;

/**
 * A part of the app that starts with the host and stops with it: onAttach runs when the host
 * comes up, onDetach when it goes, each with the same host.
 */
public interface AppPlugin {
    void onAttach(HostContext host);

    void onDetach(HostContext host);
}
