package icons;

import app.content.ContentDescriptor;

/**
 * Hands out the screen's icons by their key ("ARROW_LEFT", "CROSS", ...).
 */
public interface IconProvider {
    ContentDescriptor get(String key);
}
