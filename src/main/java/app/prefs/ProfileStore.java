package app.prefs;

import app.rx.Observable;

/**
 * Holds the passenger's profile. The main screen subscribes to profile() to follow it and to
 * recompute the add-card and profile-card state on each value.
 */
public interface ProfileStore {
    Observable profile();
}
