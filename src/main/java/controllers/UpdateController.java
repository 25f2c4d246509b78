package controllers;

import app.permission.ScreenController;

/**
 * The launcher step shown while an app update is checked: it builds the update screen under its
 * owner and keeps it.
 */
public final class UpdateController {
    public final ScreenController owner;
    public Object screen;

    public UpdateController(ScreenController owner) {
        this.owner = owner;
    }
}
