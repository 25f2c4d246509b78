package app.ui2;

import android.view.Window;
import android.view.WindowManager;

/**
 * Edge to edge from API 28: content also reaches into a display cutout on the short edges.
 */
public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {

    @Override
    public void adjustWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
