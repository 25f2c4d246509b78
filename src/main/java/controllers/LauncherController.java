package controllers;

import passenger.creditcard.CustomerLauncher;

/**
 * The launcher's first step: it builds the launcher screen for its owner once and keeps it, so
 * the launcher can reach the screen it shows.
 */
public final class LauncherController {
    public final CustomerLauncher owner;
    public Object launcherScreen;

    public LauncherController(CustomerLauncher owner) {
        this.owner = owner;
    }
}
