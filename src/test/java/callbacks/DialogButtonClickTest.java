package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import app.dialogs.BaseCardInfo;
import app.dialogs.DialogButton;
import app.dialogs.DialogController;
import buttons.ButtonModel;
import buttons.ButtonStyle;
import dialogs.SimpleOption;
import location.actions.SupplierHolder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogButtonClickTest {

    @Test
    public void clickedButtonReportsItsResultThroughTheDialogsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogController controller = new DialogController(activity, activity::getLayoutInflater);
        ButtonModel ok = new ButtonModel("OK", ButtonStyle.PRIMARY);
        SimpleOption option = new SimpleOption("Title", "Text", new SupplierHolder(() -> "accepted", ok));
        controller.currentInfo = option;
        controller.actions = List.of(option.action);
        Object[] reported = new Object[2];
        controller.modeCallback = (shown, result) -> {
            reported[0] = shown;
            reported[1] = result;
        };
        BaseCardInfo dialog = new BaseCardInfo(activity, android.R.style.Theme_Dialog,
                android.R.layout.simple_list_item_1, activity::getLayoutInflater, controller.listener) {
            @Override public void setButtons(List<ButtonModel> models) { }
            @Override public void setTitle(String title) { }
            @Override public void onInput(String text) { }
        };

        DialogButton button = new DialogButton(ok.title, new ActionLambda(5, dialog, ok), true, false, null, null);
        button.getOnClick().invoke();

        assertSame(option, reported[0]);
        assertEquals("accepted", reported[1]);
    }
}
