/*
 * Holds references to a root constraint layout and its child views: a camera view, three image
 * views and one text view, all final and set once by the constructor.
 */
package app.scan.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stripe.android.camera.scanui.CameraView;

public final class ScanViewBinding {
    public final ConstraintLayout root;
    public final CameraView cameraView;
    public final ImageView topIcon;
    public final TextView hintText;
    public final ImageView bottomIcon;
    public final ImageView overlayIcon;

    /**
     * References are stored as given, with no null checks.
     */
    public ScanViewBinding(ConstraintLayout root, CameraView cameraView, ImageView topIcon, TextView hintText, ImageView bottomIcon, ImageView overlayIcon) {
        this.root = root;
        this.cameraView = cameraView;
        this.topIcon = topIcon;
        this.hintText = hintText;
        this.bottomIcon = bottomIcon;
        this.overlayIcon = overlayIcon;
    }
}
