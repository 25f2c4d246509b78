/*
 * On dismissal of a dialog, shows a second dialog on the launcher activity saying Google Play
 * services are required. It offers a primary OK button and a secondary Exit button. Clicks are
 * routed to a CallbackDispatcher built with code 6, the OK model and the launch check. The Exit
 * model is also set as the builder's secondaryButton.
 */
package app.launcher;

import android.content.DialogInterface;

import buttons.ButtonModel;
import buttons.ButtonStyle;

import com.lanviren.taxi.customer.view.PassengerLauncherActivity;
import com.taxif.passenger.R;

import dialogs.DialogBuilder;

import app.display.CallbackDispatcher;

import kotlin.collections.a0_2;

public final class GooglePlayServicesDismissListener implements DialogInterface.OnDismissListener {
    public final PassengerLaunchCheck activity;

    public GooglePlayServicesDismissListener(PassengerLaunchCheck passengerLaunchCheck) {
        this.activity = passengerLaunchCheck;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ButtonModel[] buttonModelArr = new ButtonModel[2];
        PassengerLaunchCheck launchCheck = this.activity;
        PassengerLauncherActivity launcherActivity = launchCheck.getActivity();
        // prepareForDialog runs on the activity before any dialog content is built.
        launcherActivity.prepareForDialog();
        ButtonModel ok = new ButtonModel(launcherActivity.getString(R.string.General_Button_Ok), ButtonStyle.PRIMARY);
        buttonModelArr[0] = ok;
        ButtonModel exit = new ButtonModel(launcherActivity.getString(R.string.General_Button_Exit), ButtonStyle.SECONDARY);
        buttonModelArr[1] = exit;
        // The dispatcher receives the same ok instance that goes into the button array, and the
        // activity is passed to the builder twice.
        DialogBuilder dialogBuilder = new DialogBuilder(launcherActivity, launcherActivity, new CallbackDispatcher(6, ok, launchCheck));
        dialogBuilder.setTitle(launcherActivity.getString(R.string.Launcher_NoGooglePlayServices_Title));
        dialogBuilder.setMessage(launcherActivity.getString(R.string.Launcher_GooglePlayServicesRequired_Message));
        // The array holds OK at index 0 and Exit at index 1, and a0_2.i receives it in that order.
        dialogBuilder.setButtons(a0_2.i(buttonModelArr));
        // The same exit instance is both in the button list and in secondaryButton.
        dialogBuilder.secondaryButton = exit;
        dialogBuilder.setCancelable(true);
        dialogBuilder.showDialog();
    }
}
