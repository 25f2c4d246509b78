package g40;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the card processor SDK's configuration store (a shrunk name of outside code): a is
 * the private preferences its configuration is saved in (key_publishable_key, key_account_id),
 * the same preferences app.payments.PaymentConfigStore opens.
 */
public final class o_2 {
    public final SharedPreferences a;

    public o_2(Context context) {
        this.a = context.getApplicationContext().getSharedPreferences("payment_configuration", Context.MODE_PRIVATE);
    }
}
