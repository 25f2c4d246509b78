/*
 * Passes MainMenuPresenter values along by kind: kind 0 forwards a list as the SET_MENU_ITEMS
 * event, and any other kind stores a Boolean as the presenter's onboardingPending flag.
 */
package app.customer2;

import app.order.ui.MenuAction;
import app.reactive.functions.Consumer2;

import java.util.List;

public final class MenuItemsHandler implements Consumer2 {
    public final int kind;
    public final MainMenuPresenter owner;

    public MenuItemsHandler(MainMenuPresenter mainMenuPresenter, int i) {
        this.kind = i;
        this.owner = mainMenuPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                MenuAction menuAction = MenuAction.SET_MENU_ITEMS;
                this.owner.emitEventWithData(menuAction, list);
                return;
            }
            default: {
                // Any kind other than 0 expects a Boolean value.
                Boolean bool = (Boolean) obj;
                MainMenuPresenter mainMenuPresenter = this.owner;
                mainMenuPresenter.onboardingPending = bool;
                return;
            }
        }
    }
}
