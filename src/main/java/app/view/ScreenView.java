package app.view;

import app.locale.Localization;

/**
 * The view a flow screen creates: its texts and the model of widgets the screen fills. Each view
 * sets both when it is built.
 */
public abstract class ScreenView {
    public Localization localization;
    public Object model;
}
