package app.dispatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.messages.WalletTripAvailabilityResult;
import app.payment6.Money;
import org.junit.Test;

public class ViewFiltersTest {
    private static WalletTripAvailabilityResult shortfall(Long amount) {
        WalletTripAvailabilityResult result = new WalletTripAvailabilityResult();
        result.insufficientMoney = amount == null ? null : new Money(amount, null);
        return result;
    }

    @Test
    public void walletsWithoutShortfallArePayableAndOnlyPositiveShortfallsAreShort() {
        ViewFilters payable = new ViewFilters(0);
        ViewFilters short_ = new ViewFilters(2);

        assertTrue(payable.test(shortfall(null)));
        assertTrue(payable.test(shortfall(0L)));
        assertFalse(payable.test(shortfall(500L)));

        assertFalse(short_.test(shortfall(null)));
        assertFalse(short_.test(shortfall(0L)));
        assertTrue(short_.test(shortfall(500L)));
    }
}
