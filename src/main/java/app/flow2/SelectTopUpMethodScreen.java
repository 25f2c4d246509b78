/*
 * Lists the available top-up payment methods and records the one the user picks. subscribeEvents
 * turns each method into a MethodItem with an icon and a title, then posts the list together with
 * a screen title. handleEvent stores the chosen method from an EnumEvent, or leaves selectedMethod
 * unchanged on an EmptyEvent, and closes in both cases. initialize must run first, because
 * subscribeEvents uses the providers it assigns.
 */
package app.flow2;

import app.messages.PaymentMethod3;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseScreen;
import constants.StringTable;
import app.icon.IconMapper;
import app.imaging.IntValueWrapper;
import app.core4.CommonUtils;
import app.core.SessionState;
import app.di.NullChecks;
import app.di4.AppComponent;
import app.handler.HandlerView;
import app.session.SessionComponent;
import app.labels.LabelProvider;
import app.image.TypedHolder;
import enumvalue.wrapper.ActionCode;

public final class SelectTopUpMethodScreen extends BaseScreen {
    /**
     * A copy of the constructor's list, so later changes to the caller's list do not change the
     * items shown.
     */
    public final ArrayList methods;
    public StringTable titleProvider;
    public LabelProvider labelProvider;
    public IconMapper iconProvider;
    /**
     * Null until an EnumEvent arrives. An EmptyEvent closes the screen and leaves it unchanged.
     */
    public PaymentMethod3 selectedMethod;

    public SelectTopUpMethodScreen(TypedHolder context, List list) {
        super(context);
        this.methods = new ArrayList(list);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();

        ArrayList list = new ArrayList();
        // The cast assumes every element is a PaymentMethod3. Any other element throws
        // ClassCastException while iterating.
        for (PaymentMethod3 method : (ArrayList<PaymentMethod3>) this.methods) {
            IconMapper iconMapper = iconProvider;
            String iconType;
            // Icon keys are chosen by ordinal. Ordinals 2 and 6 share one key, and any ordinal not
            // listed falls back to the same key as ordinal 1.
            switch (method.ordinal()) {
                case 0: iconType = "PAYMENT_COUPON"; break;
                case 1: iconType = "CREDIT_CARD"; break;
                case 13: iconType = "PAYMENT_IDEAL"; break;
                case 8: iconType = "PAYMENT_ZAIN_CASH"; break;
                case 7: iconType = "PAYMENT_MPESA"; break;
                case 3: iconType = "PAYMENT_PIX"; break;
                case 10: iconType = "PAYMENT_DANA"; break;
                case 2:
                case 6: iconType = "APPLE_PAY"; break;
                case 12: iconType = "PAYMENT_ORANGE_MONEY"; break;
                case 5: iconType = "PAYMENT_MTN"; break;
                case 4: iconType = "PAYMENT_GOPAY"; break;
                case 9: iconType = "PAYMENT_ZALTEVEX"; break;
                case 11: iconType = "PAYMENT_SMARTRAHAL"; break;
                default: iconType = "CREDIT_CARD"; break;
            }
            IntValueWrapper icon = iconMapper.resolveIcon(iconType);
            String labelTitle;
            int ordinal = method.ordinal();
            // Ordinal 0 takes the coupon label and ordinal 1 the default label. The rest use the
            // display name, or the enum constant's name when that is null. For example, an ordinal
            // 1 method gets ordinal 1's icon key and the default label.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    labelTitle = CommonUtils.getDisplayName(method);
                    if (labelTitle == null) labelTitle = method.name();
                } else {
                    labelTitle = this.labelProvider.getDefaultLabel();
                }
            } else {
                labelTitle = this.labelProvider.getCouponLabel();
            }
            list.add(new MethodItem(icon, labelTitle, method));
        }

        // Posted once per subscribeEvents call, with the items in the same order as the
        // constructor's list.
        postAction(new ChatMessagesState(this.titleProvider.getTitle(), list));
    }

    @Override
    public final void initialize() {
        SessionComponent session = host.injector.session;
        AppComponent component = session.appComponent;
        SessionState state = component.sessionState();
        NullChecks.checkProvided(state);
        this.sessionState = state;
        HandlerView handlerView = component.handlerView();
        NullChecks.checkProvided(handlerView);
        this.handler2 = handlerView;
        StringTable stringTable = component.stringTable();
        NullChecks.checkProvided(stringTable);
        this.titleProvider = stringTable;
        // Taken from the session rather than the app component, and not passed to checkProvided.
        this.labelProvider = (LabelProvider) session.tagProvider.get();

        IconMapper iconMapper = component.iconMapper();
        NullChecks.checkProvided(iconMapper);
        this.iconProvider = iconMapper;
    }

    @Override
    public final void handleEvent(ActionCode action) {
        // Any other action type is ignored and the screen stays open.
        if (action instanceof EmptyEvent) {
            close();
        } else if (action instanceof EnumEvent) {
            this.selectedMethod = (PaymentMethod3) ((EnumEvent) action).value;
            close();
        }
    }

    @Override
    public final String getTag() {
        return "SelectTopUpMethod";
    }
}
