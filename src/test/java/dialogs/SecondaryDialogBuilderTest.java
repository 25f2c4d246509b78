package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import app.dialogs.DialogController;
import app.events.PaymentMethodEvent;
import app.events.ThreeDsPageEvent;
import app.multi.ActionFactory;
import buttons.ButtonModel;
import location.actions.SupplierHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SecondaryDialogBuilderTest {

    /** The confirm dialog of cancelling a payment, built as its presenter builds it. */
    private static SecondarySelection cancelPaymentDialog() {
        SecondaryDialogBuilder builder = new SecondaryDialogBuilder(3);
        builder.title = "Cancel payment?";
        builder.message = "The payment will be stopped.";
        builder.addPrimaryAction(new ActionFactory(1), "Cancel payment");
        builder.addSecondaryAction(new ActionFactory(19), "Back", null);
        return builder.build();
    }

    @Test
    public void confirmDialogShowsItsTitleAndItsPrimaryButtonReportsTheAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SecondarySelection selection = cancelPaymentDialog();
        DialogController controller = new DialogController(activity, activity::getLayoutInflater);
        Object[] reported = new Object[2];
        controller.modeCallback = (option, result) -> {
            reported[0] = option;
            reported[1] = result;
        };
        controller.currentInfo = selection;
        controller.actions = selection.items;
        List<ButtonModel> buttons = new ArrayList<>();
        for (Object item : selection.items) {
            buttons.add(((SupplierHolder) item).handler);
        }
        DialogBuilder dialogBuilder = new DialogBuilder(activity, activity::getLayoutInflater, controller.listener);
        dialogBuilder.setTitle(selection.title);
        dialogBuilder.setMessage(selection.hint);
        dialogBuilder.setButtons(buttons);
        dialogBuilder.showDialog();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel payment?", shadowOf(dialog).getTitle().toString());
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "Cancel payment", View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) view.performClick();
        }

        assertSame(selection, reported[0]);
        assertEquals(ThreeDsPageEvent.CANCEL_3DS, ((PaymentMethodEvent) reported[1]).action);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeActionAloneIsEnoughButNoActionAtAllIsRefused() {
        SecondaryDialogBuilder closeOnly = new SecondaryDialogBuilder(3);
        closeOnly.setCancelAction(new ActionFactory(19), "");
        assertEquals("", closeOnly.build().action.handler.title);

        assertThrows(RuntimeException.class, () -> new SecondaryDialogBuilder(3).build());
    }
}
