/*
 * Reacts to values from the settings screen's streams. Kind 0 maps the received accounts with a
 * ScreenMapper into item models. It then pushes a DetailsModel with the back icon, title and
 * footer text to the screen. Any other kind treats the value as a success flag and finishes the
 * screen when it is true.
 */
package app.flow2;

import app.core2.CollectionUtils;
import app.dispatch.ScreenMapper;
import functions.Consumer2;
import app.settings.SettingsScreen;
import java.util.ArrayList;
import java.util.Collection;
import notification.model.DetailsModel;

public final class ResultConsumer implements Consumer2 {

    public final int kind;
    public final SettingsScreen settingsScreen;

    public ResultConsumer(SettingsScreen settingsScreen, int kind) {
        this.kind = kind;
        this.settingsScreen = settingsScreen;
    }

    @Override // Consumer2
    public final void accept(Object obj) {
        SettingsScreen screen = settingsScreen;

        switch (this.kind) {
            case 0:
                // A collection of any size is mapped, and an empty one still updates the view with
                // no items.
                Collection accountList = (Collection) obj;
                ArrayList dispatchModels = CollectionUtils.map(accountList, new ScreenMapper(settingsScreen, 23));
                String backIcon = screen.iconProvider.getIcon("ARROW_LEFT");
                String title = screen.strings.screenTitle();
                String submitText = screen.strings.footerText();
                DetailsModel model = new DetailsModel(backIcon, true, title, false, submitText, null, dispatchModels);
                screen.updateView(model);
                return;
            default:
                Boolean success = (Boolean) obj;
                // A null flag throws on unboxing. False leaves the screen open.
                if (success.booleanValue()) {
                    screen.finish2();
                }

        }
    }
}
