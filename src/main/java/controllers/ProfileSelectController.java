package controllers;

import app.permission.ScreenController;

/**
 * The launcher step that lets the user pick a profile: its screen is built from the owner's
 * profiles.
 */
public final class ProfileSelectController {
    public final ScreenController owner;

    public ProfileSelectController(ScreenController owner) {
        this.owner = owner;
    }
}
