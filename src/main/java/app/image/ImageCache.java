package app.image;

import app.rx.Observable;

/**
 * The app component's image cache as the main screen uses it: the screen takes it from the
 * component's imageCache provider, keeps it in the service catalog holder, and follows changes(),
 * whose every emission (with the delivery flag) runs a catalog update.
 */
public interface ImageCache {

    Observable changes();
}
