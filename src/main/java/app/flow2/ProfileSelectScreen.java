/*
 * Profile-selection screen whose outcome is read from its fields after finish(). Ordinal 0 sets
 * exitRequested, ordinal 1 stores the chosen EntityId, and ordinal 2 sets createRequested;
 * ordinals 1 and 2 also choose a right-to-left enter animation. createView builds a GenericView of
 * variant 2 with the navigation button hidden, a logout action button, the select-profile title
 * and ProfileRowBinder rows.
 */
package app.flow2;

import app.actions.ProfileSelectAction;
import app.actions.ProfileSelectEvent;
import app.bindings.Property;
import app.payment6.EntityId;
import app.host.ScreenHost;
import app.locale.Localization;
import app.navigation.EnterAnimation;
import app.permission.ExtendedScreenController;
import app.profiles.ProfileSelectModel;
import app.support.ProfileRowBinder;
import app.ui.PayloadEvent;
import app.ui.UiEvent;
import app.view.ScreenView;
import app.views.GenericView;
import app.widgets.IconProperty;

public final class ProfileSelectScreen extends ExtendedScreenController {
    /**
     * Null unless a profile row was tapped.
     */
    public EntityId selected;
    public boolean createRequested;
    /**
     * Stays null when the screen exits through ordinal 0, so getEnterAnimation then returns null.
     */
    public EnterAnimation enterAnimation;
    public boolean exitRequested;

    public ProfileSelectScreen(ScreenHost host) {
        super(host);
    }

    @Override
    public final void onEvent(UiEvent event) {
        PayloadEvent payloadEvent = (ProfileSelectEvent) event;
        int ordinal = ((ProfileSelectAction) payloadEvent.action).ordinal();
        if (ordinal != 0) {
            EnterAnimation animation = EnterAnimation.RIGHT_TO_LEFT;
            if (ordinal != 1) {
                // Ordinals above 2 are ignored and leave every field as it was.
                if (ordinal != 2) {
                    return;
                }
                this.createRequested = true;
                this.enterAnimation = animation;
                finish();
                return;
            }
            this.selected = (EntityId) payloadEvent.payload;
            this.enterAnimation = animation;
            finish();
            return;
        }
        this.exitRequested = true;
        finish();
    }

    @Override
    public final ScreenView createView() {
        GenericView view = new GenericView(this.localization, this.services.mainScheduler(), this.services.icons, 2);
        ProfileSelectModel model = (ProfileSelectModel) view.model;
        // With the navigation button hidden, this screen has no back arrow, unlike the company
        // list.
        model.navigationButton.setVisible(false);
        Property logoutButton = (IconProperty) model.actionButton;
        Localization localization = view.localization;
        logoutButton.setValue(localization.strings().logout());
        ((IconProperty) model.actionButton).setIcon(view.icons.icon("IC_LOGOUT"));
        model.title.setValue(localization.strings().selectProfile());
        model.list.setRenderer(new ProfileRowBinder(view));
        return view;
    }

    @Override
    public final EnterAnimation getEnterAnimation() {
        return this.enterAnimation;
    }

    @Override
    public final String getScreenName() {
        return "MobileSelectProfile";
    }

    @Override
    public final void inject() {
    }
}
