package app.settings2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.theme.ColorSchemes;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.widget.StatusKind;

/** A status colours its text by the palette the row picked. */
@RunWith(RobolectricTestRunner.class)
public class TextColorStylerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private TextView row(int id, int colorMode, StatusKind status) {
        FrameLayout item = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setId(id);
        item.addView(text);
        new TextColorStyler(item, id, colorMode).applyValue(status);
        return text;
    }

    @Test
    public void transactionAmountIsGreenWhenDoneRedOnErrorAndGreyOtherwise() {
        assertEquals(context.getColor(R.color.accent_positive),
                row(R.id.transaction_amount, 1, StatusKind.SUCCESS).getCurrentTextColor());
        assertEquals(context.getColor(R.color.accent_negative),
                row(R.id.transaction_amount, 1, StatusKind.ERROR).getCurrentTextColor());
        assertEquals(context.getColor(R.color.technical_6),
                row(R.id.transaction_amount, 1, StatusKind.NORMAL).getCurrentTextColor());
    }

    @Test
    public void sideMenuTextPicksNeutralAccentOrAlertByStatus() {
        ColorSchemes.Scheme colors = ColorSchemes.from(context);
        assertEquals(colors.getNeutral().shade(5),
                row(R.id.side_menu_item_secondary_text, 0, StatusKind.NORMAL).getCurrentTextColor());
        assertEquals(colors.getAccent().getColor(),
                row(R.id.side_menu_item_secondary_text, 0, StatusKind.SUCCESS).getCurrentTextColor());
        assertEquals(colors.getAlert().getColor(),
                row(R.id.side_menu_item_secondary_text, 0, StatusKind.ERROR).getCurrentTextColor());
    }

    @Test
    public void serviceCostTakesTheSelectorDefaultAndAlertOnError() {
        assertEquals(context.getColor(R.color.technical_content_color),
                row(R.id.service_item_cost, 4, StatusKind.NORMAL).getCurrentTextColor());
        assertEquals(ColorSchemes.from(context).getAlert().getColor(),
                row(R.id.service_item_cost, 4, StatusKind.ERROR).getCurrentTextColor());
    }

    @Test
    public void paymentCodeGoesGreyAndItsHintRedOnErrorElseAccentAndNeutral() {
        ColorSchemes.Scheme colors = ColorSchemes.from(context);
        assertEquals(context.getColor(R.color.technical_6),
                row(R.id.payment_with_code_payment_code, 2, StatusKind.ERROR).getCurrentTextColor());
        assertEquals(colors.getAccent().getColor(),
                row(R.id.payment_with_code_payment_code, 2, StatusKind.NORMAL).getCurrentTextColor());
        assertEquals(context.getColor(R.color.accent_negative),
                row(R.id.payment_with_code_timeline_hint, 3, StatusKind.ERROR).getCurrentTextColor());
        assertEquals(colors.getNeutral().shade(3),
                row(R.id.payment_with_code_timeline_hint, 3, StatusKind.SUCCESS).getCurrentTextColor());
    }
}
