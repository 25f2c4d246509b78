package app.navigation;

import com.lanviren.taxi.customer.application.PassengerApp;

/**
 * Holds the application whose context callers open screens and links from outside any activity
 * (their intents then need FLAG_ACTIVITY_NEW_TASK); it starts nothing itself.
 */
public final class Navigator {
    public final PassengerApp application;

    public Navigator(PassengerApp application) {
        this.application = application;
    }
}
