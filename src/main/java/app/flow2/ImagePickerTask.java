/*
 * Deferred action for a MediaPickerScreen: when run, kind 0 emits OBTAIN_IMAGE with the image
 * source, and every other kind emits SHOW_PERMISSION_DECLINED with the same source.
 */
package app.flow2;

import app.permission.ImageSource;
import app.ui.events.ScreenAction;

public final class ImagePickerTask implements Runnable {
    public final MediaPickerScreen screen;
    public final ImageSource source;
    public final int kind;

    public ImagePickerTask(MediaPickerScreen screen, ImageSource source, int kind) {
        this.screen = screen;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> screen.emitEventWithData(ScreenAction.OBTAIN_IMAGE, source);
            default -> screen.emitEventWithData(ScreenAction.SHOW_PERMISSION_DECLINED, source);
        }
    }
}
