package app.core7;

import java.util.Collections;
import java.util.List;

/**
 * The flag defaults registered before the flag backend starts. The flag readers touch defaults
 * before reading, so the list exists first; it holds no entries of its own.
 */
public final class CurrencyPaymentGateway {
    public static final List defaults = Collections.unmodifiableList(new java.util.ArrayList());

    private CurrencyPaymentGateway() {
    }
}
