/*
 * Tracks the owner's selected activity in markerObject and keeps settings registered only with it,
 * doing nothing while suppressed.
 */
package app.map.overlay;

import java.util.function.Consumer;

import app.model.BaseConfig;
import app.ui7.BaseDarkModeActivity;

public final class SelectionConsumer implements Consumer<BaseDarkModeActivity>, callbacks.ScreenCallback {

	public final MapPresenter owner;
	public boolean suppressed;

	public SelectionConsumer(MapPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void accept(BaseDarkModeActivity v) {
		if (!suppressed) {
			BaseConfig settings = owner.settings;
			BaseDarkModeActivity selection = v;

			BaseDarkModeActivity marker = owner.markerObject;
			// Passing the same object again skips unregister but calls register again; null just
			// clears the selection.
			if (selection != marker
					&& marker != null) {
				settings.unregister(marker);
			}
			owner.markerObject = selection;
			if (selection != null) {
				settings.register(selection);
			}
		}
	}
}
