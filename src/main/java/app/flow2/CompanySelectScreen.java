/*
 * Company-selection screen that turns CompanyAction ordinals into fields read after finish().
 * Ordinal 0 clears the selection and closes. Ordinal 2 stores the chosen EntityId with a
 * right-to-left enter animation and closes. Ordinal 1 starts a logout unless busy is set.
 * createView builds a CompanySelectView whose toolbar has a back arrow, a logout action and the
 * select-company title, with rows drawn by RowBinder(3).
 */
package app.flow2;

import app.actions.CompanyAction;
import app.actions.CompanyEvent;
import app.binders.RowBinder;
import app.bindings.Property;
import app.callbacks.ScreenCallback;
import app.company.CompanySelectModel;
import app.company.CompanySelectView;
import app.payment6.EntityId;
import app.functions.ChainStep;
import app.image.TypedHolder;
import app.icon.IconMapper;
import app.locale.Localization;
import app.navigation.EnterAnimation;
import app.permission.ExtendedScreenController;
import app.ui.PayloadEvent;
import app.ui.UiEvent;
import app.view.ScreenView;
import app.widgets.IconProperty;

public final class CompanySelectScreen extends ExtendedScreenController {
    /**
     * Null after a back press; set to the tapped company's id before finishing.
     */
    public EntityId selected;
    /**
     * Checked before a logout is started, so taps while it is true start nothing.
     */
    public boolean busy;
    /**
     * Returned by getEnterAnimation; it stays null unless a company was picked.
     */
    public EnterAnimation enterAnimation;

    public CompanySelectScreen(TypedHolder host) {
        super(host);
    }

    @Override
    public final void onEvent(UiEvent event) {
        PayloadEvent payloadEvent = (CompanyEvent) event;
        int ordinal = ((CompanyAction) payloadEvent.action).ordinal();
        // Ordinal 0 leaves without a selection, so a previous choice is not kept.
        if (ordinal == 0) {
            this.selected = null;
            finish();
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                return;
            }
            this.selected = (EntityId) payloadEvent.payload;
            this.enterAnimation = EnterAnimation.RIGHT_TO_LEFT;
            finish();
        } else if (!this.busy) {
            j90.c_2 emptyAction = j90.f_2.c;
            e90.a_2 logout = xa.g_2.n(new n90.r_2(this.services.logout(), new ScreenCallback(this, 27), j90.f_2.d, emptyAction, emptyAction, emptyAction));
            this.disposables.d(new f90.c_2[]{xa.g_2.n(new n90.j_2(logout, new ChainStep(this, 19), 0)).k()});
        }
    }

    @Override
    public final ScreenView createView() {
        CompanySelectView view = new CompanySelectView(this.localization, this.services.mainScheduler(), this.services.icons);
        CompanySelectModel model = (CompanySelectModel) view.model;
        IconMapper icons = view.icons;
        // Toolbar setup: the back arrow is the navigation button, and the action button gets the
        // logout text and the logout icon.
        model.navigationButton.setValue(icons.icon("ARROW_LEFT"));
        Property logoutButton = (IconProperty) model.actionButton;
        Localization localization = view.localization;
        logoutButton.setValue(localization.strings().logout());
        ((IconProperty) model.actionButton).setIcon(icons.icon("IC_LOGOUT"));
        model.title.setValue(localization.strings().selectCompany());
        model.list.setRenderer(new RowBinder(3));
        return view;
    }

    @Override
    public final EnterAnimation getEnterAnimation() {
        return this.enterAnimation;
    }

    @Override
    public final String getScreenName() {
        return "MobileSelectCompany";
    }

    @Override
    public final void inject() {
    }
}
