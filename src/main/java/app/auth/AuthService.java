package app.auth;

import app.rx.Observable;

/**
 * The user's sign-in state. The main screen subscribes to authorized() when it starts and handles
 * each item it emits.
 */
public interface AuthService {
    Observable authorized();
}
