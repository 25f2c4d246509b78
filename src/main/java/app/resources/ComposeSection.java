package app.resources;

import app.core6.Composer;
import paint.ImagePainter;
import paint.ResourcePainter;

/**
 * The painter of a drawable resource, as the icons draw it (painter; the search field's icon calls
 * it loadIcon). Stand-in for Compose's resource loading: the resource is not loaded, so the painter
 * has no size of its own and draws nothing.
 */
public final class ComposeSection {
    private ComposeSection() {
    }

    public static ImagePainter painter(int id, Composer composer, int changed) {
        return new ResourcePainter(id);
    }
}
