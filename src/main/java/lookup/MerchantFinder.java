package lookup;

import java.util.Collection;
import java.util.Optional;

import app.payment6.EntityId;
import merchants.Merchant;

/**
 * Finds a merchant by its id among the given ones.
 */
public final class MerchantFinder {
    private MerchantFinder() {
    }

    /** The first merchant with that id; a null id matches none. */
    public static Optional find(EntityId id, Collection merchants) {
        if (id == null) {
            return Optional.empty();
        }
        for (Object element : merchants) {
            Merchant merchant = (Merchant) element;
            if (id.equals(merchant.id)) {
                return Optional.of(merchant);
            }
        }
        return Optional.empty();
    }
}
