/*
 * Static lookup tables between payment method enums: methodMap pairs each of 13 PaymentMethod3
 * constants with the PaymentMethodType constant of the same name, and a second map is built from
 * methodMap's entries.
 */
package app.payment3;

import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;

import app.function.EntryFunction;

import app.messages.PaymentMethod3;
import app.messages.PaymentMethodType;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class PaymentMethodMap {

    public static final HashMap methodMap = CollectionUtils.hashMapOf(new KeyValueEntry(PaymentMethod3.BY_CARD, PaymentMethodType.BY_CARD), new KeyValueEntry(PaymentMethod3.BY_NATIVE_APPLE_PAY, PaymentMethodType.BY_NATIVE_APPLE_PAY), new KeyValueEntry(PaymentMethod3.BY_STRIPE_APPLE_PAY, PaymentMethodType.BY_STRIPE_APPLE_PAY), new KeyValueEntry(PaymentMethod3.BY_PIX, PaymentMethodType.BY_PIX), new KeyValueEntry(PaymentMethod3.BY_GOPAY, PaymentMethodType.BY_GOPAY), new KeyValueEntry(PaymentMethod3.BY_DANA_E_WALLET, PaymentMethodType.BY_DANA_E_WALLET), new KeyValueEntry(PaymentMethod3.BY_MTN, PaymentMethodType.BY_MTN), new KeyValueEntry(PaymentMethod3.BY_MPESA, PaymentMethodType.BY_MPESA), new KeyValueEntry(PaymentMethod3.BY_ZAIN_CASH, PaymentMethodType.BY_ZAIN_CASH), new KeyValueEntry(PaymentMethod3.BY_ZALTEVEX, PaymentMethodType.BY_ZALTEVEX), new KeyValueEntry(PaymentMethod3.BY_RAHAL, PaymentMethodType.BY_RAHAL), new KeyValueEntry(PaymentMethod3.BY_ORANGE_MONEY, PaymentMethodType.BY_ORANGE_MONEY), new KeyValueEntry(PaymentMethod3.BY_IDEAL, PaymentMethodType.BY_IDEAL));
    /**
     * Static fields initialise in declaration order, so methodMap is already filled here;
     * EntryFunction kinds 27 and 28 give the key and value for each entry, and Collectors.toMap
     * throws IllegalStateException if two entries produce the same key.
     */
    public static final Map reverseMethodMap = (Map) PaymentMethodMap.methodMap.entrySet().stream().collect(Collectors.toMap(new EntryFunction(27), new EntryFunction(28)));
}
