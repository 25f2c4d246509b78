/*
 * Builds a new screen per call. Kind 0 gives a ProfileDeletionScreen entering from the bottom,
 * kind 1 a SettingsScreen with argument 3 entering left to right, and any other kind a
 * SettingsScreen with argument 2.
 */
package app.factory;

import app.animation.EnterAnimation;

import app.image.TypedHolder;

import app.cards.LinkOpener;

import app.settings.SettingsScreen;

import java.util.function.Supplier;

import app.flow2.ProfileDeletionScreen;

public final class ViewProvider implements Supplier {
    public final int kind;
    public final LinkOpener context;

    public ViewProvider(LinkOpener delegate, int i) {
        this.kind = i;
        this.context = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                LinkOpener presentationDelegate = this.context;
                ProfileDeletionScreen profileDeletionScreen = new ProfileDeletionScreen((TypedHolder) presentationDelegate.holder);
                profileDeletionScreen.layoutDirection = EnterAnimation.TO_BOTTOM;
                return profileDeletionScreen;
            case 1:
                LinkOpener presentationDelegate2 = this.context;
                SettingsScreen settingsScreen = new SettingsScreen((TypedHolder) presentationDelegate2.holder, 3);
                settingsScreen.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
                return settingsScreen;
            default:
                LinkOpener presentationDelegate3 = this.context;
                // No layoutDirection is set on this branch, so the screen keeps its constructor's
                // value, unlike kind 1.
                return new SettingsScreen((TypedHolder) presentationDelegate3.holder, 2);
        }
    }
}
