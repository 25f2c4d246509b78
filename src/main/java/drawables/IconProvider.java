package drawables;

import graphics.IconSource;

/**
 * The icons of a screen by key: the fares screen takes its toolbar's back arrow ("ARROW_LEFT") and
 * the service icon's placeholder ("SERVICE_TYPE_PLACEHOLDER") from it.
 */
public interface IconProvider {
    IconSource get(String key);
}
