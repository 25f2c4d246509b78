package app.navigation;

import com.lanviren.taxi.customer.application.PassengerApp;

/**
 * Opens screens and links from outside any activity: intents are started from the application
 * context, so they need FLAG_ACTIVITY_NEW_TASK.
 */
public final class Navigator {
    public final PassengerApp application;

    public Navigator(PassengerApp application) {
        this.application = application;
    }
}
