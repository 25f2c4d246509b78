package images;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import app.chain.Chain;
import app.core6.Composer;

/**
 * Stand-in for the UI toolkit's image composable and resource painter (outside code): the painter
 * names its drawable resource; Compose can't draw here, so the image shows nothing.
 */
public final class Images {
    private Images() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return new Painter(id);
    }

    public static void image(Painter painter, String contentDescription, Chain modifier, Alignment alignment,
            Object contentScale, float alpha, Composer composer, int changed, int defaults) {
    }
}
