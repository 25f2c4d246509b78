package com.bumptech.glide;

import app.payment6.PaymentMethod;
import app.messages.PaymentMethod2;
import android.content.Context;
import android.graphics.drawable.Drawable;
import design.SelectableBackground;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for a shrunk library class (outside code) that holds helpers the app calls on payment
 * methods: k tells whether two are the same, o groups them by type; and c, the background list
 * buttons take.
 */
public final class f_2 {
    private f_2() {
    }

    /** A new tappable background for a list button: the app's selectable background, general corners. */
    public static Drawable c(Context context) {
        return SelectableBackground.create(context, null);
    }

    /** Whether both are the same payment method: the same type and name (both null is the same). */
    public static boolean k(PaymentMethod2 first, PaymentMethod2 second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.paymentMethodType == second.paymentMethodType && Objects.equals(first.name, second.name);
    }

    /** The payment methods by type, each type's in the order given; a missing list gives an empty map. */
    public static EnumMap<PaymentMethod, List<PaymentMethod2>> o(Collection<?> methods) {
        EnumMap<PaymentMethod, List<PaymentMethod2>> byType = new EnumMap<>(PaymentMethod.class);
        if (methods != null) {
            for (Object item : methods) {
                PaymentMethod2 method = (PaymentMethod2) item;
                byType.computeIfAbsent(method.paymentMethodType, t -> new ArrayList<>()).add(method);
            }
        }
        return byType;
    }
}
