/*
 * Builds the text for sharing a referral and opens an Android send intent with it as plain text.
 * The code and link come from the presenter's cache and actions fields, which stage 0 of
 * ReferralPresenter fills with strings and which stay null until those messages arrive.
 * ReferralTask in mode 0 creates this consumer and applies it to the presenter's view.
 */
package customer.referral;

import android.content.Intent;

import com.google.android.gms.internal.measurement.j5_2;
import com.lanviren.taxi.customer.view.CustomerReferralsActivity;

import app.messages.CouponTemplate;

import ride.RideViewModel;

import strings.CustomerStrings;

import java.util.function.Consumer;

public final class ShareReferralConsumer implements Consumer {
    public final ReferralPresenter presenter;
    public final boolean withDetails;
    public final ReferralInfo referral;
    public final CustomerStrings textSource;

    public ShareReferralConsumer(ReferralPresenter referralPresenter, boolean z, ReferralInfo info, CustomerStrings strings) {
        this.presenter = referralPresenter;
        this.withDetails = z;
        this.referral = info;
        this.textSource = strings;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        String str;
        ReferralView referralView = (ReferralView) obj;
        // Both casts throw unless the presenter is a stage 0 one holding strings or nulls in these
        // fields.
        String cache = (String) this.presenter.cache;
        String actions = (String) this.presenter.actions;
        if (this.withDetails) {
            ReferralInfo info = this.referral;
            RideViewModel viewModel = this.presenter.rideModel;
            String label = info.label;
            CouponTemplate secondaryTemplate = info.secondaryReward;
            // With detailed text, a secondary reward selects the cash or the discount template,
            // depending on whether cashBonus is set; without a secondary reward the coupon-free
            // template is used.
            if (secondaryTemplate != null) {
                String formattedCoupon = j5_2.l(viewModel.getVehicleStore(), viewModel.getFareStore(), secondaryTemplate.cashBonus, secondaryTemplate.discountBonus);
                if (secondaryTemplate.cashBonus != null) {
                    str = this.presenter.strings().shareTextWithCashCoupon(label, formattedCoupon, cache, actions);
                } else {
                    str = this.presenter.strings().shareTextWithDiscountCoupon(label, formattedCoupon, cache, actions);
                }
            } else {
                str = this.presenter.strings().shareTextWithoutCoupon(cache, actions, label);
            }
        } else {
            str = this.textSource.shareText(cache, actions);
        }
        // The view must be a CustomerReferralsActivity, because that activity launches the intent.
        CustomerReferralsActivity customerReferralsActivity = (CustomerReferralsActivity) referralView;
        Intent intent = new Intent();
        // Sent directly as ACTION_SEND with EXTRA_TEXT, without wrapping it in a chooser.
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        customerReferralsActivity.startActivity(intent);
    }
}
