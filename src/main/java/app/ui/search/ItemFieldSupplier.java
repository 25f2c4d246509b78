/*
 * Computes one value of a SearchItem on demand from its PhoneCode source. The values are the
 * country name, region code, phone prefix passed through CollectionUtils.normalize, calling-code
 * info, the calling code as text, or a highlight status.
 */
package app.ui.search;

import app.core2.CollectionUtils;
import java.util.function.Supplier;
import ui.widget.StatusKind;

public final class ItemFieldSupplier implements Supplier {

    public final SearchItem owner;
    public final int kind;

    public ItemFieldSupplier(SearchItem owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // kind selects which value of the owner is computed
        switch (kind) {
            case 0:
                return owner.source.getCountryName();
            case 1:
                return owner.source.regionCode;
            case 2:
                return CollectionUtils.normalize(owner.source.getPhonePrefix());
            case 3:
                return owner.source.callingCodeInfo;
            // This string is what SearchMatcher mode 0 tests with startsWith.
            case 4:
                return String.valueOf(owner.source.getCallingCode());
            // Any kind outside 0 to 4, including the 5 used by SearchItem.status, lands here. It
            // maps highlighted items to SUCCESS and all others to NORMAL.
            default:
                return owner.isHighlighted() ? StatusKind.SUCCESS : StatusKind.NORMAL;
        }
    }
}
