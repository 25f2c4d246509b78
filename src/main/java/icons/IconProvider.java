package icons;

import graphics.IconSource;

/**
 * Hands out the screen's icons by their key ("ARROW_LEFT", "CROSS", ...).
 */
public interface IconProvider {
    IconSource get(String key);
}
