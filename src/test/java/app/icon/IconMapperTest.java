package app.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.taxif.passenger.R;
import org.junit.Test;

public class IconMapperTest {
    @Test
    public void keysResolveThroughEitherTableAndUnknownKeysGiveNull() {
        IconMapper icons = new IconMapper();
        assertEquals(R.drawable.ic_star, icons.resolveIcon("ADDRESS_FAVORITE").value);
        assertEquals(R.drawable.ic_cross, icons.resolveIcon("CROSS").value);
        assertEquals(R.drawable.ic_card, icons.resolveIcon("CREDIT_CARD").value);
        assertNull(icons.resolveIcon("CREDIT_CARD_UNKNOWN"));
        assertNull(icons.resolveIcon("address_favorite"));
        assertNull(icons.resolveIcon(null));
    }
}
