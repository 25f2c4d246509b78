package app.elevation;

import app.text2.SelectItem;

/**
 * Composes the image badge of the image viewer: the selectable item it shows, its spacing and
 * whether it is enabled (ViewImageContent's badge branch). Plain stand-in for Compose drawing:
 * nothing is drawn.
 */
public final class ShadowCards {
    private ShadowCards() {
    }

    public static void StatefulBadge(SelectItem item, Object modifier, t4.f_2 spacing, boolean enabled,
            k2.s_2 composer, int changed, int defaults) {
    }
}
