package app.toolbar;

import app.content.ContentDescriptor;

/**
 * A screen's toolbar as its presenter fills it: bind shows the navigation icon (the coupons screen
 * gives it the back arrow) and setLabel the title text.
 */
public interface ToolbarView {
    void bind(ContentDescriptor icon);

    void setLabel(String label);
}
